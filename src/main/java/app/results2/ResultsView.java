/*
 * Screen contract that ResultsPresenter drives with invoice details or a load failure.
 */
package app.results2;

import java.util.List;

import app.invoice4.InvoiceDetail;

import app.base.ProgressErrorView;

public interface ResultsView extends ProgressErrorView {

    void showItems(List<InvoiceDetail> items);
    void showLoadError();

}
