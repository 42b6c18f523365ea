package app.mvp;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * Presenter attached to a SessionView; it gives access to the session token.
 */
public class SessionPresenter extends BasePresenter<SessionView> {

    // Constructor from BasePresenter
    public SessionPresenter(AppDataFacade appDataFacade,
                            data.DataManager dataManager,
                            store.DataStore dataStore,
                            ServiceLocator serviceLocator,
                            Gson gson) {
        // All dependencies are passed unchanged to BasePresenter.
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    // Attaching the SessionView
    public void bindView(SessionView mvpView) {
        super.attachView(mvpView);
    }

    // Detaching the SessionView
    @Override
    public void detachView() {
        super.detachView();
    }

    // Returns the session token used in Api calls
    public String getSessionToken() {
        // Same token the other presenters send with each request; it is read from getApi() on
        // every call and not stored here.
        return getApi().getToken();
    }
}
