/*
 * Marker contract for the session screen; it adds nothing to ProgressErrorView.
 */
package app.session2;

import app.base.ProgressErrorView;

public interface SessionView extends ProgressErrorView {
}
