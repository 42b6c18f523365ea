/*
 * Receives the picked status after a successful status save or proof upload.
 */
package status.update;

import app.base.ProgressErrorView;

public interface StatusView extends ProgressErrorView {

    void showSavedStatus(String pickerStatus);
}
