package app.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class LocationUtils {

    /**@ Method to check location is enable or disable
     * @ This method will return Boolean value, if location enable return true else return false
     */
    public static boolean isLocationEnabled(Context context) {
        String locationProviders;

        // Android O and later read the system location mode. Any mode other than off counts as
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isLocationModeOn(context);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M through N_MR1, only the GPS provider is checked, so network-only location
            // reports false.
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before M, the allowed-providers list is read, and an empty list reports false.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    private static boolean isLocationModeOn(Context context){
        boolean isLocationOn = false;
        try {
            isLocationOn = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
           e.printStackTrace();
        }
        return isLocationOn;
    }
}
