/*
 * View contract that FavoritesPresenter fills with favorite TaskItems or an empty state.
 */
package app.favorites;

import java.util.List;

import app.net.task.TaskItem;

import app.base.ProgressErrorView;

public interface FavoritesView extends ProgressErrorView {
    void showFavorites(List<TaskItem> taskItems);

    void showEmpty();
}
