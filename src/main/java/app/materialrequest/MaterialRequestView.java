/*
 * View contract for the material request screen; it adds nothing to ProgressErrorView.
 */
package app.materialrequest;

import app.base.ProgressErrorView;

public interface MaterialRequestView extends ProgressErrorView {
}
