/*
 * Detail screen view; adds nothing to what ProgressErrorView declares.
 */
package app.ui.detail;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView {
}
