/*
 * Fetches submissions with the saved token and shows the data list of the first envelope in the
 * result. Gson parsing runs on the IO scheduler and handling on the main scheduler. Every failure
 * path ends in the same load error, so the view cannot tell them apart: a false status, a failed
 * request or an empty result list.
 */
package app.submissions;

import app.util.ServiceLocator;

import app.config.AppDataFacade;


import data.DataManager;

import resign.SubmissionEnvelope;
import resign.SubmissionResponse;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import com.google.gson.Gson;

public class SubmissionPresenter extends BasePresenter<SubmissionView> {

    public SubmissionPresenter(AppDataFacade appDataFacade,
                               DataManager dataManager,
                               DataStore dataStore,
                               ServiceLocator serviceLocator,
                               Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void requestSubmissions() {
        getCompositeSubscription().add(
                getApi().fetchSubmissions(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::handleResult, this::onRequestError)
        );
    }

    private SubmissionResponse parseResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, SubmissionResponse.class);
    }

    private void handleResult(SubmissionResponse response) throws Throwable {

        if(response.getStatus()) {
            // Only the first flattened SubmissionEnvelope is used, and its own nested result
            // carries the requests.
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onSubmissionsReceived, this::onSubmissionsError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Two levels of result are unwrapped: the response's result list yields the envelope, and the
     * envelope's result yields the data list.
     */
    private void onSubmissionsReceived(SubmissionEnvelope envelope) throws Throwable {
        getView().showSubmissions(envelope.getResult().getData());
    }

    private void onSubmissionsError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void onRequestError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(SubmissionView view) {
        super.attachView(view);
    }
}
