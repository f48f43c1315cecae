/*
 * A Callable whose call reads the book group ids from the shared database each time it runs, so
 * one instance can be rerun for fresh results.
 */
package app.db.query;

import java.util.List;
import java.util.concurrent.Callable;

import database.AppDatabaseProvider;

/** A query of the bookshelf tables; kind 11 reads the ids of the book groups. */
public class BookQuery implements Callable<List<Long>> {
    private final int kind;

    public BookQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Long> call() {
        return AppDatabaseProvider.get().bookGroupDao().groupIds();
    }
}
