/*
 * View contract for toggling email and password error indicators.
 */
package app.form2;

import app.base.ProgressErrorView;

public interface ValidationView extends ProgressErrorView {

    void setEmailErrorVisible(Boolean aBoolean);
    void setPasswordErrorVisible(Boolean aBoolean);
}
