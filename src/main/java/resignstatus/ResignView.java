package resignstatus;

import app.base.ProgressErrorView;

/**
 * The resign status screen as its presenter sees it.
 */
public interface ResignView extends ProgressErrorView {
    void showLoadError();

    void openNextScreen(boolean forceClose, int requestId);
}
