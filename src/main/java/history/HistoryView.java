package history;

import app.base.ProgressErrorView;
import asset.request.AssetRow;

import java.util.List;

public interface HistoryView extends ProgressErrorView {

    void showRequestError(String message);

    void showSuccess();

    void showNoData();

    void showItems(List<AssetRow> items, int itemCount);
}
