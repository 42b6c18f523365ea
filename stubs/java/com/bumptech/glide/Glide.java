/*
 * Stand-in for com.bumptech.glide.Glide (Bumptech Glide image loader), written from the project's
 * calls: Glide.with(..) hands out a RequestManager.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.getContext());
    }
}
