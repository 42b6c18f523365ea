// Stand-in for SqlBrite 3's BriteDatabase (all uses in app/database/OfflineDataStore.java):
// createQuery, insert, update, delete, execute; nested Transaction (markSuccessful, end). Writes go
// through the androidx.sqlite stand-in to android.database.sqlite; each insert, update or delete
// that changes rows re-runs the queries made on its table (after the outermost transaction
// succeeds, when one is open). Queries emit on the scheduler given to SqlBrite.
package com.squareup.sqlbrite3;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.Scheduler;

public final class BriteDatabase {
    private final SupportSQLiteOpenHelper helper;
    private final Scheduler scheduler;
    private final Subject<Set<String>> triggers = PublishSubject.<Set<String>>create().toSerialized();
    private final ThreadLocal<OpenTransaction> transactions = new ThreadLocal<OpenTransaction>();

    BriteDatabase(SupportSQLiteOpenHelper helper, Scheduler scheduler) {
        this.helper = helper;
        this.scheduler = scheduler;
    }

    /** A transaction begun by newTransaction(). */
    public interface Transaction {
        /** Marks the work done so far as to be kept. */
        void markSuccessful();

        /** Ends the transaction: kept if markSuccessful was called, else rolled back. */
        void end();
    }

    private final class OpenTransaction implements Transaction {
        final OpenTransaction parent;
        final Set<String> tables = new LinkedHashSet<String>();
        boolean successful;
        boolean ended;

        OpenTransaction(OpenTransaction parent) {
            this.parent = parent;
        }

        @Override
        public void markSuccessful() {
            helper.getWritableDatabase().setTransactionSuccessful();
            successful = true;
        }

        @Override
        public void end() {
            if (ended) {
                return;
            }
            ended = true;
            transactions.set(parent);
            helper.getWritableDatabase().endTransaction();
            if (parent != null) {
                if (successful) {
                    parent.tables.addAll(tables);
                }
            } else if (successful && !tables.isEmpty()) {
                triggers.onNext(Collections.unmodifiableSet(tables));
            }
        }
    }

    /** One run of a query's SQL. */
    final class Query {
        private final String sql;
        private final Object[] args;

        Query(String sql, Object[] args) {
            this.sql = sql;
            this.args = args;
        }

        Cursor run() {
            return helper.getReadableDatabase().query(sql, args);
        }
    }

    /**
     * The query on subscribe, then again each time its table changes through this database. Never
     * completes.
     */
    public QueryObservable createQuery(final String table, String sql, Object... args) {
        final Query query = new Query(sql, args);
        Observable<Query> queries = triggers
                .filter(new Predicate<Set<String>>() {
                    @Override
                    public boolean test(Set<String> changed) {
                        return changed.contains(table);
                    }
                })
                .map(new Function<Set<String>, Query>() {
                    @Override
                    public Query apply(Set<String> changed) {
                        return query;
                    }
                })
                .startWith(query)
                .observeOn(scheduler);
        return new QueryObservable(queries);
    }

    public Transaction newTransaction() {
        OpenTransaction transaction = new OpenTransaction(transactions.get());
        transactions.set(transaction);
        helper.getWritableDatabase().beginTransaction();
        return transaction;
    }

    /** Inserts a row; returns its row id, or -1 when none was written. */
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        long rowId = helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
        if (rowId != -1) {
            changed(table);
        }
        return rowId;
    }

    /** Updates the rows matching the where clause; returns how many changed. */
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
                      String... whereArgs) {
        int rows = helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
        if (rows > 0) {
            changed(table);
        }
        return rows;
    }

    /** Deletes the rows matching the where clause (all rows for null); returns how many went. */
    public int delete(String table, String whereClause, String... whereArgs) {
        int rows = helper.getWritableDatabase().delete(table, whereClause, whereArgs);
        if (rows > 0) {
            changed(table);
        }
        return rows;
    }

    /** Runs one SQL statement; queries are not re-run for it. */
    public void execute(String sql) {
        helper.getWritableDatabase().execSQL(sql);
    }

    private void changed(String table) {
        OpenTransaction transaction = transactions.get();
        if (transaction != null) {
            transaction.tables.add(table);
        } else {
            triggers.onNext(Collections.singleton(table));
        }
    }
}
