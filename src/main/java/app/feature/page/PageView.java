package app.feature.page;

import app.base.ProgressErrorView;
import app.model.invoice.InvoiceDetail;

public interface PageView extends ProgressErrorView {

    /**
     * Called by DetailPascabayarRequestPresenter with the photo string from submitForm.
     */
    void showMessage(String message);

    /**
     * Called on a false page status, on a page request error and on an item error.
     */
    void hideContent();

    /**
     * Fed with PlatformTarget.getAndroid() from DetailPascabayarRequestPresenter.showItem.
     */
    void showDetail(InvoiceDetail item);
}
