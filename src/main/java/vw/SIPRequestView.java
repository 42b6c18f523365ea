package vw;

import app.base.ProgressErrorView;
import app.items.model.ApprovalItem;

import java.util.List;

/**
 * The list of SIP requests waiting for the approver, a page at a time.
 */
public interface SIPRequestView extends ProgressErrorView {
    void showRequests(List<ApprovalItem> requests);

    void showError();
}
