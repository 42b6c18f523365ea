/*
 * View contract for URL lookup: show the found URL, or show not found.
 */
package app.lookup;

import app.base.ProgressErrorView;

public interface LookupView extends ProgressErrorView {

    void showLookupResult(String result);

    void showNotFound();
}
