/*
 * Callbacks an opname screen offers for listing items and reporting submit, status and save
 * results.
 */
package app.garredex;

import app.base.ProgressErrorView;

import app.zaldalin.AssetJustification;

public interface GarreDexView extends ProgressErrorView {
    void onSubmitted();

    void showItem(AssetJustification data);

    void showNoData();

    void showLoadError();

    void onUpdated();

    void onSaved();
}
