package documentpreview;

import app.base.ProgressErrorView;

/**
 * The document preview screen as its presenter sees it.
 */
public interface DocumentPreviewView extends ProgressErrorView {
    void onSubmitComplete(int id, String path);
}
