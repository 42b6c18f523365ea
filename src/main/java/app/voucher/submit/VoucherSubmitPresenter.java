/*
 * Drives the voucher request screen through two separate flows. The contact flow loads
 * EmergencyContact entries and saves a chosen one. It runs on Services.getClient(), returns to the
 * Android main thread and is held in getSubscription(). The submit flow wraps the caller's data
 * string in a ten-minute HS256-signed JWT and sends it with the stored Eaf token. It parses the
 * reply as a StatusResponse on the shared scheduler under the composite subscription.
 */
package app.voucher.submit;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.EmergencyContact;
import data.DataManager;
import store.DataStore;
import app.provider.Services;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class VoucherSubmitPresenter extends BasePresenter<VoucherSubmitView> {

    public VoucherSubmitPresenter(AppDataFacade appDataFacade,
                          DataManager dataManager,
                          DataStore dataStore,
                          ServiceLocator serviceLocator,
                          Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public boolean isEligible(String name) {
        return getApi().isEligible(name);
    }

    /**
     * Returns the stored getUserIdEaf value as is.
     */
    public String getDepartment() {
        return getApi().getUserIdEaf();
    }

    public String getEmployeeName() {
        return getApi().getUsernameEaf();
    }

    public void selectVoucher(EmergencyContact voucher, String currentPosition) {
        // The view is updated in doOnComplete and doOnError, while both subscribe callbacks are
        // empty. So showSelectedVoucher runs only once the save completes, and the empty error
        // callback keeps a failure from surfacing as an unhandled error after doOnError has shown
        // it.
        getSubscription().add(getApi().saveEmergencyContact(voucher)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> onVoucherSelected(voucher, currentPosition))
                .doOnError(this::onSelectError)
                .subscribe(ignored -> { }, error -> { }));
    }

    @Override
    public void attachView(VoucherSubmitView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Contacts go to showVouchers exactly as received. Any failure only triggers showLoadError,
     * without the message.
     */
    public void loadVouchers() {
        getSubscription().add(getApi().getEmergencyContacts()
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onVouchersLoaded,
                        this::onLoadError));
    }

    private void onVouchersLoaded(List<EmergencyContact> data) throws Exception {
        getView().showVouchers(data);
    }

    private void onLoadError(Throwable e) throws Exception {
        getView().showLoadError();
    }

    /**
     * Passes the saved contact's name and the unchanged currentPosition to the view.
     */
    private void onVoucherSelected(EmergencyContact voucher, String currentPosition) throws Exception {
        getView().showSelectedVoucher(voucher.getName(), currentPosition);
    }

    private void onSelectError(Throwable e) throws Exception {
        getView().showError(e.getLocalizedMessage());
    }

    public void submitVoucherRequest(String name, String data) {
        // The progress dialog is hidden in every callback of this request.
        getView().showDialogProgress(R.string.title_progress);
        // Token window: issued now and expiring ten minutes later, for example 14:00 to 14:10. A
        // new token is built on every call.
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        c.add(Calendar.MINUTE, 10);
        Date expired = c.getTime();
        // The data string travels only as a claim, beside a fixed destination claim. name is not
        // sent; it is kept for the result callback.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(expired)
                .claim("destination", "sibling")
                .claim("data", data)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        // Authorised with the stored Eaf token, not getToken(). Parsing happens inside map, so a
        // malformed body reaches onSubmitError.
        getCompositeSubscription().add(getApi().requestVoucher(token, getApi().getTokenEaf())
                .map(this::parseVoucher)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(voucher -> onSubmitResult(name, voucher),
                        this::onSubmitError));
    }

    private StatusResponse parseVoucher(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    private void onSubmitResult(String name, StatusResponse result) throws Throwable {
        // A true status only hides the progress dialog; the view gets no further call.
        if (result.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().onSubmitted(name);
            getView().showError(result.getMessage());
        }
    }

    /**
     * Network and parse failures show the throwable's localized message. Unlike the attendance
     * error path, nothing is recorded to Crashlytics here.
     */
    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }
}
