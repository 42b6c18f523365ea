/*
 * Stand-in for com.bumptech.glide.request.target.Target (Bumptech Glide): what a load delivers to.
 */
package com.bumptech.glide.request.target;

public interface Target<R> {
}
