package app.businesstrip;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Wraps BusinessTripData under android; angular is untyped and has no getter.
 */
public class BusinessTripItem {
    @c_2("android")
    @a_2
    private BusinessTripData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public BusinessTripData getAndroid() {
        return android;
    }

}
