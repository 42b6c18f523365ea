package app.details;

import app.base.ProgressErrorView;
import app.net.master.MasterDetail;

/**
 * The cancel-PO approval detail: the document with its lines, the load failure, and the result of
 * a decision.
 */
public interface DetailView extends ProgressErrorView {
    void showItem(MasterDetail item);

    void showLoadError();

    /**
     * Called once a decision was saved.
     */
    void showResult(String header, String body);
}
