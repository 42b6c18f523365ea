package app.invoice;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Per-platform payload; only the android branch has a getter, and angular stays null unless filled
 * in.
 */
public class InvoicePlatforms {

    @c_2("android")
    @a_2
    private InvoiceListData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public InvoiceListData getAndroid() {
        return android;
    }
}
