/*
 * View contract for the order list: it shows OrderItem results or a load error.
 */
package app.listing4;

import java.util.List;

import app.base.ProgressErrorView;

import order.OrderItem;

public interface ListingView extends ProgressErrorView {
    void showLoadError();

    void showResults(List<OrderItem> results);
}
