/*
 * Receives one page of ClearanceItem entries, or the no-items state after a failed or rejected
 * load.
 */
package app.voucher.list;

import app.base.ProgressErrorView;
import clearance2.ClearanceItem;

import java.util.List;

public interface ListView2 extends ProgressErrorView {
    void showItems(List<ClearanceItem> items);

    void showNoItems();
}
