/*
 * Callbacks that ResultPresenter uses for cart items, the empty state and a submission's outcome.
 */
package app.feature.results;

import app.config2.CartItem;

import java.util.List;

import app.base.ProgressErrorView;

public interface ResultListView extends ProgressErrorView {

    void showItems(List<CartItem> data);

    void showEmpty();

    void onSuccess();

    void showFailure();
}
