/*
 * Receives either the first item's android data or the empty state.
 */
package app.voucher.detail;

import app.base.ProgressErrorView;
import blog.BlogWrapper;

public interface DetailView extends ProgressErrorView {
    void showDetail(BlogWrapper blogWrapper);

    void showEmptyState();
}
