package app.justification;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Wraps JustificationData under android; angular stays untyped and has no getter.
 */
public class JustificationItem {
    @c_2("android")
    @a_2
    private JustificationData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public JustificationData getAndroid() {
        return android;
    }

}
