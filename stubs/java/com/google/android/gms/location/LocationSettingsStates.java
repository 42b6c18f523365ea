// Stand-in for Play services' com.google.android.gms.location.LocationSettingsStates: which
// location sources are present and usable.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;
    private final boolean gpsPresent;
    private final boolean networkLocationPresent;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean gpsPresent,
                           boolean networkLocationPresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    public boolean isLocationUsable() {
        return gpsUsable || networkLocationUsable;
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public boolean isNetworkLocationPresent() {
        return networkLocationPresent;
    }

    public boolean isLocationPresent() {
        return gpsPresent || networkLocationPresent;
    }
}
