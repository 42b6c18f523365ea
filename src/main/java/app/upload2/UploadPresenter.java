/*
 * Sends a geotagging record while a progress dialog is shown. The record is built from the
 * description, the stored user id, the coordinates, the current time and the address. The call is
 * subscribed on the client from Services and observed on the Android main thread. Completion hides
 * the dialog and reports success; an error hides it and shows the throwable's localized message.
 */
package app.upload2;

import app.config.AppDataFacade;

import app.config2.Geotagging;

import app.provider.Services;

import app.util.DateUtils;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.io.File;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class UploadPresenter extends BasePresenter<UploadView> {

    public UploadPresenter(AppDataFacade appDataFacade,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void uploadFile(String title,
                           String lat,
                           String lng,
                           File file,
                           String description,
                           String address) {
        getView().showDialogProgress(R.string.loading_text);

        // Strip the extension when the name has one after its first character
        if (description.indexOf(".") > 0) {
            // Cuts at the last dot, so report.final.jpg becomes report.final. A name like .jpg
            // stays whole because its only dot is at index 0.
            description = description.substring(0, description.lastIndexOf("."));
        }

        getSubscription().add(
                getApi().uploadGeotagging(new Geotagging(
                        description, Integer.parseInt(getApi().getUserId()), lat, lng, DateUtils.nowDateTimeString(), address)
                )
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::onUploadSuccess)
                .doOnError(throwable -> onUploadError(throwable))
                .subscribe(ignored -> { }, throwable -> { })
        );
    }

    private void onUploadSuccess() throws Exception {
        getView().hideDialogProgress();
        getView().onSubmitSuccess();
    }

    private void onUploadError(Throwable throwable) throws Exception {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(UploadView view) {
        super.attachView(view);
    }
}
