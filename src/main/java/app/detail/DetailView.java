/*
 * View contract for the detail screen, adding nothing to ProgressErrorView.
 */
package app.detail;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView {
}
