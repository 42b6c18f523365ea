/*
 * Stand-in for com.google.android.exoplayer2.MediaItem (ExoPlayer): what a player plays.
 */
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
