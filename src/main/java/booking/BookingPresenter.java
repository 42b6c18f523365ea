/*
 * Loads emergency contacts and an employee profile, and posts a booking form. loadBookings shows
 * the first result's contacts, shows an error state on a false status or empty list, or opens a
 * retry dialog when the request itself fails. loadOptions copies the first employee config into
 * local storage through saveBookingDetails and ignores every failure. submitBooking sends the form
 * behind a progress dialog and reports the server's message or the exception text. Each reply is
 * parsed with Gson on the IO scheduler and handled on the main scheduler, and its subscription is
 * added to the shared composite.
 */
package booking;

import app.config.AppDataFacade;

import app.emergency.EmergencyContactResponse;
import app.emergency.EmergencyContactResult;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

public class BookingPresenter extends BasePresenter<BookingView> {

    public BookingPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                            DataStore dataStore, ServiceLocator serviceLocator,
                            Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(BookingView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Returns the stored phone, and getCountry the stored user id, from getApi().
     */
    public String getRegion() {
        return getApi().getPhone();
    }

    public String getCountry() {
        return getApi().getUserId();
    }

    /**
     * Hides the progress dialog first so it closes on both branches; on a false status the
     * server's own message is shown.
     */
    private void handleResult(final StatusResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(result.getMessage());
        }
    }

    /**
     * Covers network and parse failures alike; the exception's localized message goes to
     * showError.
     */
    private void handleFailure(final Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    private void onBookingsLoaded(final EmergencyContactResult result) throws Throwable {
        getView().showContacts(result.getPlatform().getContacts());
    }

    private void onLoadError(final Throwable t) throws Throwable {
        getView().showErrorState();
    }

    private static Iterable asIterable(final List list) throws Throwable {
        return list;
    }

    /**
     * A false status and an empty results list, through firstOrError, both end in showErrorState;
     * only the first result's contacts are shown.
     */
    private void handleItems(final EmergencyContactResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResults())
                    .flatMapIterable(o -> asIterable(o))
                    .firstOrError()
                    .subscribe(e -> onBookingsLoaded(e), t -> onLoadError(t))
                    .dispose();
        } else {
            getView().showErrorState();
        }
    }

    /**
     * Unlike handleItems there is no else branch: a false status, an empty list and errors are all
     * silent, and saveBooking runs for the first config only.
     */
    private void handleDetails(final EmployeeResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(o -> asIterableOptions(o))
                    .firstOrError()
                    .subscribe(e -> saveBooking(e), e -> ignoreError(e))
                    .dispose();
        }
    }

    private static Iterable asIterableOptions(final List list) throws Throwable {
        return list;
    }

    /**
     * Copies twenty-three fields of getAndroid() into local storage in the order
     * saveBookingDetails takes them; getAndroid() is read once per field, so it must return
     * non-null.
     */
    private void saveBooking(final PlatformConfig result) throws Throwable {
        getApi().saveBookingDetails(result.getAndroid().getFullname(),
                result.getAndroid().getNwAssignment(),
                result.getAndroid().getPosition(),
                result.getAndroid().getDepartment(),
                result.getAndroid().getProjectName(),
                result.getAndroid().getProject(),
                result.getAndroid().getLeader(),
                result.getAndroid().getProjmanager(),
                result.getAndroid().getContractStart(),
                result.getAndroid().getContractEnd(),
                result.getAndroid().getEmail(),
                result.getAndroid().getPhone(),
                result.getAndroid().getLocation(),
                result.getAndroid().getFoto(),
                result.getAndroid().getFaceDetector(),
                result.getAndroid().getHpIsVerified(),
                result.getAndroid().getDisableCameraSiteSurvey(),
                result.getAndroid().getEmergencyContact(),
                result.getAndroid().getKtpHash(),
                result.getAndroid().getNorekHash(),
                result.getAndroid().getBankName(),
                result.getAndroid().getChangeProfile(),
                result.getAndroid().getSisaCuti());
    }

    private static void ignoreError(final Throwable e) throws Throwable {
        // ignore
    }

    private void onSubmitError(final Throwable e) throws Throwable {
        getView().showRetryDialog();
    }

    private static void ignoreLoadError(final Throwable e) throws Throwable {
        // ignore
    }

    /**
     * A failed request or parse opens the retry dialog through onSubmitError, while a false status
     * or empty list gives the error state from handleItems.
     */
    public void loadBookings() {
        getCompositeSubscription().add(getApi().fetchEmergencyContacts(getApi().getToken())
                .map(s -> parseBookings(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleItems(s), e -> onSubmitError(e)));
    }

    /**
     * Request and parse errors both go to ignoreLoadError, so a failed profile fetch leaves stored
     * data unchanged.
     */
    public void loadOptions() {
        getCompositeSubscription().add(getApi().getEmployee(getApi().getToken())
                .map(s -> parseOptions(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleDetails(s), e -> ignoreLoadError(e)));
    }

    /**
     * The twelve form values go to postBooking in this order, followed by the stored token; the
     * progress dialog opens before the request and is closed by handleResult or handleFailure.
     */
    public void submitBooking(final int category, final String platform, final String fullName,
                              final int gender, final String address, final String address2,
                              final String city, final String district, final int state,
                              final String zipcode, final String phone, final String currentEmp) {
        getView().showDialogProgress(R.string.sending_progress);
        getCompositeSubscription().add(getApi().postBooking(category, platform, fullName, gender,
                address, address2, city, district, state, zipcode, phone, currentEmp, getApi().getToken())
                .map(s -> parseStatus(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleResult(s), e -> handleFailure(e)));
    }

    private StatusResponse parseStatus(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private EmployeeResponse parseOptions(final String json) throws Throwable {
        return getGson().fromJson(json, EmployeeResponse.class);
    }

    private EmergencyContactResponse parseBookings(final String json) throws Throwable {
        return getGson().fromJson(json, EmergencyContactResponse.class);
    }
}
