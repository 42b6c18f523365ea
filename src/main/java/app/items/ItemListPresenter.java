package app.items;

import app.config.AppDataFacade;
import app.model.ApiResponse;
import app.task5.TaskPlatform;
import app.task5.TaskResultResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Presenter that loads task items and submits one item with a clearance value.
 */
public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(
            AppDataFacade apiJob,
            DataManager networkManager,
            DataStore appJobPool,
            ServiceLocator sessionManager,
            Gson gson
    ) {
        super(apiJob, networkManager, appJobPool, sessionManager, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ItemListView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Any failure shows the empty state rather than an error, so the exception never reaches the
     * view.
     */
    public void requestInfo(String hash) {
        getDisposables().a(getApi().fetchTaskDetail(
                        hash,
                        getApi().getToken())
                .q(this::fetchEntry)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResponse, this::onItemsError));
    }

    private TaskResultResponse fetchEntry(String data) throws Throwable {
        return getGson().fromJson(data, TaskResultResponse.class);
    }

    /**
     * A false status shows the empty state. Otherwise each TaskPlatform's android part goes to
     * showItems.
     */
    private void onResponse(TaskResultResponse resultResponse) throws Throwable {
        if (resultResponse.getStatus()) {
            f_2.p(resultResponse.getResult())
                    .o(list -> list)
                    .firstOrError()
                    .subscribe(taskPlatform -> onEntryLoaded(taskPlatform), throwable -> onEntryError(throwable))
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    private void onEntryError(Throwable throwable) throws Throwable {
        // Shows a fixed string resource, not the exception text.
        getView().showError(R.string.error_fetch_data);
    }

    private void onEntryLoaded(TaskPlatform taskPlatform) throws Throwable {
        getView().showItems(taskPlatform.getAndroid());
    }

    public void submitItem(
            String paramRequest,
            String paramUserId,
            String paramUsername,
            String paramClearance) {
        // The dialog is hidden in both onSubmitResult and onFetchError.
        getView().showDialogProgress(R.string.loading);
        getDisposables().a(getApi().submitItem(
                        paramRequest,
                        paramUserId,
                        paramUsername,
                        paramClearance,
                        getApi().getToken())
                .q(this::fetchStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitResult, this::onFetchError));
    }

    /**
     * Parsed as ApiResponse, not the StatusResponse the other presenters use.
     */
    private ApiResponse fetchStatus(String data) throws Throwable {
        return getGson().fromJson(data, ApiResponse.class);
    }

    private void onSubmitResult(ApiResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus())
            getView().showSuccess();
        else
            getView().showError(statusResponse.getMessage());
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onItemsError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }
}
