/*
 * Stand-in for com.bumptech.glide.load.engine.GlideException (Bumptech Glide): why a load failed.
 */
package com.bumptech.glide.load.engine;

import java.io.IOException;

public final class GlideException extends IOException {

    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
