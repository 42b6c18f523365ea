/*
 * Marker interface: the justification screen needs only ProgressErrorView's methods.
 */
package justification;

import app.base.ProgressErrorView;

public interface JustificationView extends ProgressErrorView {

}
