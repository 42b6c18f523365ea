package app.exitreason;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Wraps ExitReasonData under android; angular stays an untyped list without a getter.
 */
public class ExitReasonItem {
    @c_2("android")
    @a_2
    private ExitReasonData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public ExitReasonData getAndroid() {
        return android;
    }


}
