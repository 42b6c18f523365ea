package app.status2;

import vb.a_2;
import vb.c_2;

/**
 * status is a primitive int, so an unset status reads as 0 and is never null.
 */
public class StatusValue {

    @c_2("status")
    @a_2
    private int status;

    public int getStatus() {
        return status;
    }
}
