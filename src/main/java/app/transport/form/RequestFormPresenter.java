/*
 * Presenter for the transport request form. It loads choices, searches entries, saves, updates and
 * removes items, sends feedback and submits the full form. Each call converts an API source with
 * toFlowable(DROP), subscribes on Services.getClient() and observes on the Android main thread. It
 * then adds the Disposable to the base subscription container. Choice loads, save, update and
 * remove all end in showItems with the returned list, and their failures end in showLoadError.
 * Only form submission reports showSaveError. bindView must come before any call or the search
 * binding, since every callback calls getView.
 */
package app.transport.form;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.config2.SIKAChecklistItem;

import app.provider.Services;

import app.util.ServiceLocator;


import java.util.List;



import data.DataManager;


import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;


import store.DataStore;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.BackpressureStrategy;

public class RequestFormPresenter extends BasePresenter<RequestFormView> {

    public RequestFormPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson jsonParser) {
        super(api, dataManager, dataStore, serviceLocator, jsonParser);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(RequestFormView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Returns the username held by the API facade.
     */
    public String getUserPhone() {
        return getApi().getUsername();
    }

    /**
     * DROP discards items the subscriber has not requested. The consumer-style subscribe here
     * requests without limit, so every emitted list is delivered.
     */
    public void loadChoices(int userId, String requestItemId) {
        getSubscription().add(
                getApi().getChoices(userId, requestItemId)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(this::onChoicesLoaded, this::onChoicesError));
    }

    /**
     * The list from the API goes to the view unchanged, with no status check.
     */
    private void onChoicesLoaded(List transportationRequestId) throws Exception {
        getView().showItems(transportationRequestId);
    }

    private void onChoicesError(Throwable t) throws Exception {
        getView().showLoadError();
    }

    /**
     * Private, and called only from the search field's onNext in bindSearchField.
     */
    private void submitSearch(String userId) {
        getSubscription().add(getApi().searchEntries(userId)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::showEntries, this::onSearchError));
    }

    private void showEntries(List entries) throws Exception {
        getView().showEntries(entries);
    }

    private void onSearchError(Throwable t) throws Exception {
        getView().showLoadError();
    }

    /**
     * On success the view shows the list the API returns. No local list is edited, and updateItem
     * and removeItem follow the same shape.
     */
    public void saveItem(int uId, String item, String serialNumber) {
        getSubscription().add(getApi().saveItem(uId, item, serialNumber)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onItemsSaved, this::onItemsSaveError));
    }

    private void onItemsSaved(List transportationRequestId) throws Exception {
        getView().showItems(transportationRequestId);
    }

    private void onItemsSaveError(Throwable t) throws Exception {
        getView().showLoadError();
    }

    public void updateItem(int uId, String item, String serialNumber) {
        getSubscription().add(getApi().updateItem(uId, item, serialNumber)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateLoaded, this::onUpdateError));
    }

    private void onUpdateLoaded(List transportationRequestId) throws Exception {
        getView().showItems(transportationRequestId);
    }

    private void onUpdateError(Throwable t) throws Exception {
        getView().showLoadError();
    }

    /**
     * Unlike saveItem and updateItem, removal takes no serial number.
     */
    public void removeItem(int uId, String item) {
        getSubscription().add(getApi().removeItem(uId, item)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onRemoveLoaded, this::onRemoveError));
    }

    private void onRemoveLoaded(List transportationRequestId) throws Exception {
        getView().showItems(transportationRequestId);
    }

    private void onRemoveError(Throwable t) throws Exception {
        getView().showLoadError();
    }

    /**
     * Feedback success goes to showSummary rather than showItems, with the returned list passed as
     * it is.
     */
    public void submitFeedback(int userId, String reason) {
        getSubscription().add(getApi().submitFeedback(userId, reason)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::showSummary, this::onFeedbackError));
    }

    private void showSummary(List items) throws Exception {
        getView().showSummary(items);
    }

    private void onFeedbackError(Throwable t) throws Exception {
        getView().showLoadError();
    }

    /**
     * Each event from the field binding is mapped to a Boolean, but onNext ignores that value. It
     * searches with the field's current trimmed text, and errors and completion are ignored.
     */
    public void bindSearchField(EditTextField editText) {
        bd.a_2.a(editText)
                .map(RequestFormPresenter::isNotBlank)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holds the binding's Disposable in the same container as the API calls.
                        getSubscription().add(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Boolean sik) {
                        // The text is read when the event is delivered, so it can be newer than
                        // the text that produced the Boolean.
                        submitSearch(editText.getText().toString().trim());
                    }


                });
    }

    /**
     * Examples: null gives false through TextUtils.isEmpty, "   " gives false because its trimmed
     * length is 0, and " ab " gives true.
     */
    private static Boolean isNotBlank(CharSequence input) throws Throwable {
        return !TextUtils.isEmpty(input) && (input.toString().trim().length() > 0);
    }

    /**
     * Builds one SIKAChecklistItem from the form values and sends it, with siCode also passed on
     * its own. savedInstanceState is never sent; it is only handed back to the view on completion.
     */
    public void submitForm(int siCode, int siRegionalOfficeId, int siObjectIndex,
                           String siObjectName, String siObjectType, String siRemark,
                           int siNumber, int siDate, String siLocation, int siYear,
                           int siCost, String siStandard, int siTask, int siLongitude,
                           String siControllerName, int siEngineerName, int siPlanYear,
                           String siSupplierName, int siSurveyPlanStatus, int siSurveyDeviation,
                           int siAgreementDeviation, int siAgreementStatus, int siSpkFrom,
                           String siNotes, int siLatitude, int siSai, int siCurrency,
                           int siExchangeRate, String siUsdPrice, String siDepositAmount,
                           String siFinalAmount, String siReference, String siComment,
                           int siPlanDeviation, int siSpkWithUsd,
                           final Parcelable savedInstanceState) {

        // the model takes siSpkWithUsd before the text fields and siPlanDeviation last
        SIKAChecklistItem model = new SIKAChecklistItem(siCode, siRegionalOfficeId, siObjectIndex,
                siObjectName, siObjectType, siRemark, siNumber, siDate, siLocation, siYear, siCost,
                siStandard, siTask, siLongitude, siControllerName, siEngineerName, siPlanYear,
                siSupplierName, siSurveyPlanStatus, siSurveyDeviation, siAgreementDeviation,
                siAgreementStatus, siSpkFrom, siNotes, siLatitude, siSai, siCurrency, siExchangeRate,
                siSpkWithUsd, siUsdPrice, siDepositAmount, siFinalAmount, siReference, siComment,
                siPlanDeviation);
        // The subscriber callbacks do nothing. The outcome is handled only by doOnComplete and
        // doOnError. showFormResult runs only when the stream completes, so an emitted item alone
        // does not trigger it.
        getSubscription().add(getApi().submitForm(model, siCode)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> onFormSaved(savedInstanceState))
                .doOnError(this::onFormSaveError).subscribe(item -> { }, t -> { }));
    }

    /**
     * Passes the Parcelable given to submitForm back unchanged.
     */
    private void onFormSaved(Parcelable savedInstanceState) throws Exception {
        getView().showFormResult(savedInstanceState);
    }

    private void onFormSaveError(Throwable t) throws Exception {
        getView().showSaveError();
    }
}
