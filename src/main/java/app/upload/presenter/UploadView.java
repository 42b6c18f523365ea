/*
 * An upload view that adds nothing to the progress and error callbacks of ProgressErrorView.
 */
package app.upload.presenter;

import app.base.ProgressErrorView;

public interface UploadView extends ProgressErrorView {
}
