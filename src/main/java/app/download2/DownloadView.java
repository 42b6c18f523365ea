/*
 * Callbacks for a version update prompt and the registration reply message.
 */
package app.download2;

import app.base.ProgressErrorView;

public interface DownloadView extends ProgressErrorView {
    void showUpdate(int idStorage, String version);

    void showDownloadUrl(String fileName);


}
