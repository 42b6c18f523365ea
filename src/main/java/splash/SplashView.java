package splash;

import app.base.ProgressErrorView;

/**
 * The splash screen as its presenter sees it: one of the navigate methods is called once the
 * timer has run, by the session that is stored.
 */
public interface SplashView extends ProgressErrorView {

    void navigateToLogin();

    void navigateToMain();

    void navigateToForm();
}
