package app.callback2;

import app.group.GroupItem;
import app.item.model.ItemDetails;

public interface ItemActionListener3 {
    default void onCancel() {
    }

    default void onSubmit(GroupItem item) {
    }

    // The transport price list asks its screen to edit one price row.
    void showEditDialog(ItemDetails item);
}
