/*
 * Checks the attachment state with two requests in a row. loadAttachment fetches a StatusResponse
 * and passes its status on as isChecking. checkAttachments then fetches an ExitResponse and takes
 * the first PlatformResult from its result. handleAttachmentList uses that result to decide what
 * the view shows. Any failure along the way only hides the loading indicator.
 */
package app.attachment;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.exit.ExitResponse;
import app.exit.PlatformResult;

import app.reply.StatusResponse;


import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class AttachmentPresenter extends BasePresenter<AttachmentView> {

    /**
     * On a false status the loading indicator is hidden and the result list is not read.
     */
    private void handleAttachmentCheck(boolean isChecking, ExitResponse response) throws Throwable {
        if (response.getStatus()) {
            // Only the first element of the flattened result is used. An empty result makes
            // firstOrError emit an error, which goes to onListError.
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable((it) -> it)
                    .firstOrError()
                    .subscribe(items -> handleAttachmentList(isChecking, items), this::onListError)
                    .dispose();
        } else getView().showLoading(false);
    }

    private void checkAttachments(boolean isChecking) {
        getCompositeSubscription().add(
                getApi().checkAttachment(getApi().getToken())
                        .map(this::parseChecklist)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().mainThread())
                        .subscribe(response -> handleAttachmentCheck(isChecking, response), this::onCheckError)
        );
    }

    /**
     * Errors are not shown to the user; only the indicator is hidden.
     */
    private void onCheckError(Throwable e) {
        getView().showLoading(false);
    }

    private void onListError(Throwable throwable) throws Throwable {
        getView().showLoading(false);
    }

    /**
     * When isChecking is true, the indicator stays shown and the items are ignored. Otherwise the
     * id of the first Android item is shown, or loading is hidden when there are no items.
     */
    private void handleAttachmentList(boolean isChecking, PlatformResult items) throws Throwable {
        if (isChecking) {
            getView().showLoading(true);
        } else {
            if (items.getAndroid().getItems().size() > 0) {
                getView().showStatus(items.getAndroid().getItems().get(0).getId());
            } else {
                getView().showLoading(false);
            }
        }
    }

    public void loadAttachment() {
        getCompositeSubscription().add(
                getApi().fetchAttachments(getApi().getToken())
                        .map(this::parseCheckResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().mainThread())
                        .subscribe(this::onRequestResult, this::onCheckError)
        );
    }

    /**
     * The status of the first reply becomes the isChecking flag for the second request.
     */
    private void onRequestResult(StatusResponse response) throws Throwable {
        checkAttachments(response.getStatus());
    }

    private static void noop(Throwable throwable) throws Throwable { }

    /**
     * Gson parses the reply body, and a malformed body throws into onCheckError.
     */
    private StatusResponse parseCheckResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * Gson parses the reply body, and a malformed body throws into onCheckError.
     */
    private ExitResponse parseChecklist(String response) throws Throwable {
        return getGson().fromJson(response, ExitResponse.class);
    }

    public AttachmentPresenter(AppDataFacade facade, DataManager dataManager, DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(facade, dataManager, dataStore, locator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(AttachmentView attachmentView) {
        super.attachView(attachmentView);
    }
}
