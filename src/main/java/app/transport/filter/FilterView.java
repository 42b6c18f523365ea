/*
 * Marker view for the filter screen that adds no methods to ProgressErrorView.
 */
package app.transport.filter;

import app.base.ProgressErrorView;

public interface FilterView extends ProgressErrorView {
}
