package app.verification;

import app.advance.AdvanceData;
import app.base.ProgressErrorView;

public interface VerificationView extends ProgressErrorView {
    /**
     * Receives the id and validated flag from submitDecision's own arguments after a successful
     * save.
     */
    void showSaveResult(int id, boolean isValidated);
    void showApproved();
    void showRejected();
    void showDetails(AdvanceData details);
    void showLoadError();
}
