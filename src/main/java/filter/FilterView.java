/*
 * Callbacks FilterPresenter uses for loaded, empty and filtered lists, filter errors, search
 * closing and saves.
 */
package filter;

import app.base.ProgressErrorView;

import app.model2.Value;

import java.util.List;

public interface FilterView extends ProgressErrorView
{
	void showAllItems(List<Value> trx);

	void showEmptyState();

	void showFilteredItems(List<Value> trx);

	void showFilterError();

	void closeSearch();

	void showSaveSuccess();
}
