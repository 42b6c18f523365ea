package app.request4;

import app.base.ProgressErrorView;

/**
 * The request screen as its presenter sees it.
 */
public interface RequestView extends ProgressErrorView {
    void showSubmitted();
}
