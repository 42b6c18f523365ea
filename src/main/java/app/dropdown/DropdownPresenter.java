/*
 * Loads the dropdown item list for a bound DropdownView and exposes the current username from the
 * API.
 */
package app.dropdown;

import app.config.AppDataFacade;
import app.config2.DropdownItem;
import app.provider.Services;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import data.DataManager;


import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;
import io.reactivex.BackpressureStrategy;

public class DropdownPresenter extends BasePresenter<DropdownView> {

    public DropdownPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                             ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(DropdownView view) {
        super.attachView(view);
    }

    /**
     * The source becomes a Flowable with the DROP strategy, so items that arrive while downstream
     * has no outstanding request are discarded. The work runs on the client scheduler from
     * Services, and results reach showDropdownItems on the main thread.
     */
    public void loadDropdown() {
        getSubscription().add(getApi().getDropdownItems()
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onDropdownLoaded, this::onDropdownError));
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    private void onDropdownLoaded(List<DropdownItem> items) throws Exception {
        getView().showDropdownItems(items);
    }

    /**
     * A failed load only calls hideError, and no message reaches the view.
     */
    private void onDropdownError(Throwable t) throws Exception {
        getView().hideError();
    }
}
