/*
 * Adds no calls of its own to ProgressErrorView.
 */
package app.user;

import app.base.ProgressErrorView;

public interface UserView extends ProgressErrorView {
}
