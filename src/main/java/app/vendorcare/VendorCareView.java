package app.vendorcare;

import app.base.ProgressErrorView;
import app.invoice2.Invoice;
import java.util.List;

/**
 * The vendor care screen as its presenter sees it.
 */
public interface VendorCareView extends ProgressErrorView {
    void showLoadError();

    void showList(List<Invoice> items);
}
