/*
 * View contract for attachments: it shows a status by numeric id and toggles a loading indicator.
 */
package app.attachment;

import app.base.ProgressErrorView;

public interface AttachmentView extends ProgressErrorView {

    void showStatus(int id);
    void showLoading(boolean show);
}
