/*
 * Marker view for ReviewPresenter, adding nothing to ProgressErrorView.
 */
package app.review;

import app.base.ProgressErrorView;

public interface ReviewView extends ProgressErrorView
{
}
