/*
 * Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer), played by the framework's
 * MediaPlayer. Built with ExoPlayer.Builder.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

public class ExoPlayer {

    private static final String TAG = "ExoPlayer";

    private final Context context;
    private MediaPlayer mediaPlayer;
    private MediaItem item;
    private boolean playWhenReady;
    private boolean prepared;
    private long position;
    private SurfaceHolder display;

    ExoPlayer(Context context) {
        this.context = context;
    }

    public void setMediaItem(MediaItem mediaItem) {
        item = mediaItem;
    }

    /** Prepares the media item; playback starts once ready if play-when-ready is set. */
    public void prepare() {
        if (item == null) {
            return;
        }
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, item.uri);
            if (display != null) {
                mediaPlayer.setDisplay(display);
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (position > 0) {
                    mp.seekTo((int) position);
                }
                if (playWhenReady) {
                    mp.start();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "Playback error " + what + "/" + extra + " for " + item.uri);
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "Cannot play " + item.uri + ": " + e);
        }
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (mediaPlayer != null && prepared) {
            try {
                if (play) {
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "Cannot change playback: " + e);
            }
        }
    }

    /** There is one media item, so the index is ignored; the position applies once prepared. */
    public void seekTo(int mediaItemIndex, long positionMs) {
        position = positionMs;
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.seekTo((int) positionMs);
            } catch (IllegalStateException e) {
                Log.w(TAG, "Cannot seek: " + e);
            }
        }
    }

    /** There is one media item, so the index is always 0. */
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public long getCurrentPosition() {
        if (mediaPlayer != null && prepared) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return position;
    }

    public void release() {
        releasePlayer();
    }

    /** Where the video is drawn (set by the player view). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (IllegalStateException e) {
                Log.w(TAG, "Cannot set display: " + e);
            }
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /** Builder of a player for a context. */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }
}
