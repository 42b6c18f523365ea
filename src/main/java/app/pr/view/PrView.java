/*
 * Marker view type for PrPresenter, adding nothing to ProgressErrorView.
 */
package app.pr.view;

import app.base.ProgressErrorView;

public interface PrView extends ProgressErrorView {
}
