package app.profile3;

import app.base.ProgressErrorView;

/**
 * View contract for the profile form screen; it adds nothing to ProgressErrorView.
 */
public interface ProfileFormView extends ProgressErrorView {
}
