/*
 * Callbacks for the receive screen: both detail views receive an AdvanceResponse, and all failures
 * share one onFailure callback.
 */
package app.receive;

import app.base.ProgressErrorView;

import advance.AdvanceResponse;


public interface ReceiveFormView extends ProgressErrorView {
    void showReceiveDetail(AdvanceResponse resolveResult);
    void showStatus(AdvanceResponse advanceResponse);
    void onFailure();
    void onRequestSent();
    void onStatusUpdated();
}
