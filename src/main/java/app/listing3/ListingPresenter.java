/*
 * Loads one of three remote lists, turns each entry into a KeyValue row and filters those rows as
 * the user types. Each load method asks getApi() for data using the stored token and parses the
 * returned String with Gson. The work runs on the io scheduler and the result is delivered on the
 * ui scheduler. A true status maps every entry through a KeyValue factory and shows the list. A
 * false status or any error shows the empty state. bindSearchField re-filters a caller-supplied
 * list on the computation scheduler, matching by key for the "pcode" action and by value
 * otherwise.
 */
package app.listing3;

import android.text.TextUtils;

import bd.a_2;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.model.project.ProjectResponse;
import app.model2.KeyValue;
import user.UserResponse;
import app.util.ServiceLocator;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

import spm.SpmResponse;

public class ListingPresenter extends BasePresenter<ListingView> {

    public ListingPresenter(AppDataFacade apiService,
                            data.DataManager subscription,
                            DataStore threadManager,
                            ServiceLocator observableManager,
                            Gson objectMapper) {
        super(apiService, subscription, threadManager, observableManager, objectMapper);
    }

    public void bindView(ListingView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
    }


    /**
     * The request runs on the io scheduler and comes back on the ui scheduler, so onPcodeResponse
     * can touch the view. The Disposable is handed to getCompositeSubscription().
     */
    public void loadPcodeList() {
        getCompositeSubscription().a(getApi()
                .getProjects(getApi().getToken())
                .q(this::fetchPcodeRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                response -> onPcodeResponse(response),
                t -> showPcodeRequestError(t)
        ));
    }

    /**
     * Parses the raw String reply into a ProjectResponse with the presenter's Gson instance.
     */
    private ProjectResponse fetchPcodeRequest(String t) throws Throwable {
        return getGson().fromJson(t, ProjectResponse.class);
    }

    /**
     * Only a true status reaches the mapping. Each project becomes a KeyValue through
     * KeyValue::fromProject, and the whole list goes to showItems at once. getResult() is
     * dereferenced without a null check.
     */
    private void onPcodeResponse(ProjectResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult().getProject()).
                    o(alist -> toShipmentIterable(alist)).
                    q(KeyValue::fromProject).toList().subscribe(
                            afilteredList -> showShipments(afilteredList),
                            t -> showShipmentError(t)
                    ).dispose();

        } else {
            getView().showEmpty();
        }
    }

    /**
     * Hands the same list back, retyped as a raw Iterable for the o(...) step.
     */
    private static Iterable toShipmentIterable(List list) throws Throwable {
        return list;
    }

    private void showShipments(List<KeyValue> filteredList) throws Throwable {
        getView().showItems(filteredList);
    }

    /**
     * The Throwable is not used; a failed mapping ends in the same empty state as a false status.
     */
    private void showShipmentError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Error callback of the request itself; the Throwable is dropped and the view only shows the
     * empty state.
     */
    private void showPcodeRequestError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Same pipeline as loadPcodeList, against getSpmList and SpmResponse.
     */
    public void loadSecondList() {
        getCompositeSubscription().a(getApi()
                .getSpmList(getApi().getToken())
                .q(this::fetchSecondRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                response -> onSecondResponse(response),
                t -> showSecondRequestError(t)
        ));
    }

    private SpmResponse fetchSecondRequest(String t) throws Throwable {
        return getGson().fromJson(t, SpmResponse.class);
    }

    /**
     * A true status maps each SPM entry with KeyValue::fromSpmUser; a false status shows the empty
     * state.
     */
    private void onSecondResponse(SpmResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult().getSpm()).
                    o(alist -> toSecondIterable(alist)).
                    q(KeyValue::fromSpmUser).toList().subscribe(
                            afilteredList -> showSecondResults(afilteredList),
                            t -> showSecondError(t)
                    ).dispose();

        } else {
            getView().showEmpty();
        }
    }

    private static Iterable toSecondIterable(List list) throws Throwable {
        return list;
    }

    private void showSecondResults(List<KeyValue> filteredList) throws Throwable {
        getView().showItems(filteredList);
    }

    private void showSecondError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    private void showSecondRequestError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Same pipeline again, for getUsers and UserResponse.
     */
    public void loadThirdList() {
        getCompositeSubscription().a(getApi()
                .getUsers(getApi().getToken())
                .q(this::fetchThirdRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                response -> onThirdResponse(response),
                t -> showThirdRequestError(t)
        ));
    }

    private UserResponse fetchThirdRequest(String t) throws Throwable {
        return getGson().fromJson(t, UserResponse.class);
    }

    /**
     * A true status maps each user with KeyValue::fromUser; a false status shows the empty state.
     */
    private void onThirdResponse(UserResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult().getUsers()).
                    o(alist -> toThirdIterable(alist)).
                    q(KeyValue::fromUser).toList().subscribe(
                            afilteredList -> showThirdResults(afilteredList),
                            t -> showThirdError(t)
                    ).dispose();

        } else {
            getView().showEmpty();
        }
    }

    private static Iterable toThirdIterable(List list) throws Throwable {
        return list;
    }

    private void showThirdResults(List<KeyValue> filteredList) throws Throwable {
        getView().showItems(filteredList);
    }

    private void showThirdError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    private void showThirdRequestError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Filtering works only on the nameList passed in; no request is made, so later edits see that
     * same list.
     */
    public void bindSearchField(EditTextField searchField,
                                List<KeyValue> nameList,
                                String action){
        // The subscriber ignores the Boolean that isNotBlank yields and re-reads the field text
        // itself.
        a_2.a(searchField).q(ListingPresenter::isNotBlank)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands this Disposable to getCompositeSubscription(), as the load methods
                        // do with theirs.
                        getCompositeSubscription().a(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // hideDialog runs before each filter pass.
                        getView().hideDialog();
                        // Uses the field's current text, trimmed, so " ab " filters as "ab".
                        loadItems(searchField.getText().toString().trim(), nameList, action);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // do nothing
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });
    }

    /**
     * action is compared with equalsIgnoreCase, so "PCODE" and "pcode" both filter by key. Any
     * other value filters by value, and a null action throws NullPointerException.
     */
    private void loadItems(final String query, List<KeyValue> filteredList, String action) {
        if (action.equalsIgnoreCase("pcode")) {
            // Filtering runs on the computation scheduler, and the results return on the ui
            // scheduler before they reach the view.
            getCompositeSubscription().a(f_2.p(filteredList)
                    .o(alist -> toPcodeIterable(alist))
                    .filter(item -> matchesPcode(query, item)).toList()
                    .subscribeOn(getScheduler().computation()).observeOn(getScheduler().ui())
                    .subscribe(
                    afilteredList -> showPcodeResults(afilteredList),
                    t -> showPcodeError(t)
            ));

        } else {
            getCompositeSubscription().a(f_2.p(filteredList)
                    .o(alist -> toNameIterable(alist))
                    .filter(item -> matchesName(query, item)).toList()
                    .subscribeOn(getScheduler().computation()).observeOn(getScheduler().ui())
                    .subscribe(
                    afilteredList -> showNameResults(afilteredList),
                    t -> showNameError(t)
            ));
        }
    }

    private static Iterable toPcodeIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Case-insensitive substring test on the key: the query "ab" matches the key "XAB-1" but not
     * "A-B".
     */
    private static boolean matchesPcode(String query, KeyValue item) throws Throwable {
        return item.getKey().toLowerCase().contains(query.toLowerCase());
    }

    private void showPcodeResults(List<KeyValue> filteredList) throws Throwable {
        getView().showFilteredItems(filteredList);
    }

    private void showPcodeError(Throwable t) throws Throwable {
        getView().showSearchError();
    }

    private static Iterable toNameIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Same substring test on the value: the query "ann" matches "Channel".
     */
    private static boolean matchesName(String query, KeyValue item) throws Throwable {
        return item.getValue().toLowerCase().contains(query.toLowerCase());
    }

    private void showNameResults(List<KeyValue> filteredList) throws Throwable {
        getView().showFilteredItems(filteredList);
    }

    /**
     * A failed filter pass shows the search error and leaves the list behind it unchanged.
     */
    private void showNameError(Throwable t) throws Throwable {
        getView().showSearchError();
    }

    /**
     * True when the text holds at least one non-whitespace character: " a " gives true, while "
     * " and empty text give false.
     */
    private static Boolean isNotBlank(CharSequence text) throws Throwable {
        return (!TextUtils.isEmpty(text)
                && (text.toString().trim().length() > 0));
    }
}
