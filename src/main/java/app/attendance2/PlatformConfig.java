package app.attendance2;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * angular has no getter; only android is read through this class.
 */
public class PlatformConfig {

    @c_2("android")
    @a_2
    private DataWrapper android;

    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public DataWrapper getAndroid() {
        return android;
    }
}
