/*
 * Loads vacancies for a search screen and filters them as the user types. loadInitial fetches on
 * the io scheduler and parses the string with Gson into a VacancyResponse. On a true status it
 * converts the first result's Android vacancy list with Vacancy::from and shows it. A false status
 * or any fetch or parse error shows the load error. bindSearchField watches a text field and
 * filters the given list by the field's text on the computation scheduler, delivering matches on
 * the ui scheduler.
 */
package app.search5;

import android.text.TextUtils;

import bd.a_2;

import com.google.gson.Gson;

import model.Vacancy;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.dto.vacancy.VacancyResponse;
import app.dto.vacancy.VacancyWrapper;

import io.reactivex.disposables.Disposable;

import store.DataStore;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Set in onSubscribe of the field observer, then disposed and cleared in detachView.
     */
    private Disposable searchFieldSubscription;
    /**
     * Holds the latest filter run. It is disposed before another run starts, so an older query's
     * result cannot reach the view after a newer one.
     */
    private Disposable filterSubscription;

    public SearchPresenter(AppDataFacade userData, data.DataManager featureRepo, DataStore cache, ServiceLocator sp, Gson gson) {
        super(userData, featureRepo, cache, sp, gson);
    }

    @Override
    public void detachView() {
        // Filter runs are also registered with getCompositeSubscription(), so only the field
        // watcher is disposed by hand here.
        if (searchFieldSubscription != null) {
            searchFieldSubscription.dispose();
            searchFieldSubscription = null;
        }
        super.detachView();
    }

    public void bindView(SearchView mvpView) {
        super.attachView(mvpView);
    }


    public void loadInitial() {
        getCompositeSubscription().a(getApi()
                .fetchVacancies()
                .q(key -> lookupKey(key))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleFilterResult(response), throwable -> onLookupError(throwable)));
    }

    private void handleFilterResult(VacancyResponse response) throws Throwable {
        // Only the first element of the result list is used, and it is handed to
        // loadSearchResults; firstOrError gives an error when nothing arrives.
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(body -> itemsIterable(body))
                    .firstOrError()
                    .subscribe(wrapper -> loadSearchResults(wrapper), throwable -> onSearchError(throwable))
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    public void bindSearchField(EditTextField searchField, List<Vacancy> items) {
        a_2.a(searchField)
                .q(text -> isNotBlank(text))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchFieldSubscription = d;
                    }

                    @Override
                    public void onNext(Boolean value) {
                        getView().showLoading();
                        // The query is read from the field and trimmed at each emission, rather
                        // than taken from the emitted value.
                        filterItems(searchField.getText().toString().trim(), items);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void filterItems(final String query, List<Vacancy> items) {
        if (filterSubscription != null) {
            filterSubscription.dispose();
        }
        // Filtering runs on the computation scheduler and the matched list is delivered on the ui
        // scheduler. A failure here shows the search error, not the load error.
        filterSubscription = f_2.p(items)
                .o(models -> toIterable(models))
                .filter(item -> matchesQuery(query, item))
                .toList()
                .subscribeOn(getScheduler().computation())
                .observeOn(getScheduler().ui())
                .subscribe(result -> showFiltered(result), throwable -> onFilterError(throwable));
        getCompositeSubscription().a(filterSubscription);
    }

    private void loadSearchResults(VacancyWrapper wrapper) throws Throwable {
        // Vacancy::from is supplied for each element, and toList gathers the converted items for
        // showResults; failures show the load error.
        f_2.p(wrapper.getAndroid().getVacancy())
                .o(models -> resultsIterable(models))
                .q(Vacancy::from)
                .toList()
                .subscribe(result -> showResultsList(result), throwable -> onLoadError(throwable))
                .dispose();
    }

    private VacancyResponse lookupKey(String key) throws Throwable {
        return getGson().fromJson(key, VacancyResponse.class);
    }

    private static Iterable itemsIterable(List items) throws Throwable {
        return items;
    }

    private static Iterable resultsIterable(List results) throws Throwable {
        return results;
    }

    private void showResultsList(List result) throws Throwable {
        getView().showResults(result);
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    /**
     * False for null, empty or whitespace-only text; e.g. "  " gives false and " a " gives true.
     */
    private static Boolean isNotBlank(CharSequence text) throws Throwable {
        return !TextUtils.isEmpty(text) && text.toString().trim().length() > 0;
    }

    /**
     * Case-insensitive substring match using the default locale; e.g. "dev" matches "Android
     * Developer".
     */
    private static boolean matchesQuery(String query, Vacancy item) throws Throwable {
        return item.getName().toLowerCase().contains(query.toLowerCase());
    }

    private void showFiltered(List result) throws Throwable {
        getView().showFilteredResults(result);
    }

    private void onSearchError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    private void onFilterError(Throwable e) throws Throwable {
        getView().showSearchError();
    }

    private void onLookupError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().showLoadError();
    }
}
