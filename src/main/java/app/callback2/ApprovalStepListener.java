package app.callback2;

import app.approval.ApprovalPath;
import java.util.List;

public interface ApprovalStepListener {
    /**
     * The list is passed by reference, so changes made by the implementer are visible to the
     * caller.
     */
    void onApprovalPath(List<ApprovalPath> path);
}
