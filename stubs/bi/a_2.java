package bi;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Room 2.7's DBUtil.performBlocking, for Room 2.6 (which has none): runs the block on the
 * database's readable or writable connection, in a transaction when asked.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object L(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        db.assertNotMainThread();
        if (!inTransaction) {
            return block.invoke(readOnly ? db.getOpenHelper().getReadableDatabase() : db.getOpenHelper().getWritableDatabase());
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db.getOpenHelper().getWritableDatabase());
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
