package app.mvp;

import app.base.ProgressErrorView;

/**
 * View attached to the SessionPresenter.
 */
public interface SessionView extends ProgressErrorView {
}
