/*
 * Small Context helpers: foreground detection from the running-process list, a short toast, the
 * package version name, and a GPS provider check.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class AppUtils {

    /**
     * Starts as background and flips to false only when some process at foreground importance
     * lists this app's package; the break leaves just the package loop, so the remaining processes
     * are still scanned without changing the result.
     */
    public static boolean isAppInBackground(Context context){
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> aps = am.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo ap : aps){
            // Processes at any other importance, such as visible or service, are not counted as
            // foreground here.
            if(ap.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                for(String pkg : ap.pkgList){
                    if(pkg.equals(context.getPackageName())){
                        isInBackground = false;
                        break;
                    }
                }
            }
        }
        return isInBackground;
    }
    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The app's version name, as shown on the home screen ("" when the package can't be read). */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the GPS location provider is switched on. */
    public static boolean isGpsEnabled(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }
}
