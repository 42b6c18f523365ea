/*
 * View contract for a KeyValue list screen: full list, filtered results, empty state, search error
 * and dialog dismissal.
 */
package app.listing3;

import app.base.ProgressErrorView;
import app.model2.KeyValue;

import java.util.List;

public interface ListingView extends ProgressErrorView {

    void showEmpty();
    void showItems(List<KeyValue> shipmentResult);
    void showSearchError();
    void showFilteredItems(List<KeyValue> filteredList);
    void hideDialog();
}
