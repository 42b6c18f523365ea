/*
 * Drives a location search screen. It fetches regions, filter lists (origins, destinations,
 * employees) and the users of a stop from remote endpoints, sends save and delete requests, and
 * filters lists it already holds as the user types. Every remote call follows one pattern: show
 * progress, call getApi() with getApi().getToken(), hand the body to a Gson parse method on the io
 * scheduler, then on the ui scheduler convert the result into SearchResult or KeyValue lists for
 * the view. Failed loads end in showEmpty, while save and delete calls that return a false status
 * show the server message. The searchDisposable field holds the one live text-field subscription
 * that searchCities and searchStops share.
 */
package app.locations;

import net.pelnolia.mobile.R;
import android.text.TextUtils;

import app.api.location.LocationItem;
import app.api.location.LocationListResponse;
import app.config.AppDataFacade;
import app.model2.KeyValue;
import app.model2.SearchResult;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import api.inventory.InventoryResponse;
import api.inventory.PlatformConfig;
import api.user.UserResponse;

import com.google.gson.Gson;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;
import io.reactivex.disposables.Disposable;

public class LocationSearchPresenter extends BasePresenter<LocationSearchView> {
    /**
     * Holds the subscription of whichever field searchCities or searchStops watches now. Starting
     * a new watch disposes the old one, so only one field drives filtering at a time, and
     * detachView disposes and clears it.
     */
    private Disposable searchDisposable;
    public LocationSearchPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, locator, gson);
    }

    @Override
    public void detachView() {
        // Disposing before super.detachView keeps the field subscription from reaching getView()
        // after the view is gone. Setting the field to null lets a later watch start without
        // touching an already disposed handle.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.detachView();
    }

    public void attach(LocationSearchView view) {
        super.attachView(view);
    }

    /**
     * Loads the regions for route_id. The request and parsing run on the io scheduler, and
     * onRegionsResponse or onRegionError run on the ui scheduler.
     */
    public void requestRegions(int route_id) {
        getView().showProgress();
        getCompositeSubscription().a(getApi().fetchRegions(route_id, getApi().getToken())
                .q(this::parseLocation)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onRegionsResponse, this::onRegionError));
    }

    /**
     * Malformed JSON throws from Gson inside the chain, and the error is routed to onRegionError.
     */
    private InventoryResponse parseLocation(String body) throws Throwable {
        return getGson().fromJson(body, InventoryResponse.class);
    }

    /**
     * Only a true status is unpacked, and only the first element of getResult() is used, as a
     * PlatformConfig for onRegionConfig. An empty result list makes firstOrError fail, which leads
     * to onRegionError and the empty state. The chain is disposed right after subscribe, so only
     * what it delivers during that call reaches the handlers.
     */
    private void onRegionsResponse(InventoryResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(LocationSearchPresenter::flattenRegions)
                    .firstOrError()
                    .subscribe(this::onRegionConfig, this::onRegionError)
                    .dispose();
        }else{
            getView().showEmpty();
        }
    }

    /**
     * Identity: returns the same raw list, typed as Iterable. Element types are not checked here,
     * so an element of the wrong type fails later with a cast error in the next handler.
     */
    private static Iterable flattenRegions(List result) throws Throwable {
        return result;
    }

    /**
     * Converts every asset of the config's Android section with SearchResult.fromCsmCp and
     * collects them into one list for showTo. A failed conversion shows the empty state instead.
     */
    private void onRegionConfig(PlatformConfig config) throws Throwable {
        f_2
                .p(config.getAndroid().getAssets())
                .o(LocationSearchPresenter::flattenRegionItems)
                .q(SearchResult::fromCsmCp)
                .toList()
                .subscribe(this::showRegions, this::onRegionError)
                .dispose();
    }

    private static Iterable flattenRegionItems(List result) throws Throwable {
        return result;
    }

    private void showRegions(List result) throws Throwable {
        getView().showTo(result);
    }

    /**
     * Shared failure path for region loading: transport errors, malformed JSON and an empty result
     * all end here.
     */
    private void onRegionError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    /**
     * The lambda captures the filter key and carries it to dispatchFilter. The filters endpoint
     * takes only the token, so one response serves every key.
     */
    public void requestFilter(String filter) {
        getView().showProgress();
        getCompositeSubscription().a(getApi().fetchFilters(getApi().getToken())
                .q(this::parseRegion)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> this.onFilterResponse(filter, response), this::onStopError));
    }

    private LocationListResponse parseRegion(String body) throws Throwable {
        return getGson().fromJson(body, LocationListResponse.class);
    }

    /**
     * With a true status, the first LocationItem goes to dispatchFilter together with the original
     * key. An empty result goes to onFilterTypeError, and a false status goes straight to
     * showEmpty.
     */
    private void onFilterResponse(String filter, LocationListResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(LocationSearchPresenter::toIterableRegions)
                    .firstOrError()
                    .subscribe(item -> this.dispatchFilter(filter, item), this::onFilterTypeError)
                    .dispose();
        }else{
            getView().showEmpty();
        }
    }

    private static Iterable toIterableRegions(List result) throws Throwable {
        return result;
    }

    /**
     * Picks which list of the item's Android section to show. "location_from" and "location_to"
     * map locations with KeyValue.fromLocation, "employee" maps users with
     * KeyValue.fromLocationUser, and each resulting list reaches the view through showFrom. For
     * example, the key "employee" with three employees yields three KeyValue items. Any other key
     * calls no view method, and a null key throws NullPointerException from the String switch.
     */
    private void dispatchFilter(String filter, LocationItem result) throws Throwable {
        switch (filter) {
            case "location_from":
                f_2
                        .p(result.getAndroid().getLocationsFrom())
                        .o(LocationSearchPresenter::flattenFrom)
                        .q(KeyValue::fromLocation)
                        .toList()
                        .subscribe(this::showCitiesFrom, this::onCitiesFromError)
                        .dispose();
                break;
            case "location_to":
                f_2
                        .p(result.getAndroid().getLocationsTo())
                        .o(LocationSearchPresenter::flattenTo)
                        .q(KeyValue::fromLocation)
                        .toList()
                        .subscribe(this::showCitiesTo, this::onCitiesToError)
                        .dispose();
                break;
            case "employee":
                f_2
                        .p(result.getAndroid().getEmployees())
                        .o(LocationSearchPresenter::flattenEmployees)
                        .q(KeyValue::fromLocationUser)
                        .toList()
                        .subscribe(this::showEmployees, this::onLocationError)
                        .dispose();
                break;
            default:
                break;
        }
    }

    private void onLocationError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    private void onFilterTypeError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    private static Iterable flattenFrom(List result) throws Throwable {
        return result;
    }

    private static Iterable flattenTo(List result) throws Throwable {
        return result;
    }

    private static Iterable flattenEmployees(List result) throws Throwable {
        return result;
    }

    /**
     * Transport or parse failure of the filters request.
     */
    private void onStopError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    private void showCitiesFrom(List result) throws Throwable {
        getView().showFrom(result);
    }

    private void showCitiesTo(List result) throws Throwable {
        getView().showFrom(result);
    }

    private void showEmployees(List result) throws Throwable {
        getView().showFrom(result);
    }

    private void onCitiesFromError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    private void onCitiesToError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Sends the search text and the three ids, with the token, to getApi().deleteItem. Both result
     * handlers hide the dialog progress shown here before they report.
     */
    public void requestStops(String search_query, int route_id, int origin_id, int destination_id) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().a(getApi().deleteItem(search_query, route_id, origin_id, destination_id, getApi().getToken())
                .q(this::parseSearch)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDeleteResult, this::onDeleteError));
    }

    private StatusResponse parseSearch(String body) throws Throwable {
        return getGson().fromJson(body, StatusResponse.class);
    }

    /**
     * A true status calls onDeleted, and a false one shows the server's message through showError.
     */
    private void onDeleteResult(StatusResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            getView().onDeleted();
        } else {
            getView().showError(result.getMessage());
        }
    }

    /**
     * The dialog is hidden first so that it does not stay up behind the empty state.
     */
    private void onDeleteError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showEmpty();
    }

    /**
     * Loads the users of stop_id. Success and failure are handled by onStopsResponse and
     * onEmployeesError.
     */
    public void requestEmployees(int stop_id) {
        getView().showProgress();
        getCompositeSubscription().a(getApi().fetchUsers(stop_id, getApi().getToken())
                .q(this::parseStops)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onStopsResponse, this::onEmployeesError));
    }

    private UserResponse parseStops(String body) throws Throwable {
        return getGson().fromJson(body, UserResponse.class);
    }

    /**
     * Unlike the region and filter paths, every result element is mapped with KeyValue.fromUser,
     * not only the first. An empty result therefore still reaches showFrom as an empty list, and
     * only a false status or an error shows the empty state.
     */
    private void onStopsResponse(UserResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(LocationSearchPresenter::flattenStops)
                    .q(KeyValue::fromUser)
                    .toList()
                    .subscribe(this::showStops, this::onStopsError)
                    .dispose();
        }else{
            getView().showEmpty();
        }
    }

    private static Iterable flattenStops(List result) throws Throwable {
        return result;
    }

    private void showStops(List result) throws Throwable {
        getView().showFrom(result);
    }

    private void onStopsError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    private void onEmployeesError(Throwable e) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Watches field and filters cities, the list the caller already holds. The subscription is
     * stored in searchDisposable, replacing and disposing any earlier watch started by either
     * search method.
     */
    public void searchCities(EditTextField field, List<SearchResult> cities) {
        bd.a_2.a(field)
                .q(LocationSearchPresenter::isNotBlank)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Dispose the previous watch before storing the new one, so only the
                        // newest watch stays live.
                        if (searchDisposable != null) {
                            searchDisposable.dispose();
                        }
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean value) {
                        LocationSearchPresenter.this.getView().showProgress();
                        LocationSearchPresenter.this.filterCities(field.getText().toString().trim(), cities);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves a selection through getApi().saveItem with the token. Either handler hides the dialog
     * progress; success calls onSaved, while a false status shows the server message.
     */
    public void requestSearch(String string, int origin_id, int destination_id, int user_id, int id) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().a(getApi().saveItem(string, origin_id, destination_id, user_id, id, getApi().getToken())
                .q(this::parseCity)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSaveResult, this::onSaveError));
    }

    private StatusResponse parseCity(String body) throws Throwable {
        return getGson().fromJson(body, StatusResponse.class);
    }

    /**
     * True only for text that holds a non-space character. null and "" fail the isEmpty check, "
     * " trims to length 0, and " ab " passes.
     */
    private static Boolean isNotBlank(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() > 0;
    }

    private void onSaveResult(StatusResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            getView().onSaved();
        } else {
            getView().showError(result.getMessage());
        }
    }

    private void onSaveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showEmpty();
    }

    /**
     * Filtering runs on the computation scheduler, and the matches arrive on the ui scheduler as
     * one list. The source list is only read.
     */
    private void filterCities(String query, List<SearchResult> cities) {
        getCompositeSubscription().a(f_2
                .p(cities)
                .o(LocationSearchPresenter::flattenCities)
                .filter(matching -> matchesCity(query, matching))
                .toList()
                .subscribeOn(getScheduler().computation())
                .observeOn(getScheduler().ui())
                .subscribe(this::showMatches, this::onMatchError));
    }

    private static Iterable flattenCities(List suggestions) throws Throwable {
        return suggestions;
    }

    /**
     * Case-insensitive substring test on getName: the query "LIN" matches "Berlin" but not "Bonn".
     * A null name throws, and the error ends in onMatchError.
     */
    private static boolean matchesCity(String query, SearchResult matching) throws Throwable {
        return matching.getName().toLowerCase().contains(query.toLowerCase());
    }

    private void showMatches(List result) throws Throwable {
        getView().showCities(result);
    }

    /**
     * Local filter failures use showEmptyState, not the showEmpty used by the network paths.
     */
    private void onMatchError(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }

    /**
     * Same watch pattern as searchCities, applied to KeyValue stops and stored in the same
     * searchDisposable, so starting one search disposes the other.
     */
    public void searchStops(EditTextField field, List<KeyValue> stops) {
        bd.a_2.a(field)
                .q(LocationSearchPresenter::isNotBlankStop)
                .subscribe(new Observer<Boolean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (searchDisposable != null) {
                            searchDisposable.dispose();
                        }
                        searchDisposable = d;
                    }
                    @Override
                    public void onNext(Boolean value) {
                        LocationSearchPresenter.this.getView().showProgress();
                        LocationSearchPresenter.this.filterStops(field.getText().toString().trim(), stops);
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static Boolean isNotBlankStop(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() > 0;
    }

    /**
     * Matches on getValue, not the key, with the same case-insensitive substring rule, and sends
     * the matches to showStopsList.
     */
    private void filterStops(String query, List<KeyValue> stops) {
        getCompositeSubscription().a(f_2
                .p(stops)
                .o(LocationSearchPresenter::flattenGroups)
                .filter(matching -> matchesStop(query, matching))
                .toList()
                .subscribeOn(getScheduler().computation())
                .observeOn(getScheduler().ui())
                .subscribe(this::showStopMatches, this::onStopMatchError));
    }

    private static Iterable flattenGroups(List suggestions) throws Throwable {
        return suggestions;
    }

    private static boolean matchesStop(String query, KeyValue matching) throws Throwable {
        return matching.getValue().toLowerCase().contains(query.toLowerCase());
    }

    private void showStopMatches(List result) throws Throwable {
        getView().showStopsList(result);
    }

    private void onStopMatchError(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }
}
