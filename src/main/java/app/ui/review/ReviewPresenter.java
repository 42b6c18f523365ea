/*
 * Presenter for the review screen that makes three server calls, each sent with the api token.
 * loadItems parses a ResignResponse and shows the android form of its first result. It falls back
 * to showNoItems for a false status, a failing result step or a request error. updateItem sends an
 * account name behind a progress dialog and reports the server message as success or error.
 * loadItem fetches an item status and passes it to handlers of its own.
 */
package app.ui.review;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.model.resignation.ResignForm;
import app.model.resignation.ResignResponse;
import app.model.resignation.ResignResultItem;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import jf.f_2;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ReviewPresenter extends BasePresenter<ReviewView> {

    public ReviewPresenter(AppDataFacade appDataFacade,
                           data.DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ReviewView view) {
        super.attachView(view);
    }

    /**
     * Shows no progress dialog; a request or parse error goes to onItemError, which shows the
     * empty state.
     */
    public void loadItems(int itemId) {
        ReviewPresenter presenter = this;
        getCompositeSubscription().a(getApi().getResignations(itemId, getApi().getToken())
                .q(response -> presenter.parseItemsResponse(response))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> presenter.handleItemsResponse(response), error -> presenter.onItemError(error))
        );
    }

    private ResignResponse parseItemsResponse(String response) throws Throwable {
        return getGson().fromJson(response, ResignResponse.class);
    }

    /**
     * On a true status only the first element of the result list is shown; dispose is called as
     * soon as subscribe returns.
     */
    private void handleItemsResponse(ResignResponse response) throws Throwable
    {
        if (response.getStatus()) {
            ReviewPresenter presenter = this;
            f_2.p(response.getResult()).o(list -> flattenList(list)).firstOrError().subscribe(item -> presenter.onItemsSuccess(item), e -> presenter.onItemsError(e)).dispose();
        } else {
            getView().showNoItems();
        }
    }

    /**
     * Returns the same list as an Iterable, without change.
     */
    private static Iterable flattenList(List list) throws Throwable
    {
        return list;
    }

    /**
     * The form shown is the item's android value.
     */
    private void onItemsSuccess(ResignResultItem item) throws Throwable
    {
        ResignForm model = item.getAndroid();
        getView().showItem(model);
    }

    /**
     * Has the same empty-state outcome as onItemError, so the view cannot tell a bad result from a
     * failed request.
     */
    private void onItemsError(Throwable error) throws Throwable
    {
        getView().showNoItems();
    }

    private void onItemError(Throwable error) throws Throwable
    {
        getView().showNoItems();
    }

    public void updateItem(int itemId, String accountName) {

        // Closed by handleStatusResponse or handleStatusError, whichever ends the request.
        getView().showDialogProgress(R.string.msg_progress);

        ReviewPresenter presenter = this;
        getCompositeSubscription().a(getApi().updateResignation(itemId, accountName, getApi().getToken())
                .q(response -> presenter.parseUpdateResponse(response))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(item -> presenter.handleStatusResponse(item), error -> presenter.handleStatusError(error))
        );
    }

    private StatusResponse parseUpdateResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * Hides the progress dialog first, then shows the server's message as a success for a true
     * status or as an error otherwise.
     */
    private void handleStatusResponse(StatusResponse response) throws Throwable
    {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSuccessMessage(response.getMessage());
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Request or parse failures show the error's localized message.
     */
    private void handleStatusError(Throwable error) throws Throwable
    {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Uses the same request and threading as DetailPresenter.loadItem, with its own parse step and
     * handlers.
     */
    public void loadItem(int itemId) {
        ReviewPresenter presenter = this;
        getCompositeSubscription().a(getApi().getItemStatus(itemId, getApi().getToken())
                .q(response -> presenter.parseItemResponse(response))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(item -> onUpdateSuccess(item), error -> onUpdateError(error))
        );
    }

    private StatusResponse parseItemResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    private static void onUpdateSuccess(StatusResponse item) throws Throwable
    {

    }

    private static void onUpdateError(Throwable error) throws Throwable
    {

    }
}
