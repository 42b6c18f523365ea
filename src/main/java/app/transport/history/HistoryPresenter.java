/*
 * Presenter for the transport history screen that sends four token-authenticated API requests. It
 * parses each JSON reply with Gson into a response type and pushes the results to HistoryView.
 * Each request runs on the io scheduler, delivers on the ui scheduler and is added to the
 * composite subscription from BasePresenter. On a true status the result list is unpacked and only
 * its first element reaches the view; a false status or an error picks a fallback view call. A few
 * other helpers call the API directly, and two of them block until the first count arrives.
 */
package app.transport.history;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import price.PriceResponse;
import app.task2.TaskItem;


import app.status2.StatusItem;
import status.StatusResponse;

import store.DataStore;

import app.response.task.TaskPlatform;
import app.response.task.TaskResponse;

import app.response.template.TemplateResponse;

import app.util.ServiceLocator;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    /**
     * A false status shows the no-results state. An error while unpacking goes to
     * ignoreHistoryError, which does nothing, so the view then receives no update.
     */
    private void onHistoryLoaded(StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            // Only the first StatusItem of the result list is used, and its android platform
            // status becomes the total count.
            jf.f_2.of(response.getResult())
                    .flatten(list -> flattenHistory(list))
                    .first()
                    .subscribe(this::showItemCount, HistoryPresenter::ignoreHistoryError)
                    .dispose();
        } else {
            getView().showNoResults();
        }
    }

    /**
     * The progress dialog opened by search is hidden before the status is checked, so it closes on
     * a true status and on a false one alike.
     */
    private void onSearchResult(TaskResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            jf.f_2.of(response.getResult())
                    .flatten(list -> flattenSearch(list))
                    .first()
                    .subscribe(this::showSearchResults, this::showErrorMessage)
                    .dispose();
        } else {
            // A false status shows the server's own message text.
            getView().showError(response.getMessage());
        }
    }

    /**
     * A false status only hides the empty state. An unpacking error goes to showLoadError, which
     * shows a fixed string resource.
     */
    private void onPricesLoaded(PriceResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.of(response.getResult())
                    .flatten(list -> flattenPrices(list))
                    .first()
                    .subscribe(this::showPrices, this::showLoadError)
                    .dispose();
        } else {
            getView().hideEmptyState();
        }
    }

    /**
     * Unlike the other handlers, this one reads the template list straight from the result,
     * without unpacking a list.
     */
    private void onDetailsLoaded(TemplateResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().showDetails(response.getResult().getTemplate());
        } else {
            getView().showEmpty();
        }
    }
    /**
     * Failures go to ignoreSearchError, which has an empty body, so a failed fetch or a parse
     * error leaves the view as it was.
     */
    public void loadHistory() {
        getCompositeSubscription().add(
                getApi().fetchNearby(getApi().getToken())
                        .map(this::parseHistory)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onHistoryLoaded, HistoryPresenter::ignoreSearchError)
        );
    }

    /**
     * The progress dialog opens before the request is queued. onSearchResult or showSearchError closes it.
     */
    public void search(String query) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(
                getApi().search(query, getApi().getToken())
                        .map(this::parseSearch)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onSearchResult, this::showSearchError)
        );
    }

    /**
     * A failed request, like a false status, only hides the empty state through onPricesError.
     */
    public void loadByCategory(int categoryId) {
        getCompositeSubscription().add(
                getApi().fetchByCategory(categoryId, getApi().getToken())
                        .map(this::parsePrices)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onPricesLoaded, this::onPricesError)
        );
    }

    /**
     * A failed request and a false status both end in showEmpty.
     */
    public void loadSummary() {
        getCompositeSubscription().add(
                getApi().fetchSummary(getApi().getToken())
                        .map(this::parseDetails)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onDetailsLoaded, this::onDetailsError)
        );
    }




    public HistoryPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Runs inside map on the io scheduler, so a Gson parse failure becomes an error for the
     * subscriber's error handler instead of reaching onHistoryLoaded.
     */
    private StatusResponse parseHistory(String s) throws Throwable {
        return getGson().fromJson(s, StatusResponse.class);
    }

    /**
     * Identity step that returns the parsed List itself as the Iterable to flatten. flattenSearch
     * and flattenPrices do the same.
     */
    private static Iterable flattenHistory(List list) throws Throwable {
        return list;
    }

    private void showItemCount(StatusItem v) throws Throwable {
        getView().showTotalCount(v.getAndroid().getStatus());
    }

    /**
     * Empty body, so an unpacking error on the history result is dropped without any view update.
     */
    private static void ignoreHistoryError(Throwable th) throws Throwable {
    }

    private static void ignoreSearchError(Throwable th) throws Throwable {
    }

    /**
     * A parse failure here reaches showSearchError, which also closes the progress dialog.
     */
    private TaskResponse parseSearch(String s) throws Throwable {
        return getGson().fromJson(s, TaskResponse.class);
    }

    private static Iterable flattenSearch(List list) throws Throwable {
        return list;
    }

    /**
     * Shows the id and name of the android task taken from the first element of the search result.
     */
    private void showSearchResults(TaskPlatform v) throws Throwable {
        getView().showPriceDetail(v.getAndroid().getIdTask(), v.getAndroid().getTaskName());
    }

    private void showErrorMessage(Throwable e) throws Throwable {
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * Must hide the progress dialog itself, because onSearchResult never runs when the request or
     * the parsing fails.
     */
    private void showSearchError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    private static Iterable flattenPrices(List list) throws Throwable {
        return list;
    }

    private void showPrices(TaskItem v) throws Throwable {
        getView().showPrices(v.getDetail().getTasks());
    }

    /**
     * Ignores the throwable and always shows the same fixed string resource.
     */
    private void showLoadError(Throwable e) throws Throwable {
        getView().showError(R.string.camera_capture_error);
    }

    private void onPricesError(Throwable e) throws Throwable {
        getView().hideEmptyState();
    }

    private PriceResponse parsePrices(String s) throws Throwable {
        return getGson().fromJson(s, PriceResponse.class);
    }

    private TemplateResponse parseDetails(String s) throws Throwable {
        return getGson().fromJson(s, TemplateResponse.class);
    }

    private void onDetailsError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    public void bindView(HistoryView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Calls the API directly on the caller's thread, outside the composite subscription, and
     * reports nothing to the view.
     */
    public void updateNote(int id, String note) {
        getApi().updateNote(id, note);
    }

    public void deleteItem(int id) {
        getApi().deleteSwmsRows(id);
    }

    /**
     * Blocks the calling thread until countByKey emits its first value, then unboxes it. If the
     * source completes without emitting, blockingFirst throws.
     */
    public int getCountByKey(int id, String key) {
        return ((Integer) getApi().countByKey(id, key).blockingFirst()).intValue();
    }

    /**
     * Uses the same blocking pattern as getCountByKey, here for the row count of a single id.
     */
    public int getCountById(int id) {
        return ((Integer) getApi().countSwmsRows(id).blockingFirst()).intValue();
    }

    /**
     * Returns the stored username for use as the screen title.
     */
    public String getTitle() {
        return getApi().getUsername();
    }
}
