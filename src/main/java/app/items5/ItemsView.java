/*
 * View for trips: showItems takes parsed trips; showEmpty covers failures.
 */
package app.items5;

import app.base.ProgressErrorView;

import app.businesstrip.BusinessTrip;

import java.util.List;

public interface ItemsView extends ProgressErrorView {

    void showItems(List<BusinessTrip> items);

    void showEmpty();
}
