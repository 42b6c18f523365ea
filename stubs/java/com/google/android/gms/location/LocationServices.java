// Stand-in for Play services' com.google.android.gms.location.LocationServices (obfuscated name
// f8.e_2; invented aliases f8/location/gms.LocationServices). Obfuscated members kept as called:
// a, b = getFusedLocationProviderClient; c, d = getSettingsClient.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient a(Context context) {
        return getFusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient b(Context context) {
        return getFusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    public static SettingsClient c(Context context) {
        return getSettingsClient(context);
    }

    public static SettingsClient d(Context context) {
        return getSettingsClient(context);
    }
}
