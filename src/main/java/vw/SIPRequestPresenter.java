package vw;

import app.config.AppDataFacade;
import app.items.model.ApprovalResponse;
import app.items.model.ApprovalResult;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads a page of the SIP requests waiting for approval (sip/list-approval).
 */
public class SIPRequestPresenter extends BasePresenter<SIPRequestView> {

    public SIPRequestPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                               ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * The page starts at offset; the filter "clearance" asks for clearances instead of requests.
     * A false status, a failed request and an empty result all end in showError.
     */
    public void loadRequests(int offset, String filter, String search) {
        getCompositeSubscription().add(getApi().fetchApprovals(offset, filter, search, getApi().getToken())
                .map(this::parseList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse, this::onListError));
    }

    private ApprovalResponse parseList(String json) throws Throwable {
        return getGson().fromJson(json, ApprovalResponse.class);
    }

    private void onListResponse(ApprovalResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(SIPRequestPresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::onListLoaded, this::onListError)
                    .dispose();
        } else {
            getView().showError();
        }
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onListLoaded(ApprovalResult result) throws Throwable {
        getView().showRequests(result.getAndroid().getData());
    }

    private void onListError(Throwable throwable) throws Throwable {
        getView().showError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
