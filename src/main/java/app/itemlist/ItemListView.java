/*
 * Callbacks for showing a voucher list or an empty state.
 */
package app.itemlist;

import app.base.ProgressErrorView;

import java.util.List;

import app.voucher.model.Voucher;

public interface ItemListView extends ProgressErrorView {
    void showEmpty();
    void showItems(List<Voucher> vouchers);
}
