package app.registration;

import app.base.ProgressErrorView;

/**
 * Declares nothing beyond ProgressErrorView; its presenter calls no view methods.
 */
public interface RegistrationFormView extends ProgressErrorView {
}
