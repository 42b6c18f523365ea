package app.items;

import app.base.ProgressErrorView;

import app.task5.TaskItemResponse;

/**
 * showEmpty covers both a false status and a failed fetch.
 */
public interface ItemListView extends ProgressErrorView {
    void showEmpty();

    void showSuccess();

    void showItems(TaskItemResponse response);
}
