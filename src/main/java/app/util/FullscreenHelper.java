package app.util;

import android.app.Activity;
import android.view.WindowManager;

public class FullscreenHelper {
    public static void enableFullscreen(Activity activity) {
        // FLAG_FULLSCREEN is passed as both value and mask, so only that flag changes.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
