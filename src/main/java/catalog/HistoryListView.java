package catalog;

import app.base.ProgressErrorView;
import app.voucher.VoucherRequest;
import java.util.List;

/**
 * The history list screen as its presenter sees it.
 */
public interface HistoryListView extends ProgressErrorView {
    void openOrderDetail(int id);

    void showItems(List<VoucherRequest> items);

    void showHistoryError();
}
