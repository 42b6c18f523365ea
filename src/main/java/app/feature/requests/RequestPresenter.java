/*
 * Presenter for a request screen. It loads asset request details and sends three kinds of
 * submission: a department name, a temporary pass request and a full request. Each submission
 * shows a progress dialog, posts with the stored token and parses the reply into StatusResponse.
 * Its result and error handlers both hide the dialog before showing success or failure. The
 * temporary pass and full requests put their fields into an HS256-signed token valid for one day,
 * while the department call sends the name as a plain argument.
 */
package app.feature.requests;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import asset.opname.AssetPlatforms;
import asset.opname.ResultResponse;

import com.google.gson.Gson;

import data.DataManager;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class RequestPresenter extends BasePresenter<RequestView> {

    public void bindView(RequestView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * A false status, a failed call and an empty result list all end in showEmpty. Otherwise the
     * first element's details are shown.
     */
    public void loadRequests() {
        getCompositeSubscription().add(getApi()
                .fetchRequests(getApi().getToken())
                .map(this::parseRequests)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onCheckResult, this::onDetailError)
        );
    }

    /**
     * The username is passed to postDepartment unchanged, and the outcome maps to showSuccess or
     * showFailure.
     */
    public void submitDepartment(String username) {
        getView().showDialogProgress(R.string.data_loading);
        getCompositeSubscription().add(getApi()
                .postDepartment(
                        username,
                        getApi().getToken()
                )
                .map(this::parseDepartment)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onSaveResult, this::onSaveError)
        );
    }

    /**
     * Calendar.add on DAY_OF_YEAR rolls over month and year boundaries, so a token issued on the
     * last day of a year expires on the next day in January. Success and failure use the same view
     * calls as submitDepartment.
     */
    public void submitUserRequest(int idTemp) {
        getView().showDialogProgress(R.string.data_loading);
        Calendar now = Calendar.getInstance();
        Date timestamp = now.getTime();
        now.add(Calendar.DAY_OF_YEAR, 1);
        Date expiry = now.getTime();
        String jwtToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timestamp)
                .setExpiration(expiry)
                .claim("id_temp", idTemp)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)
                )
                .compact();

        getCompositeSubscription().add(getApi()
                .requestTempPass(
                        jwtToken,
                        getApi().getToken()
                )
                .map(this::parseUserRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onUpdateResult, this::onUpdateError)
        );
    }

    /**
     * The token holds a fixed status of 1 next to the user id, department, project code and
     * remark. The outcome maps to showSaved or showSaveFailed, a different pair from the other
     * submissions.
     */
    public void submitRequest(String department, String pcode, int userId, String remark) {
        getView().showDialogProgress(R.string.data_loading);
        Calendar now = Calendar.getInstance();
        Date timestamp = now.getTime();
        now.add(Calendar.DAY_OF_YEAR, 1);
        Date expiry = now.getTime();
        String jwtToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timestamp)
                .setExpiration(expiry)
                .claim("status", 1)
                .claim("userid", userId)
                .claim("dept", department)
                .claim("project_code", pcode)
                .claim("remark", remark)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)
                )
                .compact();

        getCompositeSubscription().add(getApi()
                .postRequest(
                        jwtToken,
                        getApi().getToken()
                )
                .map(this::parseRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onDeleteResult, this::onDeleteError)
        );
    }

    /**
     * Malformed JSON throws here and reaches the chain's error handler, which shows the failure
     * state.
     */
    private StatusResponse parseDepartment(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private StatusResponse parseUserRequest(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private StatusResponse parseRequest(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private ResultResponse parseRequests(String json) throws Throwable {
        return getGson().fromJson(json, ResultResponse.class);
    }

    public RequestPresenter(AppDataFacade api, DataManager dataManager, DataStore sharedPredefs, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, sharedPredefs, serviceLocator, gson);
    }

    /**
     * Only the first AssetPlatforms entry of the result list is shown.
     */
    private void onCheckResult(ResultResponse reply) throws Throwable {
        if (reply.getStatus()) {
            jf.f_2.create(reply.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onListLoaded, this::onListError)
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    private void onSaveResult(StatusResponse reply) throws Throwable {
        getView().hideDialogProgress();

        if (reply.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showFailure();
        }
    }

    /**
     * A failed call or parse looks the same to the user as a false status.
     */
    private void onSaveError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    private void onUpdateResult(StatusResponse reply) throws Throwable {
        getView().hideDialogProgress();

        if (reply.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showFailure();
        }
    }

    private void onUpdateError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    /**
     * Handles the outcome of submitRequest.
     */
    private void onDeleteResult(StatusResponse reply) throws Throwable {
        getView().hideDialogProgress();
        if (reply.getStatus()) {
            getView().showSaved();
        } else {
            getView().showSaveFailed();
        }
    }

    private void onDeleteError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showSaveFailed();
    }

    private void onListLoaded(AssetPlatforms response) throws Throwable {
        getView().showDetails(response.getAndroid());
    }

    /**
     * Reached when the first-element step fails, for example on an empty result list.
     */
    private void onListError(Throwable error) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Reached when fetching or parsing the requests fails.
     */
    private void onDetailError(Throwable error) throws Throwable {
        getView().showEmpty();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
