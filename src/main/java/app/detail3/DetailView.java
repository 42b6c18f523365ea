/*
 * Adds nothing to ProgressErrorView and serves as the detail presenter's view type.
 */
package app.detail3;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView {
}
