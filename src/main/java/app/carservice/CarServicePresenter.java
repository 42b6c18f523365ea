/*
 * Loads and submits car service records for a bound CarServiceView. It fetches one record's detail
 * by case number, submits an action on a record with an optional image file, and sends a request
 * for a single item by id. Each request is built by getApi() with its token, parsed from JSON with
 * the shared Gson on the io scheduler, and handled on the ui scheduler. Every subscription is
 * added to the base presenter's composite subscription. Bind the view with bindView first, because
 * submitCarService and the callbacks that update the screen call getView().
 */
package app.carservice;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import carrepair.CarRepairListItem;
import carrepair.CarRepairResponse;

public class CarServicePresenter extends BasePresenter<CarServiceView> {

    public CarServicePresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                               ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(CarServiceView view) {
        super.attachView(view);
    }

    /**
     * The raw JSON string becomes a CarRepairResponse inside map, so parsing also runs on the io
     * scheduler, and a malformed body ends in onCollectionError.
     */
    public void loadCarServiceDetail(String caseNumber) {
        getCompositeSubscription().add(getApi().getCarServiceDetail(caseNumber, getApi().getToken())
                .map(this::parseCollection)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    onReceiptCollection(response);
                }, this::onCollectionError));
    }

    /**
     * With a true status, only the first element of the result list is shown, through
     * onDetailLoaded. An empty list makes firstOrError fail, so onDetailError runs instead. A
     * false status calls showProgress on the view.
     */
    private void onReceiptCollection(CarRepairResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(CarServicePresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::onDetailLoaded, this::onDetailError)
                    .dispose();
        } else getView().showProgress();
    }

    private CarRepairResponse parseCollection(String json) throws Throwable {
        return getGson().fromJson(json, CarRepairResponse.class);
    }

    /**
     * Widens the raw list to Iterable so that flatMapIterable can emit its elements one by one.
     */
    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * The view receives the item's getAndroid() value, which the view's signature types as a
     * CarRepairDetail.
     */
    private void onDetailLoaded(CarRepairListItem carRepairListItem) throws Throwable {
        getView().showCarServiceItem(carRepairListItem.getAndroid());
    }

    private void onDetailError(Throwable error) throws Throwable {
        getView().showProgress();
    }

    private void onCollectionError(Throwable error) throws Throwable {
        getView().showProgress();
    }

    /**
     * The blocking dialog is opened before the request, and onSaveResult and onSaveError both hide
     * it, so each outcome of the request closes it.
     */
    public void submitCarService(String carServiceId, String action, String remark,
                                 String data, String nominal, String nomorGe, String nomorInvoice,
                                 File imageFile, String detail, String otherjob) {

        getView().showDialogProgress(R.string.text_please_wait);

        // Example: a File made from an empty path prints as an empty string and is sent as null. A
        // null imageFile is also passed on as null, because String.valueOf gives "null" and the
        // else branch returns it.
        File carServicePart = "".equals(String.valueOf(imageFile)) ? null : imageFile;

        getCompositeSubscription().add(getApi().submitCarService(
                        carServicePart, carServiceId, action, remark,
                        data, nominal, nomorGe, nomorInvoice, detail,
                        otherjob, getApi().getToken())
                .map(this::parseSaveResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSaveResult, this::onSaveError));
    }

    private StatusResponse parseSaveResult(String responseJson) throws Throwable {
        return getGson().fromJson(responseJson, StatusResponse.class);
    }


    private void onSaveResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSaved();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onSaveError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Sends the request for one item by id. The response is parsed as a StatusResponse, but
     * neither handler touches the view.
     */
    public void loadCarServiceItem(int itemId) {
        getCompositeSubscription().add(getApi().getCarServiceItem(itemId, getApi().getToken())
                .map(this::parseItem)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(CarServicePresenter::onItemLoaded, CarServicePresenter::onItemLoadError));
    }

    private StatusResponse parseItem(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    // The result of this request is ignored.
    private static void onItemLoaded(StatusResponse response) throws Throwable {
    }

    private static void onItemLoadError(Throwable error) throws Throwable {
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
