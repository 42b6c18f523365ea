/*
 * Adds no methods and uses only those inherited from ProgressErrorView.
 */
package app.transport.tabs;

import app.base.ProgressErrorView;

public interface TransportTabsView extends ProgressErrorView {
}
