package documents;

import app.base.ProgressErrorView;

/**
 * The documents screen as its presenter sees it.
 */
public interface DocumentView extends ProgressErrorView {
    void onStatusUpdated(int docStatus, String remark);
}
