package app.response.request;

import java.util.List;

/**
 * Exposes only the android RequestList; the angular list has no getter.
 */
public class RequestPlatform {
    @vb.a_2
    @vb.c_2("android")
    private RequestList android;

    @vb.a_2
    @vb.c_2("angular")
    private List<Object> angular = null;

    public RequestList getAndroid() {
        return android;
    }
}
