/*
 * Drives the medical request screens: list loading by several filters, deleting, approving,
 * rejecting, submitting, saving and drafting. Each public operation starts a call on the data
 * facade and converts it to a Flowable that drops unrequested items under backpressure. The
 * Flowable runs on the Services client scheduler, delivers on the Android main thread, and is
 * added to the container from getSubscription. The four fetch variants differ only in which facade
 * query they call, and all end in showRequests or showLoadError on MedicalRequestView. Submitting
 * and saving build a DropdownItem from positional arguments, and drafting builds a MedicalDraft.
 */
package app.dorlalix;

import android.os.Parcelable;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.DropdownItem;
import app.config2.MedicalDraft;
import app.provider.Services;
import app.util.ServiceLocator;

import java.util.List;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;



public class MedicalRequestPresenter extends BasePresenter<MedicalRequestView> {

    public MedicalRequestPresenter(AppDataFacade api, DataManager bus, DataStore uiScheduler, ServiceLocator scheduler, Gson gson) {
        super(api, bus, uiScheduler, scheduler, gson);
    }

    public void bindView(MedicalRequestView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {

    }

    // ============================================================================
    // This section contains loading and reviewing of medical requests
    // ============================================================================

    public void setComment(String comment) {
        getApi().setComment(comment);
    }

    // Loads medical requests for the given task and group.
    public void fetchRequests(final int idTask, final String group) {
        // toFlowable with DROP discards any emission the main-thread subscriber has not yet
        // requested, instead of buffering it.
        getSubscription().add(
                getApi().getMedicalRequests(idTask, group)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onFirstListLoaded(result), error -> onFirstListError(error))
        );
    }

    /**
     * The raw List is handed to showRequests unchanged. The camera site survey value is read from
     * the facade when the result reaches the main thread, not when fetchRequests was called, so a
     * change made in between is what the view sees.
     */
    private void onFirstListLoaded(List result) throws Exception {
        getView().showRequests(result, getApi().getCameraSiteSurvey());
    }

    /**
     * Any failure in the chain ends here. The Throwable itself is not forwarded; the view only
     * learns that loading failed through showLoadError.
     */
    private void onFirstListError(Throwable error) throws Exception {
        getView().showLoadError();
    }

    // Loads medical requests for the given task, group and state.
    public void fetchRequestsByDate(final int idTask, final String group, final String state) {
        // The group and state are passed on as plain strings; no check happens here.
        getSubscription().add(
                getApi().getMedicalRequestsByDate(idTask, group, state)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onSecondListLoaded(result),error -> onSecondListError(error))
        );
    }

    /**
     * Same body as onFirstListLoaded. Each fetch variant has its own callback pair with identical
     * bodies, so a change to how lists or load errors are shown must be repeated in all four
     * pairs.
     */
    private void onSecondListLoaded(List results) throws Exception {
        getView().showRequests(results, getApi().getCameraSiteSurvey());
    }

    private void onSecondListError(Throwable error) throws Exception {
        getView().showLoadError();
    }

    // Loads medical requests for the given task, group and status.
    public void fetchRequestsByStatus(final int idTask, final String group, final String status) {
        // The status string is forwarded unchanged to getMedicalRequestsByStatus. Its results
        // reach the view through onThirdListLoaded or onThirdListError exactly as in the other
        // fetch variants.
        getSubscription().add(
                getApi().getMedicalRequestsByStatus(idTask, group, status)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onThirdListLoaded(result), error -> onThirdListError(error))
        );
    }

    private void onThirdListLoaded(List results) throws Exception {
        getView().showRequests(results, getApi().getCameraSiteSurvey());
    }

    private void onThirdListError(Throwable error) throws Exception {
        getView().showLoadError();
    }

    // Loads medical requests for the given task and group.
    public void fetchRequestsByType(final int idTask, final String group) {
        // Takes the same arguments as fetchRequests and differs only in calling
        // getMedicalRequestsByType on the facade.
        getSubscription().add(
                getApi().getMedicalRequestsByType(idTask, group)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onFourthListLoaded(result), error -> onFourthListError(error))
        );
    }

    private void onFourthListLoaded(List results) throws Exception {
        getView().showRequests(results, getApi().getCameraSiteSurvey());
    }

    private void onFourthListError(Throwable error) throws Exception {
        getView().showLoadError();
    }

    /**
     * A successful delete emits a list from the facade, which onRequestsDeleted passes straight to
     * showDeleted.
     */
    public void deleteRequest(final int id) {
        getSubscription().add(
                getApi().deleteMedicalRequest(id)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onRequestsDeleted(result), error -> onDeleteError(error))
        );
    }

    private void onRequestsDeleted(List results) throws Exception {
        getView().showDeleted(results);
    }

    private static void onDeleteError(Throwable error) throws Exception {
    }

    /**
     * A successful approve emits a list that onRequestsApproved passes to showApproved. The id
     * identifies a single request, unlike rejectRequest, which takes a task id and a module.
     */
    public void approveRequest(final int id) {
        getSubscription().add(
                getApi().approveMedicalRequest(id)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onRequestsApproved(result), error -> onApproveError(error))
        );
    }

    private void onRequestsApproved(List results) throws Exception {
        getView().showApproved(results);
    }

    private static void onApproveError(Throwable error) throws Exception {
    }

    /**
     * Rejection is keyed by task id and module rather than a single request id, and its result is
     * routed to showApprovedRequests instead of showApproved.
     */
    public void rejectRequest(final int idTask, final String module) {
        getSubscription().add(
                getApi().rejectMedicalRequest(idTask, module)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(result -> onRequestsRejected(result), error -> onRejectError(error))
        );
    }

    /**
     * showApprovedRequests takes a List of ApprovedRequest, whereas showApproved and showDeleted
     * take DropdownItem lists. The raw List passes through without its element type being checked.
     */
    private void onRequestsRejected(List results) throws Exception {
        getView().showApprovedRequests(results);
    }

    private static void onRejectError(Throwable error) throws Exception {
    }

    // ============================================================================
    // This section contains operations of SUBMITTING medical request
    // ============================================================================

    public void submitRequest(final int idTaskDetail, final int idTask, final String idSite, final String site, final String siteName, final String taskName, final String description, final int isText, final int isTextMandatory, final String textIs, final int isInt, final int isIntMandatory, final String intIs, final int isDecimal, final int isDecimalMandatory, final String decimalIs, final int isDate, final int isDateMandatory, final String dateIs, final int isAttachment, final int isAttachmentMandatory, final String attachmentIs, final String imgHeight, final String imgWidth, final int compress, final String remark, final int isFinished, final int isDataUploaded, final int isAttachmentUploaded, final int proposedToUpload, final String groupName, final String status, final String latitude, final String longitude, final int canUpload, final int isPredefined, final String timestamp, final int withCoordinate, final int selfieIs, final Parcelable parcelable) {
        // The DropdownItem arguments are positional and must match its constructor order exactly;
        // idTaskDetail is also passed on its own as the second argument. The parcelable is not sent and
        // is only handed back to showSubmitted.
        getSubscription().add(
                getApi().submitMedicalRequest(new DropdownItem(idTaskDetail, idTask, idSite, site, siteName, taskName, description, isText, isTextMandatory, textIs, isInt, isIntMandatory, intIs, isDecimal, isDecimalMandatory, decimalIs, isDate, isDateMandatory, dateIs, isAttachment, isAttachmentMandatory, attachmentIs, imgHeight, imgWidth, compress, remark, isFinished, isDataUploaded, isAttachmentUploaded, proposedToUpload, groupName, status, latitude, longitude, canUpload, isPredefined, timestamp, withCoordinate, selfieIs), idTaskDetail)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onRequestSubmitted(parcelable))
                        .doOnError(error -> onSubmitError(error))
                        .subscribe(ignored -> { }, throwable -> { })
        );
    }

    /**
     * Runs from doOnComplete, which sits after observeOn, so showSubmitted is called on the main
     * thread. It fires only when the upstream completes, so a source that emits but never
     * completes never reaches the view.
     */
    private void onRequestSubmitted(Parcelable parcelable) throws Exception {
        getView().showSubmitted(parcelable);
    }

    /**
     * Runs from doOnError before the subscriber's own error consumer. That consumer is still
     * needed in subscribe, because without one RxJava would send the error to its global error
     * handler.
     */
    private void onSubmitError(Throwable error) throws Exception {
        getView().showSaveError();
    }

    /**
     * Uses the same submitMedicalRequest call as submitRequest, with idTaskDetail as the second
     * argument; completion and failure both end in empty handlers, so the view gets no callback.
     */
    public void saveRequest(final int idTaskDetail, final int idTask, final String idSite, String site, final String siteName, final String taskName, final String description, final int isText, final int isTextMandatory, final String textIs, final int isInt, final int isIntMandatory, final String intIs, final int isDecimal, final int isDecimalMandatory, final String decimalIs, final int isDate, final int isDateMandatory, final String dateIs, final int isAttachment, final int isAttachmentMandatory, final String attachmentIs, final String imgHeight, final String imgWidth, final int compress, final String remark, final int isFinished, final int isDataUploaded, final int isAttachmentUploaded, final int proposedToUpload, final String groupName, final String status, final String latitude, final String longitude, final int canUpload, final int isPredefined, final String timestamp, final int withCoordinate, final int selfieIs) {
        // Builds the DropdownItem with the same positional arguments in the same order as
        // submitRequest. Any change to the DropdownItem constructor must therefore be mirrored in
        // both methods.
        getSubscription().add(
                getApi().submitMedicalRequest(new DropdownItem(idTaskDetail, idTask, idSite, site, siteName, taskName, description, isText, isTextMandatory, textIs, isInt, isIntMandatory, intIs, isDecimal, isDecimalMandatory, decimalIs, isDate, isDateMandatory, dateIs, isAttachment, isAttachmentMandatory, attachmentIs, imgHeight, imgWidth, compress, remark, isFinished, isDataUploaded, isAttachmentUploaded, proposedToUpload, groupName, status, latitude, longitude, canUpload, isPredefined, timestamp, withCoordinate, selfieIs), idTaskDetail)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onSaveDone())
                        .doOnError(error -> onSaveError(error))
                        .subscribe(ignored -> { }, throwable -> { })
        );
    }

    private static void onSaveDone() throws Exception {
    }

    private static void onSaveError(Throwable error) throws Exception {
    }

    /**
     * radius, lockLocation, work and productivity are ints, while the location values, including
     * latitude and longitude, stay strings; all are forwarded unchanged into the draft.
     */
    public void saveDraft(final int id, final String name, final String siteId, final String siteName, final String location, final String status, final String date, final String latitude, final String longitude,
                          final int radius, final int lockLocation, final int work, final int productivity) {
        // MedicalDraft takes 13 positional values; id goes both inside the draft and as the
        // separate second argument.
        getSubscription().add(
                getApi().saveMedicalDraft(new MedicalDraft(id, name, siteId, siteName, location, status, date, latitude, longitude, radius, lockLocation, work, productivity), id)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onDraftDone())
                        .doOnError(throwable -> onDraftError(throwable))
                        .subscribe(ignored -> { }, throwable -> { })
        );
    }

    private static void onDraftDone() throws Exception {
    }

    private static void onDraftError(Throwable error) throws Exception {
    }

    /**
     * A synchronous read from the facade. Unlike the other public methods, it starts no
     * subscription and returns on the caller's thread.
     */
    public String getUsername() {
        return getApi().getUsername();
    }
}
