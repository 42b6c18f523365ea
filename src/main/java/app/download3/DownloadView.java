/*
 * View contract for the download flow: progress and errors, plus success.
 */
package app.download3;

import app.base.ProgressErrorView;

public interface DownloadView extends ProgressErrorView {
    void showSuccess();
}
