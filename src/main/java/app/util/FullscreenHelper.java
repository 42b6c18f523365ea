package app.util;

import android.app.Activity;

public class FullscreenHelper {
    public static void enableFullscreen(Activity activity) {
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; passed as both value and mask, only
        // that flag changes.
        activity.getWindow().setFlags(1024, 1024);
    }
}
