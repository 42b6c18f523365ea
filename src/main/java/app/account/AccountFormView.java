package app.account;

import app.base.ProgressErrorView;

public interface AccountFormView extends ProgressErrorView {
    /**
     * setNameValid and setPhoneValid get true for bad input; setFormValid gets true when valid.
     */
    void setNameValid(Boolean valid);

    void setPhoneValid(Boolean valid);

    void setFormValid(Boolean valid);

    void showSubmitSuccess();

    void showSaveSuccess();

    void navigateNext();
}
