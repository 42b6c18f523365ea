package app.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device settings the main screen refuses to run under.
 */
public class DeviceChecks {

    /** Whether the developer options are switched on. */
    public static boolean isDeveloperModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
