/*
 * Loads filter options for a catalog filter screen and searches them locally. loadFilters requests
 * options with the session token and parses the JSON reply with Gson into a FilterResponse. It
 * then takes the first platform entry and, by the entity key, turns one of its Android lists into
 * KeyValue items for showOptions. onSearchSubmitted watches a search field and filters a given
 * KeyValue list by case-insensitive substring, sending the matches to showSearchResults. Every
 * failure on the load path ends in showLoadError, and a failed search ends in showSearchError.
 */
package app.catalog.filter;

import android.text.TextUtils;

import app.config.AppDataFacade;

import data.DataManager;

import app.filters.FilterPlatforms;
import app.filters.FilterResponse;

import app.model2.KeyValue;


import store.DataStore;

import app.util.ServiceLocator;


import com.google.gson.Gson;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class FilterPresenter extends BasePresenter<FilterView> {

    public FilterPresenter(AppDataFacade api,
                             DataManager dataManager,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(api,dataManager,dataStore,serviceLocator,gson);
    }

    /**
     * entity only picks which list of the first filter result is shown; vendor, operator and
     * projectCode go to the request only.
     */
    public void loadFilters(final String entity, String vendor, String operator, String projectCode) {
        // The subscription is kept in the composite subscription from BasePresenter. Parsing sits
        // before observeOn, so handleFilterLoad and its view calls run on the ui scheduler.
        getCompositeSubscription().add(
                getApi()
                        .getFilterOptions(vendor, operator, projectCode, getApi().getToken())
                        .map(this::parseFilter)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> handleFilterLoad(entity, response),
                                this::onFilterLoadError));
    }

    private void handleFilterLoad(String entity, FilterResponse response)
            throws Throwable
    {
        // Only the first platform entry of the result is used. A false status, or an empty result
        // that reaches onFilterResponseError, shows showLoadError.
        if (response.getStatus()) {
            // The result list is emitted entry by entry, and firstOrError keeps only the first
            // entry or errors on an empty list. No scheduler is applied, so the handler must
            // finish within subscribe, before dispose runs.
            jf.f_2
                    .just(response.getResult())
                    .flatMapIterable(FilterPresenter::unwrapRegions)
                    .firstOrError()
                    .subscribe(filter -> handleFilterResponse(entity, filter),
                            this::onFilterResponseError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private FilterResponse parseFilter(String json)
            throws Throwable
    {
        // Gson throws on malformed JSON, and the throw from map is routed to onFilterLoadError.
        return getGson().fromJson(json, FilterResponse.class);
    }

    private void handleFilterResponse(String entity, FilterPlatforms filter)
            throws Throwable
    {
        // Each branch emits one Android list item by item, converts each item with
        // KeyValue.fromFilterOption, gathers the items with toList and shows them. For example,
        // "vendor" sends the getVendors() entries through showVendors. A null entity throws
        // NullPointerException at the switch.
        switch (entity) {
            case "region":
                // An empty list gives an empty options list rather than an error, because toList
                // still emits once the items complete.
                jf.f_2
                        .just(filter.getAndroid().getRegions())
                        .flatMapIterable(FilterPresenter::unwrapRegionList)
                        .map(KeyValue::fromFilterOption)
                        .toList()
                        .subscribe(this::showRegions, this::onRegionError)
                        .dispose();
                return;

            case "operator":
                jf.f_2
                        .just(filter.getAndroid().getOperators())
                        .flatMapIterable(FilterPresenter::unwrapOperators)
                        .map(KeyValue::fromFilterOption)
                        .toList()
                        .subscribe(this::showOperators, this::onOperatorError)
                        .dispose();
                return;

            case "vendor":
                jf.f_2
                        .just(filter.getAndroid().getVendors())
                        .flatMapIterable(FilterPresenter::unwrapVendors)
                        .map(KeyValue::fromFilterOption)
                        .toList()
                        .subscribe(this::showVendors, this::onVendorError)
                        .dispose();
                return;

            case "project":
                jf.f_2
                        .just(filter.getAndroid().getProjectCodes())
                        .flatMapIterable(FilterPresenter::unwrapProjects)
                        .map(KeyValue::fromFilterOption)
                        .toList()
                        .subscribe(this::showProjects, this::onProjectError)
                        .dispose();
                return;

            case "category":
                jf.f_2
                        .just(filter.getAndroid().getCategories())
                        .flatMapIterable(FilterPresenter::unwrapCategories)
                        .map(KeyValue::fromFilterOption)
                        .toList()
                        .subscribe(this::showCategories, this::onCategoryError)
                        .dispose();
                return;

            // Any other entity changes nothing in the view and reports no error.
            default:
                return;
        }
    }

    /**
     * Reached when firstOrError finds no entries in the result, so an empty reply looks the same
     * to the user as a failed request.
     */
    private void onFilterResponseError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    /**
     * Covers failures of the request and of Gson parsing.
     */
    private void onFilterLoadError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    /**
     * The list built by toList is untyped, so the suppression covers passing it on as
     * List<KeyValue>.
     */
    @SuppressWarnings("unchecked")
    private void showRegions(List regions)
            throws Throwable {
        getView().showOptions(regions);
    }

    /**
     * Like the other unwrap helpers, this one returns its input unchanged and only retypes a List
     * as the Iterable that flatMapIterable expects.
     */
    private static Iterable unwrapVendors(List vendors)
            throws Throwable
    {
        return vendors;
    }

    @SuppressWarnings("unchecked")
    private void showVendors(List options)
            throws Throwable {
        getView().showOptions(options);
    }

    private static Iterable unwrapProjects(List projects)
            throws Throwable
    {
        return projects;
    }

    @SuppressWarnings("unchecked")
    private void showProjects(List options)
            throws Throwable {
        getView().showOptions(options);
    }

    private static Iterable unwrapRegions(List regions)
            throws Throwable
    {
        return regions;
    }

    private static Iterable unwrapRegionList(List filter)
            throws Throwable
    {
        return filter;
    }

    private static Iterable unwrapCategories(List categories)
            throws Throwable
    {
        return categories;
    }

    @SuppressWarnings("unchecked")
    private void showCategories(List options)
            throws Throwable {
        getView().showOptions(options);
    }

    private static Iterable unwrapOperators(List operators)
            throws Throwable
    {
        return operators;
    }

    @SuppressWarnings("unchecked")
    private void showOperators(List options)
            throws Throwable {
        getView().showOptions(options);
    }

    /**
     * Every per-entity error handler shows the same load error, so the view cannot tell which list
     * failed.
     */
    private void onVendorError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    private void onOperatorError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    private void onProjectError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    private void onCategoryError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    private void onRegionError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    /**
     * Listens for text changes on the search input and filters the options by the entered text.
     *
     * @param searchInput
     *            the search input
     * @param options
     *            the options
     */
    public void onSearchSubmitted(final EditTextField searchInput, final List<KeyValue> options) {
        // Each value from the field's stream is mapped through isQueryValid before it reaches the
        // observer below. No Disposable is kept here, so this subscription stays outside the
        // composite subscription.
        bd.a_2.a(searchInput)
                .map(FilterPresenter::isQueryValid)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isValid) {
                        // Progress is hidden before the search starts, and the results arrive
                        // later through showSearchResults.
                        getView().hideProgress();
                        // The text is read from the field when the value arrives and then trimmed,
                        // so "  abc " is searched as "abc".
                        search(
                                searchInput.getText().toString().trim(),
                                options);
                    }

                    // Errors from the text stream are dropped and never reach the view.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static Boolean isQueryValid(CharSequence string)
            throws Throwable
    {
        // TextUtils.isEmpty is true for null or zero length, and the trim check also rejects text
        // made only of spaces. For example, "   " gives false and " a" gives true.
        return !TextUtils.isEmpty(string) && string.toString().trim().length() > 0;
    }

    private void search(final String searchFor, final List<KeyValue> options) {
        // Filtering runs on the computation scheduler and the results come back on the ui
        // scheduler. An empty options list gives an empty result.
        getCompositeSubscription().add(
                jf.f_2
                        .just(options)
                        .flatMapIterable(FilterPresenter::unwrapItems)
                        .filter(filtered -> matchesQuery(searchFor, filtered))
                        .toList()
                        .subscribeOn(getScheduler().computation())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::showSearchResults, this::onSearchError));
    }

    private static Iterable unwrapItems(List items) throws Throwable {
        return items;
    }

    private static boolean matchesQuery(final String searchFor, KeyValue filtered)
            throws Throwable
    {
        final String candidate = filtered.getValue();

        // Both sides are lowercased with the default locale before the substring test, so "nor"
        // matches "North Zone". An empty searchFor matches every option.
        return candidate.toLowerCase().contains(searchFor.toLowerCase());
    }

    private void showSearchResults(List results)
            throws Throwable {
        getView().showSearchResults(results);
    }

    /**
     * Any failure during filtering shows showSearchError instead of a partial list.
     */
    private void onSearchError(Throwable throwable)
            throws Throwable
    {
        getView().showSearchError();
    }

    public void attach(FilterView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
