/*
 * Android creates registered content providers before Application.onCreate, so onCreate here is an
 * early hook that gives ContextHolder the provider's context.
 */
package com.kymjs.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import appcontext.ContextHolder;

/**
 * Provider used only to hand the application context to {@link ContextHolder} at startup;
 * all data operations are no-ops.
 */
public final class InnerTheRouterTrojan extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The null check keeps an existing ContextHolder setup from being replaced.
        if (ContextHolder.getInstance() == null) {
            ContextHolder.init(this.getContext());
        }
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Null means there is no MIME type for any URI.
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
