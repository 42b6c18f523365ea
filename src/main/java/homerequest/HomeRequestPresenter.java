package homerequest;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.site.SiteListItem;
import app.site.SiteListResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * One home registration waiting for the user's decision: loads the registered home with its site,
 * accepts or rejects it (a rejection carries the reason), and marks the notification that opened
 * the screen as read.
 */
public class HomeRequestPresenter extends BasePresenter<HomeRequestView> {

    public HomeRequestPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                                ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getDetail(String id) {
        getCompositeSubscription().a(getApi().getUsersHome(id, getApi().getToken())
                .q(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailResponse, this::onDetailError));
    }

    public void acceptRequest(String id) {
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().a(getApi().changeUsersHomeStatus(id, "Approve", "", getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onStatusResponse(response, true), this::onStatusError));
    }

    public void rejectRequest(String id, String reason) {
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().a(getApi().changeUsersHomeStatus(id, "Reject", reason, getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onStatusResponse(response, false), this::onStatusError));
    }

    /** The outcome is not shown: both handlers ignore it. */
    public void readNotification(int notifId) {
        getCompositeSubscription().a(getApi().fetchItemStatus(notifId, getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(HomeRequestPresenter::ignoreResponse, HomeRequestPresenter::ignoreError));
    }

    private SiteListResponse parseDetail(String json) throws Throwable {
        return getGson().fromJson(json, SiteListResponse.class);
    }

    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onDetailResponse(SiteListResponse response) throws Throwable {
        List<SiteListItem> result = response.getResult();
        if (Boolean.TRUE.equals(response.isStatus()) && result != null && !result.isEmpty()) {
            getView().showDetail(result.get(0).getAndroid());
        } else {
            getView().showLoadError();
        }
    }

    private void onDetailError(Throwable error) throws Throwable {
        getView().showLoadError();
    }

    private void onStatusResponse(StatusResponse response, boolean accepted) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            if (accepted) {
                getView().showAcceptSuccess();
            } else {
                getView().showRejectSuccess();
            }
        } else {
            getView().showErrorMessage(response.getMessage());
        }
    }

    private void onStatusError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showErrorMessage(error.getLocalizedMessage());
    }

    private static void ignoreResponse(StatusResponse response) throws Throwable {
    }

    private static void ignoreError(Throwable error) throws Throwable {
    }
}
