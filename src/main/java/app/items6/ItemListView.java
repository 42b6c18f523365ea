package app.items6;

import java.util.List;

import app.base.ProgressErrorView;
import app.page.PageItem;
import employeedata.CategoryItem;

/**
 * The applicant list screen as its presenter sees it: the filter options, a prompt to sync, the
 * result of the access check, a page of applicants, and a load error.
 */
public interface ItemListView extends ProgressErrorView {
    void showOptions(List<PageItem> data, int category);

    void showSyncPrompt();

    void onAccessChecked(boolean granted);

    void showEmployees(List<CategoryItem> responses, boolean hasMore);

    void showError();
}
