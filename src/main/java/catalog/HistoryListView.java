package catalog;

import app.catalog.list.ListView2;
import app.voucher.VoucherRequest;
import java.util.List;

/**
 * The history list screen as its presenter sees it: the voucher list view (ListView2), whose
 * error callback it names showHistoryError.
 */
public interface HistoryListView extends ListView2 {
    void openOrderDetail(int id);

    void showItems(List<VoucherRequest> items);

    void showHistoryError();

    @Override
    default void showListError() {
        showHistoryError();
    }
}
