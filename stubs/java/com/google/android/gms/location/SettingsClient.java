// Stand-in for Play services' com.google.android.gms.location.SettingsClient: checks the location
// settings. On this host the check always succeeds; the states report which framework providers
// LocationManager has and has enabled.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean gpsPresent = false;
        boolean networkPresent = false;
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
            networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
            gpsEnabled = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        source.setResult(new LocationSettingsResponse(
                new LocationSettingsStates(gpsEnabled, networkEnabled, gpsPresent, networkPresent)));
        return source.getTask();
    }
}
