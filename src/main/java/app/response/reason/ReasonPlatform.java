package app.response.reason;

import java.util.List;

/**
 * Exposes only the android-side reason list; angular has no getter.
 */
public class ReasonPlatform {
    @vb.a_2
    @vb.c_2("android")
    private ReasonList android;

    @vb.a_2
    @vb.c_2("angular")
    private List<Object> angular = null;

    public ReasonList getAndroid() {
        return android;
    }
}
