/*
 * Presenter for the checklist screen, combining local storage and network calls. Reads of
 * checklist items, groups and tasks, and writes of checklist items, engineers and approvals, go
 * through the data facade as Rx streams. These are turned into Flowables with DROP backpressure,
 * run on a background scheduler and observed on the main thread. The two network calls return JSON
 * strings that Gson parses into envelopes, and on a true status only the first entry of the result
 * list is shown. Counts are read by blocking the calling thread.
 */
package app.item.presenter;

import android.os.Parcelable;

import com.google.gson.Gson;

import app.api.model.ApiResponse;
import app.api.model.RecordList;

import app.config.AppDataFacade;

import app.config2.ApprovedRequest;
import app.config2.Engineer;
import app.config2.Group;
import app.config2.SIKAChecklistItem;

import data.DataManager;


import app.provider.Services;



import store.DataStore;

import app.task.TaskListItem;
import app.task.TaskListResponse;

import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore listDB, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, listDB, serviceLocator, gson);
    }

    public void attach(ItemView itemView) {
        super.attachView(itemView);
    }

    /**
     * Loads checklist items for inputId. Success goes to showRecords, and any failure only calls
     * showNothing, which discards the throwable.
     */
    public void loadByCategory(int inputId) {
        getSubscription().add(getDataFacade().getChecklistItems(inputId)
                .toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::handleItemsLoaded,
                        this::handleItemsError));
    }

    private void handleItemsLoaded(List<SIKAChecklistItem> itemList) throws Exception {
        getView().showRecords(itemList);
    }

    private void handleItemsError(Throwable throwable) throws Exception {
        getView().showNothing();
    }

    /**
     * Same flow as loadByCategory, but for groups: showSummaries on success and showFailure on
     * error.
     */
    public void loadByType(int items) {
        getSubscription().add(getDataFacade().getGroups(items)
                .toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::handleListLoaded,
                        this::handleListError));
    }

    private void handleListLoaded(List<Group> itemList) throws Exception {
        getView().showSummaries(itemList);
    }

    private void handleListError(Throwable throwable) throws Exception {
        getView().showFailure();
    }

    /**
     * Requests tasks with 0 as the first argument, the search text and the stored token. Network
     * and parse errors both end in showEmpty through handleSubmitError.
     */
    public void loadByName(String inputText) {
        getCompositeSubscription().add(getDataFacade().getTasks(0, inputText, getDataFacade().getToken())
                .map(this::parseItem).toFlowable(BackpressureStrategy.DROP).subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(this::handleListResult,
                        this::handleSubmitError));
    }

    private TaskListResponse parseItem(String response) throws Throwable {
        return getGson().fromJson(response, TaskListResponse.class);
    }

    /**
     * With a true status, firstOrError hands only the first TaskListItem to handleDetailLoaded,
     * and an empty list reaches handleLoadError. A false status shows the empty state directly.
     */
    private void handleListResult(TaskListResponse response) throws Throwable {
        if (response.isStatus()) {
            jf.f_2.just(response.getResult()).flatMapIterable(ItemPresenter::toIterableItems).firstOrError()
                    .subscribe(this::handleDetailLoaded,
                            this::handleLoadError)
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    /**
     * Returns the list unchanged so that flatMapIterable emits its elements one at a time. The raw
     * types defer the element cast to the handler that receives them.
     */
    private static Iterable toIterableItems(List list) throws Throwable {
        return list;
    }

    /**
     * blockingFirst waits for the first count on the thread running this handler, which is the
     * main thread set in loadByName.
     */
    private void handleDetailLoaded(TaskListItem listItems) throws Throwable {
        getView().showCombined(listItems.getAndroid().getData(), listItems.getAndroid().getListEmployee(),
                getDataFacade().getResultCount().blockingFirst());
    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }

    private void handleSubmitError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }

    /**
     * The SIKAChecklistItem constructor takes code4 right after status13 and code3 last. That
     * order differs from this method's parameters, so keep both lists in step when adding fields.
     */
    public void createItem(int id, int code1, int code2, String text1, String text2, String text3, int status1,
            int value1, String note1, int status2, int value2, String note2, int status3, int value3, String note3,
            int status4, int value4, String note4, int status5, int status6, int status7, int status8, int status9,
            String note5, int status10, int status11, int status12, int status13, String note6, String note7,
            String note8, String note9, String note10, int code3, int code4) {
        getSubscription().add(getDataFacade().insertChecklistItem(new SIKAChecklistItem(id, code1, code2, text1,
                        text2, text3, status1, value1, note1, status2, value2, note2, status3, value3, note3, status4,
                        value4, note4, status5, status6, status7, status8, status9, note5, status10, status11,
                        status12, status13, code4, note6, note7, note8, note9, note10, code3))
                .toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(ItemPresenter::onCreateSuccess)
                .subscribe(item -> { }, ItemPresenter::onCreateError));
    }

    private static void onCreateSuccess() throws Exception {

    }

    private static void onCreateError(Throwable throwable) throws Exception {

    }

    /**
     * Shows the loading dialog. resetProgress or handleQueryError hides it again.
     */
    public void showProgress() {
        getView().showDialogProgress(R.string.progress_loading);
    }

    /**
     * Inserts an Engineer built as (name, id). The subscription consumes no items.
     */
    public void addRecord(String name, String id) {
        getSubscription().add(getDataFacade().insertEngineer(new Engineer(name, id))
                .toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(ItemPresenter::onAddSuccess)
                .doOnError(ItemPresenter::onAddError)
                .subscribe());
    }

    private static void onAddSuccess() throws Exception {

    }

    private static void onAddError(Throwable throwable) throws Exception {

    }

    /**
     * Inserts an ApprovedRequest from the arguments in their given order, following the same
     * pattern as addRecord.
     */
    public void addEntry(String sikaItem, int status, int level, String approver, String date, String note) {
        getSubscription().add(getDataFacade().insertApprovedRequest(new ApprovedRequest(sikaItem, status, level, approver, date, note))
                .toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(ItemPresenter::onEntryAdded)
                .doOnError(ItemPresenter::onEntryError)
                .subscribe());
    }

    private static void onEntryAdded() throws Exception {

    }

    private static void onEntryError(Throwable throwable) throws Exception {

    }

    public void clearCache() {
        getDataFacade().clearData();
    }

    /**
     * The JWT carries the stored user id and data. The user_id argument is sent separately with
     * the stored auth token, and the two ids come from different sources.
     */
    public void submitData(String data, String user_id) {
        Calendar calendar = Calendar.getInstance();
        Date timeNow = calendar.getTime();
        // Adding one DAY_OF_YEAR lets Calendar roll over month and year ends, so the token expires
        // at the same time of day on the next day.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expiredDate = calendar.getTime();

        // Signed request token, valid for one day
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timeNow)
                .setExpiration(expiredDate)
                .claim("user_id", getDataFacade().getUserId())
                .claim("data", data)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        getCompositeSubscription().add(getDataFacade().submitData(token, user_id, getDataFacade().getToken())
                .map(this::parseQueryResult).toFlowable(BackpressureStrategy.DROP).subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(this::handleQueryResult,
                        this::handleQueryError));
    }

    private ApiResponse parseQueryResult(String item) throws Throwable {
        return getGson().fromJson(item, ApiResponse.class);
    }

    /**
     * A true status shows the items of the first RecordList, and an empty list reaches
     * handleRecordError. A false status shows the server message as text. Neither path hides the
     * progress dialog; resetProgress does that.
     */
    private void handleQueryResult(ApiResponse record) throws Throwable {
        if (record.getStatus()) {
            jf.f_2.just(record.getResult()).flatMapIterable(ItemPresenter::toIterableRecords).firstOrError()
                    .subscribe(this::handleRecordResult,
                            this::handleRecordError)
                    .dispose();
        } else {
            getView().showText(record.getMessage());
        }
    }

    private static Iterable toIterableRecords(List list) throws Throwable {
        return list;
    }

    private void handleRecordResult(RecordList record) throws Throwable {
        getView().showResults(record.getItems());
    }

    private void handleRecordError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Network or parse failures hide the dialog before showing the localized message.
     */
    private void handleQueryError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    public void resetProgress() {
        getView().hideDialogProgress();
    }

    /**
     * Uses the same constructor order as createItem, and id is passed again to
     * updateChecklistItem. parcelable is not stored. It is handed back through showParcel once the
     * update completes, and an error shows the empty state instead.
     */
    public void updateItem(int id, int code1, int code2, String text1, String text2, String text3, int status1,
            int value1, String note1, int status2, int value2, String note2, int status3, int value3, String note3,
            int status4, int value4, String note4, int status5, int status6, int status7, int status8, int status9,
            String note5, int status10, int status11, int status12, int status13, String note6, String note7,
            String note8, String note9, String note10, int code3, int code4, Parcelable parcelable) {
        getSubscription().add(getDataFacade().updateChecklistItem(new SIKAChecklistItem(id, code1, code2, text1,
                        text2, text3, status1, value1, note1, status2, value2, note2, status3, value3, note3, status4,
                        value4, note4, status5, status6, status7, status8, status9, note5, status10, status11,
                        status12, status13, code4, note6, note7, note8, note9, note10, code3), id)
                .toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> this.onParcelSaved(parcelable))
                .doOnError(this::onParcelError)
                .subscribe());
    }

    private void onParcelSaved(Parcelable parcelable) throws Exception {
        getView().showParcel(parcelable);
    }

    private void onParcelError(Throwable throwable) throws Exception {
        getView().showEmpty();
    }

    /**
     * blockingFirst blocks the caller until the first count arrives. It rethrows a stream error
     * and throws on an empty stream.
     */
    public int getCountById(int id) {
        return getDataFacade().countSikaRows(id).blockingFirst();
    }

    public int getTotalCount() {
        return getDataFacade().countPendingSika().blockingFirst();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String getUsername() {
        return getDataFacade().getUsername();
    }
}
