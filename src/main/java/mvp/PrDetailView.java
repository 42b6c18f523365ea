package mvp;

import app.base.ProgressErrorView;
import app.purchaserequest.PurchaseRequest;

/**
 * The purchase request approval detail as its presenter sees it.
 */
public interface PrDetailView extends ProgressErrorView {

    void showPrDetail(PurchaseRequest prItem);

    void showApprovalSuccess();

    void showRejectSuccess();

    void showLoadError();
}
