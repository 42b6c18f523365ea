/*
 * Marker view contract; every method comes from ProgressErrorView.
 */
package app.item;

import app.base.ProgressErrorView;

public interface ItemView extends ProgressErrorView {

}
