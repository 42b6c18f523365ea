package app.callback2;

import clearance.ItemClearance;

/**
 * A tap on a clearance item: the list calls onItemClick, the screen shows the item's details.
 */
public interface ItemClickListener {

    default void onItemClick(ItemClearance item) {
        showDetailDialog(item);
    }

    void showDetailDialog(ItemClearance item);
}
