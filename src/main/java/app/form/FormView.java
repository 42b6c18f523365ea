/*
 * Callbacks driven by FormPresenter: validity flags from its input streams and the outcome of the
 * plan request.
 */
package app.form;

import app.base.ProgressErrorView;

public interface FormView extends ProgressErrorView {
    void setFirstFieldValid(Boolean valid);

    void setSecondFieldValid(Boolean valid);

    void setFormValid(Boolean valid);

    void onRequestSucceeded();

    void onRequestFailed();
}
