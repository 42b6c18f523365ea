/*
 * Declares nothing beyond what ProgressErrorView already provides.
 */
package app.home;

import app.base.ProgressErrorView;

public interface RegistrationView extends ProgressErrorView {
}
