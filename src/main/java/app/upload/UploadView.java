/*
 * View callback that receives the label of a successfully uploaded file.
 */
package app.upload;

import app.base.ProgressErrorView;

public interface UploadView extends ProgressErrorView {
    void showUploadSuccess(String name);
}
