// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient: hands
// on the locations of the framework LocationManager (which Robolectric lets a test set). A
// request first delivers the newest last known fix, then every update of the GPS, network and
// fused providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    /** Callbacks registered through any client of this process, and their framework listener. */
    private static final Map<LocationCallback, LocationListener> REGISTERED = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location newestKnown(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            LocationManager manager = manager();
            source.setResult(manager == null ? null : newestKnown(manager));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        LocationManager manager = manager();
        if (manager == null) {
            source.setException(new IllegalStateException("No LocationManager"));
            return source.getTask();
        }
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        final Handler handler = new Handler(target);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        try {
            int registered = 0;
            for (String provider : manager.getAllProviders()) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
                registered++;
            }
            synchronized (REGISTERED) {
                REGISTERED.put(callback, listener);
            }
            final boolean available = registered > 0;
            final Location known = newestKnown(manager);
            handler.post(() -> {
                boolean active;
                synchronized (REGISTERED) {
                    active = REGISTERED.get(callback) == listener;
                }
                if (!active) {
                    return;
                }
                callback.onLocationAvailability(new LocationAvailability(available));
                if (known != null) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(known)));
                }
            });
            source.setResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            manager.removeUpdates(listener);
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (REGISTERED) {
            listener = REGISTERED.remove(callback);
        }
        LocationManager manager = manager();
        if (listener != null && manager != null) {
            manager.removeUpdates(listener);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
