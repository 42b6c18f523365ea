package app.invoice;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Holds the invoice list; getData returns null when nothing was set.
 */
public class InvoiceListData {

    @c_2("data")
    @a_2
    private List<Invoice> data;

    public List<Invoice> getData() {
        return data;
    }
}
