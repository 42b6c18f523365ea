/*
 * Drives a site selection screen that offers four lookups: sites, region sites, subregions and
 * countries. Each is fetched from the API with the stored token, parsed with Gson, checked for a
 * true status, converted entry by entry into KeyValue items and shown with showItems. Requests run
 * on the io scheduler, and results reach the attached SiteSelectView on the ui scheduler.
 * loadRegionSites also signs a one-day JWT naming the region and sends it with its request. As the
 * user types, searchSites filters a list the caller already holds, keeping only its latest
 * watcher, which detachView disposes.
 */
package ui.siteselect;

import android.text.TextUtils;

import bd.a_2;

import com.google.gson.Gson;

import app.model2.KeyValue;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.employee2.ApiObjectResponse;

import app.api.nutrition.FoodResponse;

import app.model.project.ProjectResponse;

import region.RegionResponse;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SiteSelectPresenter extends BasePresenter<SiteSelectView> {
    /**
     * The current searchSites watcher; it is replaced on each call and disposed and nulled on
     * detach.
     */
    private Disposable searchSubscription;

    public SiteSelectPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, DataStore dataStore, ServiceLocator
            scheduler, Gson gson) {
        super(appDataFacade, dataManager, dataStore, scheduler, gson);
    }

    public void attach(SiteSelectView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Disposed before the base detach so onNext cannot run after this point.
        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }
        super.detachView();
    }

    /**
     * Each call first stops the previous watcher and then watches field, showing loading and
     * filtering keyValues on each Boolean it emits. The lambda gives true only for text with a
     * non-whitespace character, so "" and "   " both give false. The new watcher is stored in
     * onSubscribe.
     */
    public void searchSites(EditTextField field, List<KeyValue> keyValues, String keyType) {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        a_2.a(field)
                .q(s -> !TextUtils.isEmpty(s) && s.toString().trim().length() > 0)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchSubscription = d;
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // The emitted Boolean is ignored and the field is read again and trimmed;
                        // a blank field therefore searches for "", which every entry contains.
                        getView().showLoading();
                        filterSites(field.getText().toString().trim(), keyValues, keyType);
                    }

                    // After an error the watcher ends, so typing has no effect until searchSites
                    // is called again.
                    @Override
                    public void onError(Throwable e) {
                        // Do nothing
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both modes lowercase each side: "pcode" (any case) compares keys, any other keyType compares
     * values. For example, search "Nor" in value mode matches "North Site" because "north site"
     * contains "nor". keyType must not be null.
     */
    private void filterSites(String searchString, List<KeyValue> keyValues, String keyType) {
        if (keyType.equalsIgnoreCase("pcode")) {
            // Filtering runs on the computation scheduler and each run's subscription goes to
            // getCompositeSubscription(). Earlier runs are not cancelled, so every run that
            // finishes calls showFilteredItems, in whatever order they finish.
            getCompositeSubscription().a(f_2.p(keyValues)
                            .o(list -> list)
                            .filter(p -> p.getKey().toLowerCase().contains(searchString.toLowerCase()))
                            .toList()
                            .subscribeOn(getScheduler().computation())
                            .observeOn(getScheduler().ui()).subscribe(this::showPcodeMatches,
                                    this::showPcodeError));
        } else {
            getCompositeSubscription().a(f_2.p(keyValues)
                            .o(list -> list)
                            .filter(p -> p.getValue().toLowerCase().contains(searchString.toLowerCase()))
                            .toList()
                            .subscribeOn(getScheduler().computation())
                            .observeOn(getScheduler().ui()).subscribe(this::showNameMatches,
                                    this::showNameError));
        }
    }

    /**
     * Entries come from the result's employee list via KeyValue::fromUserInfo. There are two error
     * paths: a failed request or unparsable body goes to showSitesLoadError, and a failure while
     * converting entries goes to showSitesResponseError. Both show the load error.
     */
    public void loadSites() {
        getCompositeSubscription().a(getApi().getSites(getApi().getToken())
                .q(s -> getGson().fromJson(s, ApiObjectResponse.class))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui()).subscribe(apiObjectResponse -> {
                    // A false status shows the load error without reading getResult().
                    if (apiObjectResponse.getStatus()) {
                        // Because dispose() follows subscribe directly, only items the chain
                        // delivers during subscribe reach showSites.
                        f_2.p(apiObjectResponse.getResult().getEmployees())
                                .o(locations -> locations)
                                .q(KeyValue::fromUserInfo)
                                .toList()
                                .subscribe(this::showSites, this::showSitesResponseError).dispose();
                    } else {
                        getView().showLoadError();
                    }
                }, this::showSitesLoadError));
    }

    /**
     * The region string is sent only as a claim inside the signed token, which is passed alongside
     * the session token from getApi().getToken(). Response items are converted with
     * KeyValue::fromRegion.
     */
    public void loadRegionSites(String region) {
        // Signed token carrying the requested region, valid for one day
        Calendar mCalendar = Calendar.getInstance();
        Date iat = mCalendar.getTime();
        // Adding one to DAY_OF_YEAR carries past month and year ends, so a token issued at 10:00
        // expires at 10:00 on the next calendar day.
        mCalendar.add(Calendar.DAY_OF_YEAR, 1);
        Date exp = mCalendar.getTime();
        // The token is rebuilt on every call, so each request carries its own iat and exp; it is
        // signed with HS256 over the UTF-8 bytes of the key string.
        String jwt = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(iat)
                .setExpiration(exp)
                .claim("region", region)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();
        getCompositeSubscription().a(
                getApi().getRegionSites(jwt, getApi().getToken())
                        .q(s -> getGson().fromJson(s, FoodResponse.class))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui()).subscribe(foodResponse -> {
                            // A false status shows the load error and converts nothing.
                            if (foodResponse.getStatus()) {
                                f_2.p(foodResponse.getResult().getItems())
                                        .o(locations -> locations)
                                        .q(KeyValue::fromRegion)
                                        .toList()
                                        .subscribe(this::showRegions, this::showRegionsResponseError).dispose();
                            } else {
                                getView().showLoadError();
                            }
                        }, this::showRegionsLoadError));
    }

    /**
     * Converts each project in the result with KeyValue::fromProject. Request or parse failures go
     * to showSubregionsLoadError, and conversion failures go to showSubregionsResponseError.
     */
    public void loadSubregions() {
        getCompositeSubscription().a(
                getApi().getSubregions(getApi().getToken())
                        .q(s -> getGson().fromJson(s, ProjectResponse.class))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui()).subscribe(projectResponse -> {
                            if (projectResponse.getStatus()) {
                                f_2.p(projectResponse.getResult().getProject())
                                        .o(locations -> locations)
                                        .q(KeyValue::fromProject)
                                        .toList()
                                        .subscribe(this::showSubregions, this::showSubregionsResponseError).dispose();
                            } else {
                                getView().showLoadError();
                            }
                        }, this::showSubregionsLoadError));
    }

    /**
     * Reads getRegions() from the result and converts it with the same KeyValue::fromRegion that
     * loadRegionSites uses.
     */
    public void loadCountries() {
        getCompositeSubscription().a(
                getApi().getCountries(getApi().getToken())
                        .q(s -> getGson().fromJson(s, RegionResponse.class))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui()).subscribe(regionResponse -> {
                            if (regionResponse.getStatus()) {
                                f_2.p(regionResponse.getResult().getRegions())
                                        .o(locations -> locations)
                                        .q(KeyValue::fromRegion)
                                        .toList()
                                        .subscribe(this::showCountries, this::showCountriesResponseError).dispose();
                            } else {
                                getView().showLoadError();
                            }
                        }, this::showCountriesLoadError));
    }

    /**
     * Key and value matches both end in showFilteredItems; an empty list means nothing matched.
     */
    private void showPcodeMatches(List<KeyValue> list) throws Throwable {
        getView().showFilteredItems(list);
    }

    private void showNameMatches(List<KeyValue> list) throws Throwable {
        getView().showFilteredItems(list);
    }

    /**
     * All four loaders show their lists through showItems, so the view is not told which lookup a
     * list came from.
     */
    private void showSites(List<KeyValue> list) throws Throwable {
        getView().showItems(list);
    }

    /**
     * Every load and response error handler ignores the Throwable and shows the same load error.
     */
    private void showSitesLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showRegions(List<KeyValue> list) throws Throwable {
        getView().showItems(list);
    }

    private void showRegionsLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showRegionsResponseError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showSitesResponseError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showSubregions(List<KeyValue> list) throws Throwable {
        getView().showItems(list);
    }

    private void showSubregionsResponseError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showSubregionsLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showCountries(List<KeyValue> list) throws Throwable {
        getView().showItems(list);
    }

    private void showCountriesResponseError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showCountriesLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Filter failures show the search error rather than the load error.
     */
    private void showNameError(Throwable throwable) throws Throwable {
        getView().showSearchError();
    }

    private void showPcodeError(Throwable throwable) throws Throwable {
        getView().showSearchError();
    }
}
