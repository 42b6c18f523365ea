/*
 * Screen contract for ListPresenter: shows advance items, or an empty state when loading fails.
 */
package app.listing2;

import java.util.List;

import app.model.advance.AdvanceItem;

import app.base.ProgressErrorView;

public interface ListView2 extends ProgressErrorView {

    void showItems(List<AdvanceItem> items);

    void showEmptyState();
}
