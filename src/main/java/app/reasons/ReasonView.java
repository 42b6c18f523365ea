package app.reasons;

import app.base.ProgressErrorView;

/**
 * Adds no methods; ReasonPresenter uses only ProgressErrorView's progress and error calls.
 */
public interface ReasonView extends ProgressErrorView {
}
