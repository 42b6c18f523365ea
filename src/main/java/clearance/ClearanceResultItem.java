package clearance;

import java.util.List;
import vb.a_2;
import vb.c_2;

public class ClearanceResultItem {
    @c_2("android")
    @a_2
    private ClearanceDetail android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    /**
     * Returns null when the android part is absent, so check before use.
     */
    public ClearanceDetail getAndroid() {
        return android;
    }
}
