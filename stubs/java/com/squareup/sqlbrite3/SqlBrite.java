// Stand-in for SqlBrite 3's SqlBrite (app/database/OfflineDataStore.java) and its Builder.
package com.squareup.sqlbrite3;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.Scheduler;

public final class SqlBrite {
    SqlBrite() {
    }

    /** A database over the helper whose queries emit on the given scheduler. */
    public BriteDatabase wrapDatabaseHelper(SupportSQLiteOpenHelper helper, Scheduler scheduler) {
        return new BriteDatabase(helper, scheduler);
    }

    public static final class Builder {
        public SqlBrite build() {
            return new SqlBrite();
        }
    }
}
