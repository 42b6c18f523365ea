package app.catalog.detail;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * The Class DetailPresenter.
 */
public class DetailPresenter extends BasePresenter<DetailView> {

    /**
     * Instantiates a new detail presenter.
     *
     * @param api
     *            the api
     * @param dataManager
     *            the data manager
     * @param dataStore
     *            the data store
     * @param serviceLocator
     *            the service locator
     * @param gson
     *            the gson
     */
    public DetailPresenter(AppDataFacade api,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public void attach(DetailView view) {
        super.attachView(view);

    }

    /**
     * Returns the facade's token unchanged; nothing here looks up or checks a language.
     */
    public String getToken() {
        return getApi().getToken();
    }

    /**
     * Returns the facade's user id unchanged; nothing here converts it to a language value.
     */
    public String getUserId() {
        return getApi().getUserId();
    }

}
