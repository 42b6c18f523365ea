/*
 * Marker view type that adds nothing to ProgressErrorView.
 */
package app.feature;

import app.base.ProgressErrorView;

public interface FeatureView extends ProgressErrorView {
}
