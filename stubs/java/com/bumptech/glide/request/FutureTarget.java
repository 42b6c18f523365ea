/*
 * Stand-in for com.bumptech.glide.request.FutureTarget (Bumptech Glide): a load whose result is
 * waited for with get().
 */
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R>, Target<R> {
}
