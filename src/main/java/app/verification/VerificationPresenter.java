/*
 * Drives a document verification screen through four API calls. Each one sends the stored token,
 * runs on the io scheduler, parses JSON with Gson and reports on the ui scheduler. loadSummary
 * shows the first summary item's details, while submitDecision and submitVerification send a
 * reviewer's choice. Both submit methods open the progress dialog before the request, and every
 * outcome of that request closes it before a result or error is shown. Only submitDecision wraps
 * its fields in a signed JWT; submitVerification passes them as plain parameters.
 */
package app.verification;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.advance.ApprovalResponse;
import app.advance.ResultItem;
import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import io.reactivex.BackpressureStrategy;

public class VerificationPresenter extends BasePresenter<VerificationView> {
    /**
     * HMAC key for the JWT built in submitDecision, used as its UTF-8 bytes.
     */
    private static final String SECRET = "YOUR_JWT_SECRET";

    public VerificationPresenter(AppDataFacade dataFacade,
                                 DataManager dataManager,
                                 DataStore dataPreferences,
                                 ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataPreferences, serviceLocator, gson);
    }

    public void loadSummary(String currDate) {
        getCompositeSubscription().add(getApi().fetchSummary(currDate, getApi().getToken())
                .map(this::parseSummary)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleListResult, this::onListError));
    }
    private ApprovalResponse parseSummary(String json) throws Throwable {
        return getGson().fromJson(json, ApprovalResponse.class);
    }
    private void handleListResult(ApprovalResponse response) throws Throwable {
        if (response.isStatus()) {
            // Only the first ResultItem is shown; an empty result list fails firstOrError and goes
            // to onSummaryError, which shows the same load error as a false status.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(item -> (Iterable<ResultItem>) item)
                    .firstOrError()
                    .subscribe(this::onResultReceived, this::onSummaryError).dispose();
        } else {
            getView().showLoadError();
        }
    }
    private void onResultReceived(ResultItem item) throws Throwable {
        getView().showDetails(item.getAndroid());
    }
    private void onSummaryError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
    private void onListError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
    public void loadDetails(int id) {
        getCompositeSubscription().add(getApi().fetchDetails(id, getApi().getToken())
                .map(this::parseDetails)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    // the response is not used
                }, VerificationPresenter::onDetailsError));
    }

    private StatusResponse parseDetails(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }
    private static void onDetailsError(Throwable t) throws Throwable {

    }

    private StatusResponse parseDecision(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Shows progress, then sends a short-lived token that carries the attachment id, the validated
     * flag and the remark, together with the session token; handleSaveResult and onSaveError both
     * close the dialog.
     */
    public void submitDecision(int id, boolean isValidated, String remark) {
        getView().showDialogProgress(R.string.msg_progress);
        Calendar calendar = Calendar.getInstance();
        Date todayDate = calendar.getTime();
        // The token expires ten minutes after issue: issued at 09:00, it expires at 09:10.
        // Calendar.add changes the same calendar, so todayDate must be read before this line.
        calendar.add(Calendar.MINUTE, 10);
        Date expDate = calendar.getTime();
        String authToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(todayDate)
                .setExpiration(expDate)
                .claim("id_attachment", id)
                .claim("is_validated", isValidated)
                .claim("remark", remark)
                .signWith(SignatureAlgorithm.HS256, SECRET.getBytes(StandardCharsets.UTF_8))
                .compact();
        getCompositeSubscription().add(getApi().submitDecision(authToken, getApi().getToken())
                .map(this::parseDecision)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleSaveResult(id, isValidated, response), this::onSaveError));
    }
    /**
     * Shows progress, then sends the four fields as plain parameters with the session token; the
     * status string also decides which view method handleDecision calls.
     */
    public void submitVerification(String id, String status, String remark, String opr) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(getApi().verifyDocument(id, status, remark, opr, getApi().getToken())
                .map(this::parseVerification)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleResponse(status, response), this::onRequestError));

    }

    private StatusResponse parseVerification(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }
    private void handleResponse(String status, StatusResponse response) throws Throwable {
        // Closed before either branch, so the dialog is gone whether the status is true or false.
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // The first result element only signals success; its value is ignored, and an empty
            // result list goes to onReviewError.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(result -> (Iterable<Object>) result).firstOrError()
                    .subscribe(result -> handleDecision(status, result), this::onReviewError).dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }
    private void handleDecision(String status, Object result) throws Throwable {
        // The check ignores case: "reject" or "REJECT" shows the rejected state, and any other
        // status, such as "approve", shows approved.
        if (status.equalsIgnoreCase("reject")) {
            getView().showRejected();
        } else {
            getView().showApproved();
        }
    }
    private void onReviewError(Throwable t) throws Throwable {
        getView().showError(t.getLocalizedMessage());
    }
    private void onRequestError(Throwable t) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(t.getLocalizedMessage());
    }
    /**
     * On success the view gets the id and flag that were submitted, not values from the reply; on
     * failure it gets the reply's message.
     */
    private void handleSaveResult(int id, boolean isValidated, StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSaveResult(id, isValidated);
        } else {
            getView().showError(response.getMessage());
        }
    }
    private void onSaveError(Throwable t) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(t.getLocalizedMessage());
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(VerificationView view) {
        super.attachView(view);
    }
}
