package app.details;

import app.config.AppDataFacade;
import app.net.master.MasterResponse;
import app.net.master.MasterResult;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads one cancel-PO document by its master id, marks the notification that opened it as read,
 * and sends the approver's decision.
 */
public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                           ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Only the first result entry is shown. A false status, a failed request and an empty result
     * all end in showLoadError.
     */
    public void loadDetailsById(int id) {
        getCompositeSubscription().add(getApi().getCancelPoDetail(id, getApi().getToken())
                .map(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailResponse, this::onDetailError));
    }

    private MasterResponse parseDetail(String json) throws Throwable {
        return getGson().fromJson(json, MasterResponse.class);
    }

    private void onDetailResponse(MasterResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(DetailPresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::onDetailLoaded, this::onDetailError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onDetailLoaded(MasterResult result) throws Throwable {
        getView().showItem(result.getAndroid());
    }

    private void onDetailError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Marks the notification as read. The reply is not shown.
     */
    public void loadItem(int notifId) {
        getCompositeSubscription().add(getApi().markNotificationRead(notifId, getApi().getToken())
                .map(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(DetailPresenter::onItemRead, DetailPresenter::onItemReadError));
    }

    private static void onItemRead(StatusResponse response) throws Throwable {
    }

    private static void onItemReadError(Throwable throwable) throws Throwable {
    }

    /**
     * Sends "approve" or "reject" with the reason for the document's master id.
     */
    public void saveEntry(int id, String action, String reason) {
        getView().showDialogProgress(R.string.text_please_wait);
        getCompositeSubscription().add(getApi().approveCancelPo(id, action, reason, getApi().getToken())
                .map(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSaveResult, this::onSaveError));
    }

    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onSaveResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showResult(response.getMessage(), "");
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onSaveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
