package app.item2;

import app.base.ProgressErrorView;
import app.permission.PermissionData;
import app.pastdate.DateEntry;

import java.util.List;

/**
 * ItemView — items, item updates and the permission request.
 */
public interface ItemView extends ProgressErrorView {
    /** Show items list */
    void showItems(List<DateEntry> items);

    /** Shown when the permission request could not be loaded */
    void showLoadError();

    /** Show the permission request */
    void showPermission(PermissionData permission);

    /** Called after the item was updated */
    void onItemUpdated();
}
