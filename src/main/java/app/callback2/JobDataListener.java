/*
 * Delivers the list of approval steps to the implementer in one call.
 */
package app.callback2;

import app.advance.ApprovalStep;
import java.util.List;

public interface JobDataListener {
    void onApprovalSteps(List<ApprovalStep> approvals);
}
