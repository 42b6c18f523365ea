/*
 * Delivers one ItemDetails to the implementer.
 */
package app.callback2;

import app.item.model.ItemDetails;

public interface ItemDetailsListener {
    void onItemDetails(ItemDetails item);
}
