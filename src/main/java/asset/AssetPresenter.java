/*
 * Drives an asset screen: each public action sends one request through the AppDataFacade with the
 * token from getApi().getToken(), turns the JSON string reply into a response object with Gson,
 * and reports the outcome to the bound AssetView. Each request chain is added to the composite
 * subscription from BasePresenter, with work placed on getScheduler().io() and handlers run on
 * getScheduler().ui(). loadDetail, submit and loadItems open a progress dialog first, and both
 * their success and error handlers hide it before showing a result, while loadAsset opens none.
 */
package asset;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import asset.request.RequestPlatforms;
import asset.request.RequestResponse;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class AssetPresenter extends BasePresenter<AssetView> {
    /**
     * Asks for the list of this id with the fixed type "asset" and an empty third argument; a
     * false status, a list error and a request or parse error all end in showNotFound.
     */
    public void loadAsset(int id) {
        getCompositeSubscription().a(
                getApi().getRequestList(id, "asset", "", getApi().getToken())
                        .q((String response) -> parseListResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe((RequestResponse response) -> onListResponse(response),
                                (Throwable error) -> onAssetError(error)));
    }

    /**
     * On a true status the result list is flattened with flatMapIterable, so each RequestPlatforms
     * element reaches onFileLoaded in turn; for example, a list of two shows two file results.
     */
    private void onListResponse(RequestResponse requestResponse) throws Throwable {
        if (requestResponse.getStatus()) {
            jf.f_2.just(requestResponse.getResult())
                    .flatMapIterable((List<RequestPlatforms> response) -> asIterable(response))

                    .toObservable()
                    .subscribe((RequestPlatforms p) -> onFileLoaded(p), (Throwable error) -> onListError (error))
                    .dispose();
        } else {
            getView().showNotFound();
        }
    }

    private RequestResponse parseListResponse(String response) throws Throwable {
        return getGson().fromJson(response, RequestResponse.class);
    }

    /**
     * Returns the same list as a raw Iterable for flatMapIterable; nothing is copied.
     */
    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Passes the element's android page together with that page's own status code.
     */
    private void onFileLoaded(RequestPlatforms p) throws Throwable {
        getView().showFileResult(p.getAndroid(), p.getAndroid().getStatusCode());
    }

    private void onListError(Throwable error) throws Throwable {
        getView().showNotFound();
    }

    private void onAssetError(Throwable error) throws Throwable {
        getView().showNotFound();
    }
    /**
     * Sends the id as a decimal string, for example 42 as "42"; onDetailResponse or onDetailError
     * closes the dialog opened here.
     */
    public void loadDetail(int id) {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription().a(
                getApi().postRequestById(String.valueOf(id), getApi().getToken())
                        .q((String response) -> parseDetailResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe((StatusResponse response) -> onDetailResponse(response), (Throwable error) -> onDetailError(error))
        );
    }

    private void onDetailResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showDetailLoaded();
        } else {
            getView().showDetailError();
        }
    }

    private void onDetailError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showDetailError();
    }

    private StatusResponse parseDetailResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * Hands all five dependencies unchanged to BasePresenter, through which getApi, getGson,
     * getScheduler and getView used here are inherited.
     */
    public AssetPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(api, dataManager, dataStore, locator, gson);
    }

    /**
     * Posts for the user id from getApi().getUserId(); a false status shows the server's message,
     * and a request or parse error shows the throwable's localized message instead.
     */
    public void submit() {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription().a(
                getApi().postUserRequest(getApi().getUserId(), getApi().getToken())
                        .q((String response) -> parseSubmitResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe((StatusResponse response) -> onSubmitResponse(response), (Throwable error) -> onSubmitError(error))
        );
    }

    private void onSubmitResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showMessage(response.getMessage());
        }
    }

    private void onSubmitError(Throwable error) throws Throwable{
        getView().hideDialogProgress();
        getView().showMessage(error.getLocalizedMessage());
    }

    private StatusResponse parseSubmitResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * Posts only the token; a false status and any request or parse error both end in
     * showLoadFailed.
     */
    public void loadItems() {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription().a(
                getApi().postRequest(getApi().getToken())
                        .q((String response) -> parseResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe((StatusResponse policyResponse) -> onLoadResponse(policyResponse),
                                (Throwable error) -> onLoadError(error))
        );
    }

    private void onLoadResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showLoaded();
        } else {
            getView().showLoadFailed();
        }
    }

    private void onLoadError(Throwable error) throws Throwable{
        getView().hideDialogProgress();
        getView().showLoadFailed();
    }

    private StatusResponse parseResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * Passes the view to attachView in BasePresenter; the handlers reach it only through
     * getView().
     */
    public void bindView(AssetView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
