/*
 * Screen fed by SettingsPresenter with one asset list or a load error.
 */
package app.settings2;

import app.base.ProgressErrorView;

import app.garredex.asset.AssetList;

public interface SettingsView extends ProgressErrorView {

    void showData(AssetList list);

    void showLoadError();
}
