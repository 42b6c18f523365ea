package app.vendorcare;

import app.config.AppDataFacade;
import app.invoice2.Invoice;
import app.util.ServiceLocator;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * The vendor care invoices waiting for the user's approval (vendor-care/list-approval).
 */
public class VendorCarePresenter extends BasePresenter<VendorCareView> {

    public VendorCarePresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                               ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void load() {
        getCompositeSubscription().a(getApi().listVendorCareApproval(getApi().getToken())
                .q(this::parseList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse, this::onListError));
    }

    private ListResponse parseList(String json) throws Throwable {
        return getGson().fromJson(json, ListResponse.class);
    }

    private void onListResponse(ListResponse response) throws Throwable {
        if (Boolean.TRUE.equals(response.status) && response.result != null && !response.result.isEmpty()
                && response.result.get(0).android != null && response.result.get(0).android.data != null) {
            getView().showList(response.result.get(0).android.data);
        } else {
            getView().showLoadError();
        }
    }

    private void onListError(Throwable error) throws Throwable {
        getView().showLoadError();
    }

    /** The reply: result[i].android.data holds the invoices. */
    static class ListResponse {
        @Expose
        @SerializedName("status")
        Boolean status;

        @Expose
        @SerializedName("result")
        List<Result> result;
    }

    static class Result {
        @Expose
        @SerializedName("android")
        Data android;
    }

    static class Data {
        @Expose
        @SerializedName("data")
        List<Invoice> data;
    }
}
