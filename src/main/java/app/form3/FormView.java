/*
 * Callbacks that FormPresenter drives: submit success, plus three Boolean flags from its field
 * checks.
 */
package app.form3;

import app.base.ProgressErrorView;

public interface FormView extends ProgressErrorView {

    void onSubmitSuccess();

    void setFirstFieldValid(Boolean bool);

    void setSecondFieldValid(Boolean bool);

    void setSubmitEnabled(Boolean bool);
}
