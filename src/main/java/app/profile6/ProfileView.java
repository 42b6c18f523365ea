/*
 * Adds nothing to ProgressErrorView and is the type ProfilePresenter works with.
 */
package app.profile6;

import app.base.ProgressErrorView;

public interface ProfileView extends ProgressErrorView {
}
