/*
 * Hands the picked SearchResult back to the implementer.
 */
package app.callback2;

import app.model2.SearchResult;

public interface SearchResultSelectListener {
    void onSearchResultSelected(SearchResult result);
}
