// Stand-in for androidx.core.location.LocationListenerCompat: a LocationListener whose other
// callbacks have defaults (a batch of locations is handed on one by one; flush, status and
// provider changes are ignored).
package androidx.core.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

public interface LocationListenerCompat extends LocationListener {
    @Override
    default void onLocationChanged(List<Location> locations) {
        for (Location location : locations) {
            onLocationChanged(location);
        }
    }

    @Override
    default void onFlushComplete(int requestCode) {
    }

    @Override
    default void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    default void onProviderEnabled(String provider) {
    }

    @Override
    default void onProviderDisabled(String provider) {
    }
}
