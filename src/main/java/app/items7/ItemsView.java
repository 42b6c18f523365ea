/*
 * View contract for the items screen: shows vendor invoices or a load error.
 */
package app.items7;

import app.base.ProgressErrorView;

import app.invoice.vendor.VendorInvoice;

import java.util.List;

public interface ItemsView extends ProgressErrorView {

    void showItems(List<VendorInvoice> items);

    void showLoadError();
}
