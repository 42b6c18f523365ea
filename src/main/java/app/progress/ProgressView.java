/*
 * Adds nothing to ProgressErrorView; ProgressPresenter uses only its progress calls.
 */
package app.progress;

import app.base.ProgressErrorView;

public interface ProgressView extends ProgressErrorView {

}
