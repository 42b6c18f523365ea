/*
 * Stand-in for com.bumptech.glide.RequestManager (Bumptech Glide): starts load requests for one
 * context. load(..) takes a File, a path or URL String, a Uri, a drawable resource id, a Bitmap,
 * a Drawable or bytes.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, Drawable.class).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    /** Cancels the load behind the target and lets its result go. */
    public void clear(Target<?> target) {
        if (target instanceof RequestBuilder.Job) {
            ((RequestBuilder.Job<?>) target).cancel(true);
        }
    }
}
