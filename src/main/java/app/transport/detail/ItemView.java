/*
 * View contract for the detail screen: empty state, asset detail and success.
 */
package app.transport.detail;

import app.base.ProgressErrorView;

import app.zaldalin.AssetData;

public interface ItemView extends ProgressErrorView {
    void showEmptyState();
    void showDetail(AssetData detail);
    void showSuccess();
}
