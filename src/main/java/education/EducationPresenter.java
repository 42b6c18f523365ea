/*
 * Presenter for an education screen that loads a list of Education records, saves an edited record
 * and submits a signed token, reporting each outcome to the attached EducationView. Each request
 * is built from getApi(), run off the main thread and observed back on the UI thread. The result
 * then goes to a small private handler that drives the view. The handlers and submitWithToken read
 * getView(), so attachView must be called before any public request method. submitWithToken wraps
 * its input in an HS256-signed JWT before sending it.
 */
package education;

import app.config.AppDataFacade;
import app.config2.Education;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class EducationPresenter extends BasePresenter<EducationView> {
    public EducationPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Delegates the whole check to the API object; this presenter adds no rules of its own.
     */
    public boolean isValidToken(String token) {
        return getApi().isValidToken(token);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(EducationView view) {
        super.attachView(view);
    }

    /**
     * Both accessors pass through values held by the API object: the device id comes from
     * getUserIdEaf and the access token from getUsernameEaf.
     */
    public String getDeviceId() {
        return getApi().getUserIdEaf();
    }

    public String getAccessToken() {
        return getApi().getUsernameEaf();
    }

    /**
     * Success path of loadEducations; the list reaches the view as received, with no filtering or
     * sorting.
     */
    private void showLoadedEducations(List<Education> educationList) throws Exception {
        getView().showEducations(educationList);
    }

    /**
     * Every load failure, whatever its cause, ends in the empty state; the throwable itself is not
     * shown.
     */
    private void onLoadFailed(Throwable throwable) throws Exception {
        getView().showEmptyState();
    }

    /**
     * The record's hash becomes the detail title and the caller's string its message.
     */
    private void onUpdateSuccess(Education education, String message) throws Exception {
        getView().showDetail(education.getHash(), message);
    }

    /**
     * Shows the failure's localized message, which is null for a Throwable created without a
     * message.
     */
    private void onUpdateFailed(Throwable throwable) throws Exception {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Saves the record and, once the save completes, shows its detail with the given message; on
     * failure only the error text is shown. Completion and error are handled in doOnComplete and
     * doOnError, so the final subscribe takes no callbacks.
     */
    public void updateEducation(Education education, String string) {
        getSubscription().a(getApi().saveEducation(education)
                    .subscribeOn(app.provider.Services.getClient())
                    .observeOn(scheduling.AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        onUpdateSuccess(education, string);
                    })
                    .doOnError(throwable -> {
                        onUpdateFailed(throwable);
                    }).subscribe());
    }

    private StatusResponse parseResult(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Both branches close the progress dialog opened by submitWithToken; a false status also shows
     * the caller's alert text, followed by the server's message.
     */
    private void onResponse(String alert, StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(alert);
            getView().showError(response.getMessage());
        }
    }

    /**
     * Failure of the submit request: closes the progress dialog, then shows the error text.
     */
    private void onError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Shows a progress dialog, then sends a JWT whose data claim holds the token, together with
     * the value from getTokenEaf. The reply is parsed as a StatusResponse by parseResult and
     * handled by onResponse or onError.
     */
    public void submitWithToken(String alert, String token) {
        getView().showDialogProgress(R.string.loading);
        Calendar current = Calendar.getInstance();
        Date now = current.getTime();
        // Calendar is mutable, so now is read before the ten minutes are added: issued at 09:55
        // gives an expiry of 10:05.
        current.add(Calendar.MINUTE, 10);
        Date exp = current.getTime();

        // Signed payload, valid for ten minutes
        final String jws = Jwts.builder()
                .setIssuer("https://company.example")
                .setIssuedAt(now)
                .setExpiration(exp)
                .claim("destination", "education")
                .claim("data", token)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().a(
                getApi().submitEducation(jws, getApi().getTokenEaf())
                        .q(json -> parseResult(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onResponse(alert, response), throwable -> onError(throwable)));
    }

    /**
     * Fetches all educations and hands them to the view on the Android main thread; any failure
     * falls back to the empty state.
     */
    public void loadEducations() {
        getSubscription().a(getApi().getEducations()
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(educationList -> {
                    showLoadedEducations(educationList);
                }, throwable -> {
                    onLoadFailed(throwable);
                }));
    }
}
