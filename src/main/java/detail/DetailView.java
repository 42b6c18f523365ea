package detail;

import app.base.ProgressErrorView;

import postpaid2.PostpaidEnvelope;

/**
 * The pulsa (postpaid) approval detail as its presenter sees it.
 */
public interface DetailView extends ProgressErrorView {

    void showDetail(PostpaidEnvelope envelope);

    void showLoadError();

    void showApprovalResult(boolean isApprove);
}
