package app.requests;

import app.base.ProgressErrorView;

import clearance.ClearanceDetail;

public interface RequestView extends ProgressErrorView {
    void showPending();

    void showApproved();

    void showRejected();

    void showStatus(ClearanceDetail detail);
}
