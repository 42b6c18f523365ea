package app.requests3;

import java.util.List;

import app.base.ProgressErrorView;
import model.JustificationHistoryItem;

public interface RequestListView extends ProgressErrorView {
    /**
     * Called once per page in the response, not once per request.
     */
    void showItems(List<JustificationHistoryItem> items);

    void showLoadError();
}
