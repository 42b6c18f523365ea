/*
 * Drives a site list screen: it requests lookup data from the API, turns one nested list of
 * options into KeyValue items for the attached SiteListView, and filters a list the caller already
 * holds as the user types. Requests run on the io scheduler and filtering on the computation
 * scheduler, and results and errors reach the view on the ui scheduler. The only state kept here
 * is the current text watcher, which detachView disposes. Every load failure ends in showLoadError
 * and every filter failure in showSearchError.
 */
package ui.sitelist;

import android.text.TextUtils;

import bd.a_2;

import app.model2.KeyValue;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import store.DataStore;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.dto.lookup.LookupResponse;
import app.dto.lookup.LookupWrapper;

public class SiteListPresenter extends BasePresenter<SiteListView> {
    /**
     * The latest searchSites watcher; at most one is live, because each new one disposes the one
     * before it.
     */
    private Disposable searchDisposable;
    public SiteListPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, DataStore dataStore, ServiceLocator
            scheduler, Gson gson) {
        super(appDataFacade, dataManager, dataStore, scheduler, gson);
    }

    public void attach(SiteListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Disposed before the base detach so onNext cannot run afterwards; it is null when no
        // search was started.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.detachView();
    }

    /**
     * The lambda yields true only for text with at least one non-whitespace character, so "" and "
     * " both give false.
     */
    public void searchSites(EditTextField field, List<KeyValue> keyValues, String keyType) {
        a_2.a(field)
                .q(s -> !TextUtils.isEmpty(s) && s.toString().trim().length() > 0)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A second searchSites call replaces the first watcher here, so an earlier
                        // field stops triggering filters.
                        if (searchDisposable != null) {
                            searchDisposable.dispose();
                        }
                        searchDisposable = d;

                    }

                    @Override
                    public void onNext(Boolean value) {
                        // The Boolean is not read; the field is read again and trimmed, so " ab "
                        // searches for "ab", and a field that is blank at that moment searches for
                        // "", which every entry contains.
                        getView().showLoading();
                        filterSites(field.getText().toString().trim(), keyValues, keyType);
                    }

                    // After an error the watcher ends, so typing does nothing until searchSites is
                    // called again.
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
     * Case-insensitive substring match on the key when keyType is "pcode" in any case, and on the
     * value otherwise: search "ab" matches key "XAB12" because "xab12" contains "ab". keyType must
     * not be null. Earlier runs are not cancelled, so every run that finishes calls
     * showFilteredItems.
     */
    private void filterSites(String searchString, List<KeyValue> keyValues, String keyType) {
        if (keyType.equalsIgnoreCase("pcode")) {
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
     * Token-authenticated lookup request whose body is parsed with Gson into LookupResponse;
     * request or parse failures go to showSitesLoadError.
     */
    public void loadSites() {
        getCompositeSubscription().a(getApi().getLookups(getApi().getToken())
                .q(s -> getGson().fromJson(s, LookupResponse.class))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui()).subscribe(lookupResponse -> handleRegionsResponse(lookupResponse),
                               this::showSitesLoadError));
    }

    /**
     * Only the first entry of a successful result is used. An empty result makes firstOrError fail
     * and a false status skips the result, and both show the load error. Because dispose() follows
     * subscribe directly, only a value delivered during subscribe is handled.
     */
    private void handleRegionsResponse(LookupResponse lookupResponse) throws Throwable {
        if (lookupResponse.getStatus()) {
            f_2.p(lookupResponse.getResult())
                    .o(regions -> regions)
                    .firstOrError()
                    .subscribe(this::handleSubregionsResponse, this::showRegionsError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Converts each entry of the android block's project list with KeyValue::fromProjectOption and
     * shows them all at once; a failed conversion shows the load error, not a partial list.
     */
    private void handleSubregionsResponse(LookupWrapper lookupWrapper) throws Throwable {
        f_2.p(lookupWrapper.getAndroid().getListProject())
                .o(subregions-> subregions)
                .q(KeyValue::fromProjectOption)
                .toList()
                .subscribe(this::showSubregions, this::showSubregionsError).dispose();
    }

    /**
     * Same request and parsing as loadSites, but handleAreasResponse reads the position list
     * instead of the project list.
     */
    public void loadAreas() {
        getCompositeSubscription().a(getApi().getLookups(getApi().getToken())
                .q(s -> getGson().fromJson(s, LookupResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui()).subscribe(lookupResponse -> handleAreasResponse(lookupResponse),
                        this::showAreasLoadError));
    }

    private void handleAreasResponse(LookupResponse lookupResponse) throws Throwable {
        if (lookupResponse.getStatus()) {
            f_2.p(lookupResponse.getResult())
                    .o(area -> area)
                    .firstOrError()
                    .subscribe(this::handleCountriesResponse, this::showAreasError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Same shape as handleSubregionsResponse, using the position list and
     * KeyValue::fromPositionOption.
     */
    private void handleCountriesResponse(LookupWrapper lookupWrapper) throws Throwable {
        f_2.p(lookupWrapper.getAndroid().getListPosition())
                .o(countries-> countries)
                .q(KeyValue::fromPositionOption)
                .toList()
                .subscribe(this::showCountries, this::showCountriesError).dispose();
    }

    private void showPcodeMatches(List<KeyValue> list) throws Throwable {
        getView().showFilteredItems(list);
    }

    private void showNameMatches(List<KeyValue> list) throws Throwable {
        getView().showFilteredItems(list);
    }

    /**
     * Subregion and country lists both go to showItems, so the view is not told which lookup a
     * list came from.
     */
    private void showSubregions(List<KeyValue> list) throws Throwable {
        getView().showItems(list);
    }

    private void showSubregionsError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showRegionsError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showSitesLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showAreasError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showAreasLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showCountries(List<KeyValue> list) throws Throwable {
        getView().showItems(list);
    }

    private void showCountriesError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void showPcodeError(Throwable throwable) throws Throwable {
        getView().showSearchError();
    }

    private void showNameError(Throwable throwable) throws Throwable {
        getView().showSearchError();
    }
}
