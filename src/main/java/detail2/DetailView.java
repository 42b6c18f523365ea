/*
 * Marker interface: a detail screen needs only ProgressErrorView's methods.
 */
package detail2;

import app.base.ProgressErrorView;

public interface DetailView extends ProgressErrorView {

}
