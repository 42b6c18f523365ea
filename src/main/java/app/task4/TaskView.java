/*
 * Screen contract for justification approval: empty state, detail data, and the image URL from a
 * submit.
 */
package app.task4;

import app.base.ProgressErrorView;
import app.dto.justification.JustificationData;

public interface TaskView extends ProgressErrorView {
    void showEmpty();
    void showDetails(JustificationData data);
    void showImage(String imageUrl);
}
