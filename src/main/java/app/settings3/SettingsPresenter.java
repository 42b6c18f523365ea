/*
 * Reads and writes two on/off settings for the settings screen directly through getApi(), keeping
 * no copy of its own. Notifications map to the PrefSuggestionAsset getter and setter, and dark
 * mode maps to PrefSuggestion. Each read returns whatever getApi() holds at that moment.
 */
package app.settings3;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class SettingsPresenter extends BasePresenter<SettingsView> {


    public SettingsPresenter(AppDataFacade userData, data.DataManager featureRepo, DataStore cache, ServiceLocator sp, Gson gson) {
        super(userData, featureRepo, cache, sp, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(SettingsView mvpView) {
        super.attachView(mvpView);
    }


    public boolean isNotificationsEnabled() {
        return getApi().isPrefSuggestionAsset();
    }

    public boolean isDarkModeEnabled() {
        return getApi().isPrefSuggestion();
    }

    public void setNotificationsEnabled(boolean enabled) {
        getApi().setPrefSuggestionAsset(enabled);
    }

    public void setDarkModeEnabled(boolean enabled) {
        getApi().setPrefSuggestion(enabled);
    }
}
