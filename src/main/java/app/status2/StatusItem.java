package app.status2;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Wraps one StatusValue under android; angular is untyped and has no getter.
 */
public class StatusItem {
    @c_2("android")
    @a_2
    private StatusValue android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public StatusValue getAndroid() {
        return android;
    }
}
