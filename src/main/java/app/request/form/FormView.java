/*
 * View contract for the request form: five field error flags, submit-button state, and clearing
 * inputs after a successful submit.
 */
package app.request.form;

import app.base.ProgressErrorView;

public interface FormView extends ProgressErrorView {

    void clearForm();

    void setPcodeError(Boolean value);

    void setPositionError(Boolean value);

    void setStartError(Boolean value);

    void setEndError(Boolean value);

    void setTotalError(Boolean value);

    void setSubmitEnabled(Boolean value);
}
