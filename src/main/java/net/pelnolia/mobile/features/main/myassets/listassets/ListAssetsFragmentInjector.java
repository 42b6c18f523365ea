/*
 * Assigns the presenter straight into the fragment's package-visible @Inject field.
 */
package net.pelnolia.mobile.features.main.myassets.listassets;

import app.settings2.SettingsPresenter;

public final class ListAssetsFragmentInjector {
    public static void injectPresenter(ListAssetsFragment target, SettingsPresenter parameter){

        target.presenter = parameter;
    }
}
