/*
 * View contract for MainPresenter: result lists, details and counts, plus the empty, no-result and
 * no-location states.
 */
package app.feature.main;

import app.response.template.Template;

import java.util.List;

import app.base.ProgressErrorView;

import selectable.SelectableItem;

import task.Task;

public interface MainView extends ProgressErrorView {

    void showNoResults();

    void showComments(List<Task> data);

    void showEmpty();

    void showMessage(String message);

    void showDetail(int id, String name);

    void showCategories(List<SelectableItem> items);

    void showLocations(List<Template> items);

    void showCount(int data);

    void showNoLocation();
}
