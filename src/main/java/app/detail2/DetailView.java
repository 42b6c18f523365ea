/*
 * Marker view for DetailPresenter, adding nothing to ProgressErrorView.
 */
package app.detail2;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView
{
}
