/*
 * Presenter for a results screen. It loads CartItem lists into the view, submits a result inside a
 * signed token, and exposes permission and token checks from the API. A load goes straight to
 * showItems or showEmpty. A submission shows a progress dialog, which handleDeleteResult and
 * handleDeleteError both close.
 */
package app.feature.results;

import app.config.AppDataFacade;
import app.config2.CartItem;
import app.reply.StatusResponse;
import app.util.ServiceLocator;


import com.google.gson.Gson;

import data.DataManager;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ResultPresenter extends BasePresenter<ResultListView> {

    public void bindView(ResultListView mvpView) {
        super.attachView(mvpView);
    }

    public void loadResults() {
        getSubscription().add(
                getApi().fetchResults()
                        .subscribeOn(app.provider.Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(this::onResultsLoaded, this::onResultsError)
        );
    }

    /**
     * The token carries the current user id from the API and the given text under "details". It
     * expires one day after issue, e.g. issued at 10:00 on the 5th and expiring at 10:00 on the
     * 6th.
     */
    public void submitResult(String result) {
        getView().showDialogProgress(R.string.data_loading);
        Calendar now = Calendar.getInstance();
        Date timestamp = now.getTime();
        now.add(Calendar.DAY_OF_YEAR, 1);
        Date expiry = now.getTime();
        String jwtToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timestamp)
                .setExpiration(expiry)
                .claim("user_id", getApi().getUserId())
                .claim("details", result)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)
                )
                .compact();

        getCompositeSubscription().add(getApi()
                .postResult(
                        jwtToken,
                        getApi().getToken()
                )
                .map(this::parseResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::handleDeleteResult, this::handleDeleteError)
        );
    }

    private StatusResponse parseResult(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    public ResultPresenter(AppDataFacade api, DataManager dataManager, DataStore sharedPredefs, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, sharedPredefs, serviceLocator, gson);
    }

    private void onResultsLoaded(List<CartItem> data) throws Exception {
        getView().showItems(data);
    }

    private void onResultsError(Throwable error) throws Exception {
        getView().showEmpty();
    }

    /**
     * Handles the submit reply.
     */
    private void handleDeleteResult(StatusResponse reply) throws Throwable {
        getView().hideDialogProgress();

        // On success the permission check runs before onSuccess and its boolean is dropped. On
        // failure the server message is shown instead of showFailure, which only failed calls or
        // parses reach.
        if (reply.getStatus()) {
            getApi().checkPermission();
            getView().onSuccess();
        } else {
            getView().showError(reply.getMessage());
        }
    }

    /**
     * Handles a failed submit.
     */
    private void handleDeleteError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Asks the API on each call; nothing is cached here.
     */
    public boolean hasPermission() {
        return getApi().checkPermission();
    }

    /**
     * Passes the key to the API's validateToken and returns its verdict.
     */
    public boolean checkToken(String key) {
        return getApi().validateToken(key);
    }
}
