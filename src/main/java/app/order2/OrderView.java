/*
 * Declares the callbacks OrderPresenter drives: task details, two dropdown lists, saved groups,
 * and separate item and load errors, on top of ProgressErrorView.
 */
package app.order2;

import app.base.ProgressErrorView;
import app.config2.DropdownItem;
import app.config2.Group;
import app.task.upload.TaskDetail;

import java.util.List;

/**
 * Order screen callbacks. showLoadError covers every search and details failure.
 */
public interface OrderView extends ProgressErrorView {

    void showDetails(List<TaskDetail> detail);

    void showSecondList(List<DropdownItem> topLists);

    void showFirstList(List<DropdownItem> topLists);

    /**
     * Raised when loading saved groups fails or showing them throws.
     */
    void showItemsError();

    void showLoadError();

    void showSavedItems(List<Group> groups);
}
