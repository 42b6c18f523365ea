package app.tasks;

import java.util.List;

import app.base.ProgressErrorView;

import app.pr.model.PrItem;

/**
 * Screen contract for the task list; every failure path ends in showLoadError.
 */
public interface TaskListView extends ProgressErrorView {
    void showLoadError();

    void showItems(List<PrItem> items);
}
