package preview;

import app.base.ProgressErrorView;

/**
 * The asset preview screen as its presenter sees it.
 */
public interface AssetPreviewView extends ProgressErrorView {
    void onSubmitSuccess();
}
