// Stand-in for Play services' com.google.android.gms.location.LocationSettingsResponse
// (obfuscated name f8.g_2; invented aliases f8/location/gms.LocationSettingsResponse): the
// outcome of a settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
