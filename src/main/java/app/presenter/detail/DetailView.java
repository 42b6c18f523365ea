/*
 * Marker view for DetailPresenter, adding nothing beyond ProgressErrorView.
 */
package app.presenter.detail;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView {}
