package app.item2;

import app.base.ProgressErrorView;
import app.permission.PermissionData;
import app.pastdate.DateEntry;

import java.util.List;

/**
 * ItemView — items, item updates and related data.
 */
public interface ItemView extends ProgressErrorView {
    /** Show items list */
    void showItems(List<DateEntry> items);

    /** Shown when the related data could not be loaded */
    void showRelatedError();

    /** Show related data */
    void showRelated(PermissionData album);

    /** Called after the item was updated */
    void onItemUpdated();
}
