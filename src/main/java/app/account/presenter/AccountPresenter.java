/*
 * Drives the account screen. It loads a language list into the view, saves a chosen language and
 * then reports it, and submits a form value inside a signed JWT whose JSON reply Gson parses. Each
 * request is an Rx stream that runs on a background scheduler, is observed on the main thread and
 * is registered in an inherited subscription container. Results and errors reach the screen only
 * through getView, which returns the view given to attach.
 */
package app.account.presenter;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.config2.LanguageEaf;

import data.DataManager;

import app.provider.Services;

import app.reply.StatusResponse;


import store.DataStore;

import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore listDB, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, listDB, serviceLocator, gson);
    }

    public void attach(AccountView accountView) {
        super.attachView(accountView);
    }

    /**
     * Fetches languages off the main thread. A list goes to showItems, and any error only triggers
     * showLoadError, so the throwable is dropped.
     */
    public void loadItems() {
        getSubscription().add(getDataFacade().getLanguages()
                .subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::handleItems,
                        this::handleItemsError));
    }

    private void handleItems(List<LanguageEaf> itemList) throws Exception {
        getView().showItems(itemList);
    }

    private void handleItemsError(Throwable throwable) throws Exception {
        getView().showLoadError();
    }

    public boolean checkValid(String inputVal) {
        return getDataFacade().isValidInput(inputVal);
    }

    public String getUserIdEaf() {
        return getDataFacade().getUserIdEaf();
    }

    public String getUsernameEaf() {
        return getDataFacade().getUsernameEaf();
    }

    /**
     * Items emitted by the save are ignored. On completion, doOnComplete runs handleDetail on the
     * main thread. An error instead shows its localized message.
     */
    public void loadDetail(LanguageEaf languageEaf, String inputVal) {
        getSubscription().add(getDataFacade().saveLanguage(languageEaf)
                .subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> handleDetail(languageEaf, inputVal))
                .subscribe(ignored -> { }, this::handleDetailError));
    }

    private void handleDetail(LanguageEaf languageEaf, String inputVal) throws Exception {
        // Sends the language's hash as the first argument and the unchanged input value as the
        // second.
        getView().showDetail(languageEaf.getHash(), inputVal);
    }

    private void handleDetailError(Throwable throwable) throws Exception {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Shows the loading dialog first. A true status, a false status and a stream error all hide it
     * again below.
     */
    public void submitAccount(String scholarName, String condition) {
        getView().showDialogProgress(R.string.progress_loading);
        Calendar calendar = Calendar.getInstance();
        Date timeNow = calendar.getTime();
        // issuedAt is read before the add, so a token issued at time t expires at t plus 10
        // minutes.
        calendar.add(Calendar.MINUTE, 10);
        Date expiredDate = calendar.getTime();

        // Signed request token, valid for ten minutes
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timeNow)
                .setExpiration(expiredDate)
                .claim("destination", "language")
                .claim("data", condition)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        // The reply string is parsed into a StatusResponse before it reaches the handlers on the
        // ui scheduler. A parse failure goes to handleLoginError.
        getCompositeSubscription().add(getDataFacade().submitLanguage(token, getDataFacade().getTokenEaf())
                .map(this::parseAccount).subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(result -> handleLoginResult(scholarName, result),
                        throwable -> handleLoginError(throwable)));
    }

    /**
     * A true status only hides the dialog. Otherwise scholarName goes to showMessage and the
     * server's message to showError.
     */
    private void handleLoginResult(String scholarName, StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(scholarName);
            getView().showError(response.getMessage());
        }

    }

    private void handleLoginError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse parseAccount(String charsetResponse) throws Throwable {
        return getGson().fromJson(charsetResponse, StatusResponse.class);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
