package request;

import app.base.ProgressErrorView;
import app.invoice3.InvoiceItem;

import java.util.List;

/**
 * The list of postpaid (pascabayar) invoices waiting for the approver.
 */
public interface PascabayarRequestView extends ProgressErrorView {
    void showList(List<InvoiceItem> data);

    void showError();
}
