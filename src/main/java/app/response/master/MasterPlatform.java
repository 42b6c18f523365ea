package app.response.master;

import java.util.List;

/**
 * Only the android MasterList is readable; angular has no getter.
 */
public class MasterPlatform {
    @vb.a_2
    @vb.c_2("android")
    private MasterList android;

    @vb.a_2
    @vb.c_2("angular")
    private List<Object> angular = null;

    public MasterList getAndroid() {
        return android;
    }
}
