// Stand-in for CameraX's androidx.camera.view.PreviewView: the view a Preview draws into. With no
// camera on this host it shows a dark surface once a bound preview has asked for it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private SurfaceRequest surfaceRequest;

    private final Preview.SurfaceProvider surfaceProvider = request -> post(() -> {
        surfaceRequest = request;
        setBackgroundColor(Color.DKGRAY);
    });

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
