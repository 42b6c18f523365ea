/*
 * Hands the approver picked from a list back as an IdLabel entry.
 */
package app.callback2;

import app.model2.IdLabel;

public interface ApproverSelectListener {
    void onApproverSelected(IdLabel item);
}
