// Stand-in for SqlBrite 3's QueryObservable (what BriteDatabase.createQuery returns; the code never
// names the class): mapToList and mapToOne, giving RxJava's Observable.
package com.squareup.sqlbrite3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;


public final class QueryObservable {
    private final Observable<BriteDatabase.Query> queries;

    QueryObservable(Observable<BriteDatabase.Query> queries) {
        this.queries = queries;
    }

    /** Each run's rows, each mapped by the mapper, as one list. */
    public <T> Observable<List<T>> mapToList(final Function<? super Cursor, ? extends T> mapper) {
        return queries.map(new Function<BriteDatabase.Query, List<T>>() {
            @Override
            public List<T> apply(BriteDatabase.Query query) throws Exception {
                List<T> items = new ArrayList<T>();
                Cursor cursor = query.run();
                if (cursor == null) {
                    return items;
                }
                try {
                    while (cursor.moveToNext()) {
                        items.add(mapper.apply(cursor));
                    }
                } finally {
                    cursor.close();
                }
                return items;
            }
        });
    }

    /**
     * Each run's single row, mapped by the mapper. A run with no row emits nothing; one with more
     * than one row is an error.
     */
    public <T> Observable<T> mapToOne(final Function<? super Cursor, ? extends T> mapper) {
        return queries.concatMap(new Function<BriteDatabase.Query, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(BriteDatabase.Query query) throws Exception {
                Cursor cursor = query.run();
                if (cursor == null) {
                    return Observable.empty();
                }
                try {
                    if (!cursor.moveToNext()) {
                        return Observable.empty();
                    }
                    T item = mapper.apply(cursor);
                    if (item == null) {
                        throw new NullPointerException("The mapper returned null for the row");
                    }
                    if (cursor.moveToNext()) {
                        throw new IllegalStateException("The query returned more than one row");
                    }
                    return Observable.just(item);
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
