/*
 * Loads the attachment list for a ListView2 and turns the reply into one of three view states.
 * loadData sends a fetch with fixed arguments plus the API token, parses the JSON through
 * parseResponse, works on the io scheduler and delivers on the ui scheduler. A true status shows
 * the first result's platform data; a false status, or any fetch or parse failure, shows the empty
 * state.
 */
package app.presenter.list;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import attachment.AttachmentResponse;
import attachment.AttachmentResult;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListView2> {
    public void loadData() {
        getCompositeSubscription().a(
            getApi().fetchAttachments(0, "", getApi().getToken())
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, this::handleError)
        );
    }

    private AttachmentResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, AttachmentResponse.class);
    }

    private void showData(AttachmentResult response) throws Throwable {
        getView().showItems(response.getPlatform().getData());
    }

    private void showLoadError(Throwable error) throws Throwable {
        getView().showError(R.string.camera_capture_error);
    }

    /**
     * Network and Gson failures both end here, so they show the empty state rather than an error
     * string.
     */
    private void handleError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Only the first element of the result list reaches showData; if the stream is empty,
     * firstOrError routes to showLoadError. The inner subscription is disposed as soon as
     * subscribe returns.
     */
    private void handleResponse(AttachmentResponse r) throws Throwable {
        if (r.getStatus()) {
            f_2.p(r.getResult())
                .o(ListPresenter::toIterable)
                .firstOrError()
                .subscribe(this::showData, this::showLoadError)
                .dispose();
        } else {
            getView().showEmpty();
        }
    }

    // Identity mapping that flattens the result list into single items
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    public ListPresenter(AppDataFacade appDataFacade,
                     DataManager dataService,
                     DataStore aesDataService,
                     ServiceLocator serviceLocator,
                     Gson gson) {
        super(appDataFacade, dataService, aesDataService, serviceLocator, gson);
    }

    public void attach(ListView2 view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
