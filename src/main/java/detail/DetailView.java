package detail;

import app.base.ProgressErrorView;

/**
 * No methods of its own; only ProgressErrorView's progress and error calls apply.
 */
public interface DetailView extends ProgressErrorView {
}
