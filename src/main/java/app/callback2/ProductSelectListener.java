package app.callback2;

import app.model2.SearchResult;

/**
 * Told which product the user picked from the product search results.
 */
public interface ProductSelectListener {
    void onProductSelected(SearchResult product);
}
