package api.config;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PlatformConfig {

    @c_2("angular")
    @a_2
    private List<Object> angular = null;
    @c_2("android")
    @a_2
    private LocationData android;

    /**
     * Returns the held LocationData itself, or null when nothing was set.
     */
    public LocationData getAndroid() {
        return android;
    }
}
