/*
 * Presenter for the content screen that reads the stored bank name, bank account and person name
 * from the facade for the view; bindView attaches a view through the base class and detachView
 * only delegates to it.
 */
package content;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ContentPresenter extends BasePresenter<ContentView> {

    public ContentPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ContentView view) {
        super.attachView(view);
    }

    public String getTitle() {
        return getApi().getBankName();
    }

    public String getSubtitle() {
        return getApi().getBankAccount();
    }

    public String getLabel() {
        return getApi().getPersonName();
    }
}
