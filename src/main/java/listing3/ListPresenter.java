/*
 * Presenter that loads a list of approval requests. loadData sends the position to fetchVouchers,
 * parses the reply into StatusResponse on the io scheduler and handles it on the ui scheduler.
 * handleResponse extracts each result entry's platform request list and passes it to the view.
 * Every failure, whether a false status, a load error or an extraction error, ends in
 * showLoadFailure.
 */
package listing3;

import com.google.gson.Gson;

import approval.ApprovalPlatformResult;
import approval.StatusResponse;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadData(int position)
    {
        getCompositeSubscription().add(getApi().fetchVouchers(position, getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(value -> handleResponse(value), error -> onLoadError(error)));
    }

    private StatusResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void handleResponse(StatusResponse response) throws java.lang.Throwable {
        if (response.getStatus())
        {
            // showItems runs once per result entry, so several entries mean several calls; an
            // empty result calls neither showItems nor showLoadFailure.
            jf.f_2.just(response.getResult())
                .flatMapIterable(list -> list)
                .map(d -> extractList(d))
                .subscribe(list -> showList(list), e -> onListError(e))
                .dispose();
        }
        else
        { getView().showLoadFailure();  }
    }

    /**
     * Returns a raw List, which is passed unchecked to a view that expects ApprovalRequest items.
     */
    private static List extractList(ApprovalPlatformResult d) throws Throwable {
        return d.getPlatform().getListRequest();
    }

    private void showList(List items) throws java.lang.Throwable {
        getView().showItems(items);
    }

    private void onListError(Throwable t) throws java.lang.Throwable {
        ListView2 view = getView();
        view.showLoadFailure();
    }

    private void onLoadError(Throwable t) throws java.lang.Throwable {
        ListView2 view = getView();
        view.showLoadFailure();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ListView2 view) {
        super.attachView(view);
    }
}
