/*
 * Callbacks SessionPresenter uses: task details after login, templates or no session, task lists
 * or no results, check items and plain messages.
 */
package app.presenter.session;

import app.base.ProgressErrorView;

import app.garredex.template.Template;

import selectable.SelectableItem;

import java.util.List;

import task.Task;

public interface SessionView extends ProgressErrorView {

    void showDetails(int irid, String token);

    void showNoSession();

    void showItems(List<Task> items);

    void showMessage(String message);

    void showCheckItems(List<SelectableItem> items);

    void showNoResults();

    void showSessions(List<Template> sessions);
}
