package app.itemlist2;

import app.invoice.Invoice;
import app.base.ProgressErrorView;

import java.util.List;

public interface ItemListView extends ProgressErrorView {
    void showItems(List<Invoice> items);

    /**
     * Shared by every failure path in ItemListPresenter; no detail is passed.
     */
    void showLoadError();
}
