package app.receive;

import app.base.ProgressErrorView;

import requeststatus.AdvanceResponse;

import receiving.ClearanceResponse;

public interface ReceiveFormView extends ProgressErrorView {
    void showReceiveDetail(ClearanceResponse resolveResult);
    void showStatus(AdvanceResponse advanceResponse);
    void onFailure();
    void onRequestSent();
    void onStatusUpdated();
}
