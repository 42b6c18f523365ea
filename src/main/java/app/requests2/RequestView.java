package app.requests2;

import app.advance2.AdvanceRequest;

import app.base.ProgressErrorView;

/**
 * Screen contract for one request: detail display, approval outcome, and failures.
 */
public interface RequestView extends ProgressErrorView {
    void onRejected();

    void onApproved();

    void showResult(AdvanceRequest advanceRequest);

    void showFailure();
}
