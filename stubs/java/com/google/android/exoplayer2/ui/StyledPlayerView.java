/*
 * Stand-in for com.google.android.exoplayer2.ui.StyledPlayerView (ExoPlayer UI): a surface the
 * player draws its video on.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

public class StyledPlayerView extends FrameLayout {

    private final SurfaceView surface;
    private ExoPlayer player;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setVideoSurfaceHolder(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setVideoSurfaceHolder(null);
                }
            }
        });
    }

    public void setPlayer(ExoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.setVideoSurfaceHolder(null);
        }
        this.player = player;
        if (player != null && surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) {
            player.setVideoSurfaceHolder(surface.getHolder());
        }
    }

    public ExoPlayer getPlayer() {
        return player;
    }
}
