/*
 * Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (Bumptech
 * Glide): how a loaded image replaces what the view showed. crossFade() and its obfuscated name
 * f() ask for a cross-fade.
 */
package com.bumptech.glide.load.resource.drawable;

public final class DrawableTransitionOptions {

    private boolean crossFade;

    public DrawableTransitionOptions crossFade() {
        crossFade = true;
        return this;
    }

    /** Obfuscated name of {@link #crossFade()}. */
    public DrawableTransitionOptions f() {
        return crossFade();
    }

    public boolean isCrossFade() {
        return crossFade;
    }
}
