/*
 * Adds no methods beyond ProgressErrorView; the summary presenter never calls its view.
 */
package app.summary;

import app.base.ProgressErrorView;

public interface SummaryView extends ProgressErrorView {
}
