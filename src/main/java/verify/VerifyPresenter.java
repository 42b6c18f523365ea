/*
 * Connects a verify screen to the API in three flows that each report back to the attached
 * VerifyView. loadData fetches acknowledgments and shows them, or calls onEmpty on failure.
 * submitOrder saves one acknowledgment and, once the save completes, shows its category with the
 * caller's message. authenticate wraps the code in a signed JWT and sends it with getTokenEaf();
 * on a refused reply it shows the id and the server's message. attach must come before these
 * calls, because every handler uses getView().
 */
package verify;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import app.reply.StatusResponse;

import app.config2.Acknowledgment;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class VerifyPresenter extends BasePresenter<VerifyView> {

    public VerifyPresenter(AppDataFacade dataManager, DataManager manager, DataStore store, ServiceLocator apis, Gson gson) {
        super(dataManager, manager, store, apis, gson);
    }

    private void onItemsLoaded(List<Acknowledgment> items) throws Exception {
        getView().showItems(items);
    }

    public void loadData() {
        getSubscription().a(getApi().loadAcknowledgments()
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onItemsLoaded,
                        throwable -> onItemsError(throwable)));
    }

    private void onItemsError(Throwable throwable) throws Exception {
        getView().onEmpty();
    }

    private void onSubmitSuccess(Acknowledgment item, String message) throws Exception {
        getView().showResult(item.getCategory(), message);
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        getView().showError(throwable.getLocalizedMessage());
    }

    public void submitOrder(Acknowledgment item, String message) {
        // The success handler runs from doOnComplete, so it fires only after saveAcknowledgment
        // finishes without error; the lambda captures the item and message and passes them on
        // unchanged.
        getSubscription().a(getApi().saveAcknowledgment(item)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> onSubmitSuccess(item, message))
                .doOnError(throwable -> onSubmitError(throwable))
                .subscribe());
    }

    public void authenticate(String id, String code) {
        getView().showDialogProgress(R.string.tx_loading);
        // Signed token carrying the code, valid for ten minutes
        Calendar calendar = Calendar.getInstance();
        // iat is read before the calendar moves, so exp lands exactly ten minutes after it.
        Date iat = calendar.getTime();
        calendar.add(Calendar.MINUTE, 10);
        Date exp = calendar.getTime();
        // The claims carry a fixed destination of activity and the code under data; the token is
        // signed with HMAC-SHA256 over the UTF-8 bytes of the key string.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(iat)
                .setExpiration(exp)
                .claim("destination", "activity")
                .claim("data", code)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        // The id is not sent to the server; the lambda keeps it so that handleStatusResponse can
        // show it when the status is false.
        getCompositeSubscription().a(getApi().sendVerification(token, getApi().getTokenEaf()).q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(a_ -> handleStatusResponse(id, a_), this::handleError));
    }

    private StatusResponse parseResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    private void handleStatusResponse(String id, StatusResponse response) throws Throwable {
        // Both branches hide the progress dialog that authenticate opened; a true status shows
        // nothing else.
        if (response.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(id);
            getView().showError(response.getMessage());
        }
    }

    private void handleError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    public boolean isValid(String value) {
        return getApi().checkValue(value);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(VerifyView view) {
        super.attachView(view);
    }

    /**
     * getSessionId and getDeviceId return getApi().getUserIdEaf() and getApi().getUsernameEaf() as
     * they stand, with no caching here.
     */
    public String getSessionId() {
        return getApi().getUserIdEaf();
    }

    public String getDeviceId() {
        return getApi().getUsernameEaf();
    }
}
