package d7

import androidx.room.RoomDatabase
import bi.a_2
import kotlinx.coroutines.CoroutineScope

/** Room 2.7's performSuspending block, for Room 2.6: runs [block] on the database as bi.a_2 does. */
class SaveBlock(
    private val db: RoomDatabase,
    private val readOnly: Boolean,
    private val inTransaction: Boolean,
    private val block: ((Any) -> Unit)?,
    continuation: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = a_2.L(db, readOnly, inTransaction, block ?: {})
}
