package history;

import app.base.ProgressErrorView;
import asset.request.AssetRow;

import java.util.List;

public interface HistoryView extends ProgressErrorView {

    /** A screen that shows a refused request as its plain error keeps this form. */
    default void showRequestError(String message) {
        showError(message);
    }

    void showSuccess();

    void showNoData();

    void showItems(List<AssetRow> items, int itemCount);
}
