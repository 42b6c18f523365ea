/*
 * Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (Bumptech
 * Glide): how a loaded image replaces what the view showed. crossFade() asks for a cross-fade.
 */
package com.bumptech.glide.load.resource.drawable;

public final class DrawableTransitionOptions {

    private boolean crossFade;

    public DrawableTransitionOptions crossFade() {
        crossFade = true;
        return this;
    }

    public boolean isCrossFade() {
        return crossFade;
    }
}
