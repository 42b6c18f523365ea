/*
 * Adds nothing to ProgressErrorView; ProfilePresenter never calls its view.
 */
package employee.profile;

import app.base.ProgressErrorView;

public interface ProfileView extends ProgressErrorView {

}
