/*
 * View contract for a rating screen that shows a permission envelope together with a locale string
 * and confirms a save.
 */
package app.rating;

import app.base.ProgressErrorView;

import app.api.permission.PermissionEnvelope;

public interface RatingView extends ProgressErrorView {
    void showRating(PermissionEnvelope response, String locale);

    void showRatingSaved();
}
