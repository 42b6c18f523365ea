package app.assets;

import app.base.ProgressErrorView;

public interface AssetTabView extends ProgressErrorView {
    /**
     * Called with the tab index read from the status reply.
     */
    void showTab(int tabPosition);
}
