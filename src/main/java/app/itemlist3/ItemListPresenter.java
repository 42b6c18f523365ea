package app.itemlist3;

import net.pelnolia.mobile.R;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.catalog.ApiResponse;
import app.catalog.PlatformGroup;
import app.exitreason.ExitReasonItem;
import app.exitreason.ExitReasonResponse;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * This presenter sits between the data source and item list view.
 * It loads the catalog and the orders, validates the update form and
 * submits item updates. The JSON responses are parsed with GSON and
 * the view is notified of progress and errors.
 */
public class ItemListPresenter extends BasePresenter<ItemListView> {
    //Presenter attach view (ItemListView)
    public void bindView(ItemListView mvpView) {
        super.attachView(mvpView);
    }


    // Handles the parsed catalog response
    private void onCatalogLoaded(ApiResponse response) throws Throwable {
        // Only a true status passes the result on to the view; otherwise the server's message is
        // shown and the catalog list is left as it was.
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(platformGroups -> toIterableCatalog(platformGroups))
                    .firstOrError()
                    .subscribe(platform -> onCatalogResponse(platform),
                            error -> onCatalogError(error))
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    // Function to handle any catalog failure
    private void onCatalogFailed(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    // Parses the catalog JSON into an ApiResponse object
    private ApiResponse parseCatalogResult(String json) throws Throwable {
        // Gson throws JsonSyntaxException on malformed JSON, so a bad body fails here, before any
        // status check.
        return getGson().fromJson(json, ApiResponse.class);
    }

    // Transforms a list of objects into an Iterable
    private static Iterable toIterableCatalog(List platformGroups) throws Throwable {
        // Returns the very list it receives, only retyped as a raw Iterable; nothing is copied or
        // filtered.
        return platformGroups;
    }

    // Shows the Android items of the catalog
    private void onCatalogResponse(PlatformGroup platform) throws Throwable {
        // Only the items under getAndroid() reach showCatalog.
        getView().showCatalog(platform.getAndroid().getItems());
    }

    // Function to handle any catalog error
    private void onCatalogError(Throwable throwable) throws Throwable {
        // Shows a fixed message resource id instead of the throwable's own text, unlike
        // onCatalogFailed for the same load.
        getView().showError(2131887460);
    }

    // Loads the catalog for the given item id
    public void loadCatalogItem(final int itemId) {

        // The token is read from getApi() on each call, so every load sends the current session
        // token.
        getCompositeSubscription().a(
                getApi().fetchCatalogItem(itemId, getApi().getToken())
                        .q(result -> parseCatalogResult(result))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().mainThread())
                        .subscribe(result -> onCatalogLoaded(result),
                                error -> onCatalogFailed(error))
        );
    }

    // Handles the parsed orders response
    private void onOrdersLoaded(ExitReasonResponse response) throws Throwable {
        // Only a true status passes the result on; otherwise the server's message is shown and the
        // orders list is left as it was.
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(platformGroups -> toIterableOrders(platformGroups))
                    .firstOrError()
                    .subscribe(platform -> onOrdersResponse(platform),
                            error -> onOrdersError(error))
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    // Transforms a list of objects into an Iterable
    private static Iterable toIterableOrders(List platformGroups) throws Throwable {
        return platformGroups;
    }

    // Shows the Android items of the orders
    private void onOrdersResponse(ExitReasonItem platform) throws Throwable {
        // Only the items under getAndroid() reach showOrders, as a list of ExitReason entries.
        getView().showOrders(platform.getAndroid().getItems());
    }

    // Function to handle any orders error
    private void onOrdersError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    // Function to handle any orders failure
    private void onOrdersFailed(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    // Loads the orders
    public void loadOrders() {

        getCompositeSubscription().a(
                getApi().fetchOrders(getApi().getToken())
                        .q(result -> parseOrdersResult(result))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().mainThread())
                        .subscribe(result -> onOrdersLoaded(result),
                                error -> onOrdersFailed(error))
        );
    }

    // Parses the orders JSON into an ExitReasonResponse object
    private ExitReasonResponse parseOrdersResult(String json) throws Throwable {
        // Gson throws JsonSyntaxException on malformed JSON, so a bad body fails here, before any
        // status check.
        return getGson().fromJson(json, ExitReasonResponse.class);
    }

    // Method to control form validation
    public void bindFormValidation(EditText firstNameServer, EditText surNameServer, EditText ageServer) {

        // Call textChanges()
        f_2<Boolean> firstNameServerObservable = bd.a_2.a(firstNameServer)
                .q(fName -> isFirstFieldBlank(fName));

        // Call textChanges()
        f_2<Boolean> lastNameServerObservable = bd.a_2.a(surNameServer)
                .q(lName -> isSecondFieldBlank(lName));

        // Call textChanges()
        f_2<Boolean> ageServerObservable = bd.a_2.a(ageServer)
                .q(age -> isThirdFieldBlank(age));

        // Combine the latest emptiness of all the EditTexts
        f_2<Boolean> anyFieldBlankObservable = f_2.combineLatest(
                bd.a_2.a(firstNameServer).q(TextUtils::isEmpty),
                bd.a_2.a(surNameServer).q(TextUtils::isEmpty),
                bd.a_2.a(ageServer).q(TextUtils::isEmpty),
                (firstNameEmptyServer,
                 lastNameEmptyServer,
                 ageEmptyServer) -> anyFieldBlank(firstNameEmptyServer,
                                                  lastNameEmptyServer,
                                                  ageEmptyServer));

        // Form Validation observable in the last Observable
        f_2<Boolean> formValidOb = f_2.combineLatest(
                firstNameServerObservable,
                lastNameServerObservable,
                ageServerObservable,
                anyFieldBlankObservable,
                (a, b, c, d) -> allFieldsFilled(a, b, c, d) );

        // The per-field values are true only for text made entirely of whitespace; an empty field
        // gives false there and is caught only by anyFieldBlankObservable.
        Observer<Boolean> firstNameServerObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setFirstFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observer<Boolean> lastNameServerObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setSecondFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observer<Boolean> ageServerObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setThirdFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observer<Boolean> formValidObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setFormValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        firstNameServerObservable.subscribe(firstNameServerObserver);
        lastNameServerObservable.subscribe(lastNameServerObserver);
        ageServerObservable.subscribe(ageServerObserver);
        formValidOb.subscribe(formValidObserver);
    }

    // Returns true if the first field has text that is blank after trimming
    private static Boolean isFirstFieldBlank(CharSequence fName) throws Throwable {
        // Empty text gives false; only whitespace-only text gives true. For example "  " gives
        // true, while "" and "a" give false.
        return !TextUtils.isEmpty(fName) && fName.toString().trim().length() < 1;
    }

    // Returns true if the second field has text that is blank after trimming
    private static Boolean isSecondFieldBlank(CharSequence lName) throws Throwable {
        return !TextUtils.isEmpty(lName) && lName.toString().trim().length() < 1;
    }

    // Returns true if the third field has text that is blank after trimming
    private static Boolean isThirdFieldBlank(CharSequence age) throws Throwable {
        return !TextUtils.isEmpty(age) && age.toString().trim().length() < 1;
    }
    
    // Returns true if any of the fields is empty
    private static Boolean anyFieldBlank(Boolean firstFieldBlank,
                                         Boolean secondFieldBlank,
                                         Boolean thirdFieldBlank) throws Throwable {
        // The arguments come from TextUtils.isEmpty, so this is true as soon as one field has no
        // text at all.
        return firstFieldBlank || secondFieldBlank || thirdFieldBlank;
    }

    private static Boolean allFieldsFilled(Boolean firstFieldBlank,
                                           Boolean secondFieldBlank,
                                           Boolean thirdFieldBlank,
                                           Boolean anyFieldBlank) throws Throwable {
        // True only when no field is whitespace-only and none is empty: "Ann", "Lee", "30" gives
        // true, while "Ann", "", "30" gives false through anyFieldBlank.
        return !firstFieldBlank && !secondFieldBlank && !thirdFieldBlank && !anyFieldBlank;
    }
    
    // Parses the JSON response of the item update
    private StatusResponse parseUpdateResult(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    // Submits the update of an item
    public void submitUpdate(int itemId, int status, String firstNameServer, String surNameServer, String orderId) {
        // The progress dialog opened here is closed by both onUpdateResponse and onUpdateFailed,
        // so every outcome of the request hides it.
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().a(
                getApi().updateItem(itemId, status, firstNameServer, surNameServer, orderId, getApi().getToken())
                        .q(json -> parseUpdateResult(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().mainThread())
                        .subscribe(response -> onUpdateResponse(response),
                                error -> onUpdateFailed(error))
        );
    }

    // Handles any update failure
    private void onUpdateFailed(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    // Handles any update response
    private void onUpdateResponse(StatusResponse response) throws Throwable {
        // Hidden before the status check so the dialog closes whether the update succeeded or not.
        getView().hideDialogProgress();

        // A response can arrive without error yet report failure; only a true status counts as
        // success.
        if (response.getStatus()) {
            getView().onUpdateSucceeded();
        }
        else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * @param gson object that allows to convert from json
     */
    public ItemListPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator serviceLocator,
                             Gson gson) {
        // All dependencies are passed unchanged to BasePresenter.
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
