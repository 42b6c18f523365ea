/*
 * Callbacks CatalogPresenter uses to show an asset request, an empty state, or a save message.
 */
package catalog;

import app.assetrequest.AssetRequest;

import app.base.ProgressErrorView;

public interface CatalogView extends ProgressErrorView {

    void showItem(final AssetRequest request);

    void showEmpty();

    void showSuccess(final String message);
}
