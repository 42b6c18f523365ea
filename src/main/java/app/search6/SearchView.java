/*
 * Display callbacks for SearchPresenter: one result object or the empty state.
 */
package app.search6;

import app.base.ProgressErrorView;

import model.ApprovalResult;

public interface SearchView extends ProgressErrorView {
    void showSearchResults(ApprovalResult result);

    void showSearchEmpty();
}
