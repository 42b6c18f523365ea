/*
 * Callbacks that ItemListPresenter drives: the item list, the empty state, a message and opening
 * one item.
 */
package app.feature.items;

import app.config2.ExperienceEaf;

import java.util.List;

import app.base.ProgressErrorView;

public interface ItemListView extends ProgressErrorView {

    void showItems(List<ExperienceEaf> items);

    void showEmpty();

    void showMessage(String message);

    void openItem(String title, String subtitle);
}
