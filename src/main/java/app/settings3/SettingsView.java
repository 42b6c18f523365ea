/*
 * Settings screen contract; adds nothing to ProgressErrorView.
 */
package app.settings3;

import app.base.ProgressErrorView;

public interface SettingsView extends ProgressErrorView {
}
