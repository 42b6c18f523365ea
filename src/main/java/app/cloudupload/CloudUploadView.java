/*
 * View for cloud upload; showUploadSuccess follows a saved asset record.
 */
package app.cloudupload;

import app.base.ProgressErrorView;

public interface CloudUploadView extends ProgressErrorView {

    void showUploadSuccess();
}
