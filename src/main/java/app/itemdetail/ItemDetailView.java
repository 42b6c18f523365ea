/*
 * View type for item detail, adding nothing to ProgressErrorView.
 */
package app.itemdetail;

import app.base.ProgressErrorView;

public interface ItemDetailView extends ProgressErrorView {
}
