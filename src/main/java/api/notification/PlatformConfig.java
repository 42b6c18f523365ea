package api.notification;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PlatformConfig {

    @c_2("angular")
    @a_2
    private List<Object> angular = null;
    @c_2("android")
    @a_2
    private NotificationCount android;

    /**
     * Returns the held count object. It is null when unset and never defaults to zero.
     */
    public NotificationCount getAndroid() {
        return android;
    }
}
