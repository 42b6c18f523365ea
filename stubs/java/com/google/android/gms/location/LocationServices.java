// Stand-in for Play services' com.google.android.gms.location.LocationServices (obfuscated name
// f8.e_2; invented aliases f8/location/gms.LocationServices).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
