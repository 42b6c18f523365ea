/*
 * View contract with no members beyond those of ProgressErrorView.
 */
package app.profile4;

import app.base.ProgressErrorView;

public interface ProfileView extends ProgressErrorView {
}
