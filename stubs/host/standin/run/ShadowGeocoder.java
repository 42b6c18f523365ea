/*
 * The host's geocoder (not part of the app): a Robolectric shadow of the framework's
 * android.location.Geocoder. Robolectric's own answers no address unless a test sets one on the
 * instance, so a screen that names the place from its position (home registration) kept its
 * waiting text and sent "Location not found". As a phone's geocoder does, it answers one address
 * for the position; this host has no map data, so its line is the position itself.
 * Named in src/test/resources/robolectric.properties.
 */
package standin.run;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, String.format(Locale.US, "%.5f, %.5f", latitude, longitude));
            found.add(address);
        }
        return found;
    }
}
