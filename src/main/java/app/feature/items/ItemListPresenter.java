/*
 * Presenter behind a list screen. It loads ExperienceEaf items into the view, records that an item
 * was opened before navigating to it, and posts a signed record while a progress dialog is shown.
 * Each public action starts an RxJava chain whose handlers run on a main-thread scheduler and call
 * back into the attached ItemListView, so bindView must come before any action. The chains are
 * kept in the base class subscription containers. The small getters and isCodeValid pass straight
 * through to the AppDataFacade.
 */
package app.feature.items;

import app.config.AppDataFacade;
import app.config2.ExperienceEaf;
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

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public void bindView(ItemListView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Navigation waits until recordItemOpen completes: doOnComplete then forwards the same
     * experience and title to onItemOpened, and doOnError shows any failure. The consumers passed
     * to subscribe are empty because those operators already do the work. The error consumer still
     * has to be there so a failure is not sent to RxJava's global error handler.
     */
    public void openItemDetail(final ExperienceEaf experience, final String title) {
        getSubscription().add(
        getApi().recordItemOpen(experience)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> onItemOpened(experience, title))
                .doOnError(this::onOpenError)
                .subscribe(ignored -> { }, error -> { }));
    }

    public String getUserIdEaf() {
        return getApi().getUserIdEaf();
    }

    public String getUsernameEaf() {
        return getApi().getUsernameEaf();
    }

    /**
     * Either handleSubmitResult or handleSubmitError closes the progress dialog opened here. The
     * token expires ten minutes after it is issued, e.g. issued at 09:00 it is rejected after
     * 09:10. It carries name under the "data" claim, while title stays local and is shown only
     * when the server reports failure.
     */
    public void submitRecord(final String title, final String name) {
        getView().showDialogProgress(R.string.data_loading);
        Calendar now = Calendar.getInstance();
        Date timestamp = now.getTime();
        now.add(Calendar.MINUTE, 10);
        Date expiry = now.getTime();
        String jwtToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timestamp)
                .setExpiration(expiry)
                .claim("destination", "experience")
                .claim("data", name)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)
                )
                .compact();

        getCompositeSubscription().add(getApi()
                .postRecord(
                        jwtToken,
                        getApi().getTokenEaf()
                )
                .map(this::parseItemResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(response -> handleSubmitResult(title, response), this::handleSubmitError)
        );
    }

    public void loadItems() {
        getSubscription().add(
        getApi().fetchItems()
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onItemsLoaded, this::onItemsError)
        );
    }

    /**
     * Malformed JSON makes Gson throw, which reaches handleSubmitError. Empty input makes Gson
     * return null, which the map operator also turns into an error.
     */
    private StatusResponse parseItemResult(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    public boolean isCodeValid(final String value) {
        return getApi().validateCode(value);
    }

    public ItemListPresenter(AppDataFacade api, DataManager dataManager, DataStore sharedPredefs, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, sharedPredefs, serviceLocator, gson);
    }

    private void onItemsLoaded(List<ExperienceEaf> data) throws Exception {
        getView().showItems(data);
    }

    private void onItemsError(Throwable error) throws Exception {
        getView().showEmpty();
    }

    private void onItemOpened(final ExperienceEaf data, final String title) throws Exception {
        getView().openItem(data.getHash(), title);
    }

    private void onOpenError(final Throwable error) throws Exception {
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Handles the submit reply.
     */
    private void handleSubmitResult(String title, StatusResponse reply) throws Throwable {
        if (reply.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(title);
            getView().showError(reply.getMessage());
        }
    }

    /**
     * Handles a failed submit.
     */
    private void handleSubmitError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
