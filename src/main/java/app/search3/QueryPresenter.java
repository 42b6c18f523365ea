/*
 * Presenter that runs a contact search with only the session token and shows a single result. A
 * true status shows the url and number from the first result entry's detail. A false status or a
 * failed request shows the no-results state.
 */
package app.search3;

import app.config.AppDataFacade;
import app.contact.ContactResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class QueryPresenter extends BasePresenter<ResultView> {

    public QueryPresenter(AppDataFacade serverContract, DataManager preferences,
                          DataStore database, ServiceLocator imageLoader, Gson gson) {
        super(serverContract, preferences, database, imageLoader, gson);
    }

    private ContactResponse parseResponse(String response) throws Throwable {
        return getGson().fromJson(response, ContactResponse.class);
    }

    private void handleResponse(ContactResponse res) throws Throwable {
        if(res.getStatus()) {
            // Only element 0 is read, so a true status needs a non-empty result list; the url
            // fills the contact argument and the number fills the mobile argument of showResult.
            getView().showResult(res.getResult().get(0).getDetail().getUrl(), res.getResult().get(0).getDetail().getNumber());
        } else {
            getView().showNoResults();
        }
    }

    private void handleError(Throwable throwable) throws Throwable {
        getView().showNoResults();
    }

    public void loadQuery() {
        getCompositeSubscription().a(getApi().searchContacts(getApi().getToken())
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, this::handleError));
    }
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ResultView view) {
        super.attachView(view);
    }
}
