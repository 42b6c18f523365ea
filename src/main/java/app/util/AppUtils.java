package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class AppUtils {

    public static boolean isAppInBackground(Context context){
        // Returns true unless a foreground process lists this app's package. An empty process list
        // also gives true.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> aps = am.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo ap : aps){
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
    /**
     * Uses the short toast duration.
     */
    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
