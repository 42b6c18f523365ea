/*
 * Marker view for DetailPresenter; adds no methods to ProgressErrorView.
 */
package detail3;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView {
}
