/*
 * Static helpers for an Activity: a device check delegated to DeviceSecurityChecker, hiding the
 * soft keyboard, drawing content under a transparent status bar, and flagging mock locations.
 */
package app.util;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import pd.DeviceSecurityChecker;

public class ActivityUtils {
    public static boolean hasSecurityRisk(Activity context) {
        DeviceSecurityChecker checker = new DeviceSecurityChecker(context);
        return checker.isCompromised();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager methodManager = (InputMethodManager)activity.getSystemService("input_method");
        // The window token comes from the focused view, so with no focus there is nothing to hide
        // from.
        if(activity.getCurrentFocus() == null)
            return;
        methodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void makeStatusBarTransparent(Activity self) {
        final View decorView = self.getWindow().getDecorView();
        final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);
        self.getWindow().setStatusBarColor(self.getResources().getColor(android.R.color.transparent));
    }

    public static boolean isMockLocation(Location location) {
        // A null location counts as not mocked.
        return location != null && location.isFromMockProvider();
    }

}
