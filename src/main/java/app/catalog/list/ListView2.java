/*
 * The view for a voucher list: it shows loaded VoucherRequest items or a list error.
 */
package app.catalog.list;

import app.base.ProgressErrorView;

import app.voucher.VoucherRequest;

import java.util.List;

/**
 * The Interface ListView2.
 */
public interface ListView2 extends ProgressErrorView {

   void showListError();

   void showItems(List<VoucherRequest> items);
}
