/*
 * Delivers one ItemClearance to the implementer.
 */
package app.callback2;

import clearance.ItemClearance;

public interface ItemClearanceListener {
    void onItemClearance(ItemClearance item);
}
