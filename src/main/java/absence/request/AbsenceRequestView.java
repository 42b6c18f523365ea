/*
 * Callbacks that AbsenceRequestPresenter drives: the reason list, validity flags for each field
 * and for the form, a success message, and conflict results shown with the server message.
 */
package absence.request;

import app.base.ProgressErrorView;
import app.conflict.ConflictItem;
import app.response.reason.Reason;
import java.util.List;

public interface AbsenceRequestView extends ProgressErrorView {

    void showRequests(List<Reason> response);

    void setNameValid(Boolean aBoolean);

    void setDetailsValid(Boolean aBoolean);

    void showMessage(String message);

    void showResults(List<ConflictItem> response, String message);

    void setFormValid(Boolean aBoolean);

    void setReasonValid(Boolean aBoolean);
}
