/*
 * searchByCategory sends one of seven requests chosen by plane, parses the reply into an
 * OptionResponse on the io scheduler and handles it on the ui scheduler. A reply with status true
 * goes through a chain per plane: the first BudgetPlatform in the result, its android list for
 * that plane, a TripleRow factory for each entry, and one showItems call with the whole list.
 * submitSearch then watches a search field and filters a list the caller passes in on the
 * computation scheduler, with searchItems choosing how rows match. Each outcome calls getView(),
 * so onAttach must run before any request.
 */
package app.search2;

import android.text.TextUtils;

import bd.a_2;

import app.model2.TripleRow;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.budget.OptionResponse;
import app.budget.BudgetPlatform;

import store.DataStore;

import com.google.gson.Gson;

/**
 * Loads one kind of option list, chosen by the plane key, and filters an already loaded list
 * locally. Load failures end in showLoadError; search failures end in showEmptyState.
 */
public class SearchPresenter extends BasePresenter<ItemListView> {

    /**
     * Subscription to the current search field; submitSearch disposes the previous one before
     * storing a new one, so only one field drives searches at a time.
     */
    private Disposable searchSubscription;

    public void onAttach(ItemListView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public SearchPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Each plane sends different arguments: hasDetail remark and projectCode, pa projectCode, sip
     * projectCode and idNumber, sow projectCode, kategoriAdd and remark, cost remark, site
     * projectCode and remark, pcode userId. Every call also passes a fresh getApi().getToken().
     */
    public void searchByCategory(String userId, String projectCode, String kategoriAdd, String plane, String idNumber, String remark) {
        // Switching on a String throws NullPointerException when plane is null, before any request
        // or view call.
        switch (plane) {
            case "hasDetail": {
                // The request is subscribed on the io scheduler and its two handlers run on the ui
                // scheduler; the other six cases follow the same shape.
                getCompositeSubscription().a(getApi().fetchDetailList(getApi().getToken(), remark, projectCode)
                        .q(json -> parseDetailResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onDetailResponse(response), e -> onDetailRequestError(e)));
                break;
            }
            case "pa": {
                getCompositeSubscription().a(getApi().fetchPaList(projectCode, getApi().getToken())
                        .q(json -> parsePaResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onPaResponse(response), e -> onPaRequestError(e)));
                break;
            }
            case "sip": {
                // sip is the only plane that sends idNumber.
                getCompositeSubscription().a(getApi().fetchSipList(projectCode, getApi().getToken(), idNumber)
                        .q(json -> parseSipResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onSipResponse(response), e -> onSipRequestError(e)));
                break;
            }
            case "sow": {
                // sow is the only plane that sends kategoriAdd.
                getCompositeSubscription().a(getApi().fetchSowList(projectCode, kategoriAdd, getApi().getToken(), remark)
                        .q(json -> parseSowResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onSowResponse(response), e -> onSowRequestError(e)));
                break;
            }
            case "cost": {
                // cost sends no projectCode, only the token and remark.
                getCompositeSubscription().a(getApi().fetchCostList(getApi().getToken(), remark)
                        .q(json -> parseCostResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onCostResponse(response), e -> onCostRequestError(e)));
                break;
            }
            case "site": {
                getCompositeSubscription().a(getApi().fetchSiteList(projectCode, getApi().getToken(), remark)
                        .q(json -> parseSiteResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onSiteResponse(response), e -> onSiteRequestError(e)));
                break;
            }
            case "pcode": {
                // pcode is the only plane that sends userId, and it ignores projectCode and
                // remark.
                getCompositeSubscription().a(getApi().fetchProjectCodeList(userId, getApi().getToken())
                        .q(json -> parseProjectCodeResponse(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onProjectCodeResponse(response), e -> onProjectCodeRequestError(e)));
                break;
            }
            // An unknown plane sends nothing and reports a load error at once, still on the
            // calling thread.
            default: {
                getView().showLoadError();
                break;
            }
        }
    }

    /**
     * All seven parse methods make this same Gson call into OptionResponse; the plane only decides
     * which handlers follow.
     */
    private OptionResponse parseDetailResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    /**
     * firstOrError passes only the first BudgetPlatform in result to onDetailResult; an empty
     * result list reaches onDetailResultError instead, so both cases end in a view call.
     */
    private void onDetailResponse(OptionResponse response) throws Throwable {
        // getStatus returns a Boolean; a reply without a status key leaves it null, and unboxing
        // it here throws NullPointerException.
        if (response.getStatus()) {
            // This nested chain is not kept in the composite subscription; it is disposed as soon
            // as subscribe returns.
            f_2.p(response.getResult()).o(list -> toDetailResults(list)).firstOrError()
                    .subscribe(platform -> onDetailResult(platform), e -> onDetailResultError(e)).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Any failure of the request itself shows the load error; the Throwable is not inspected.
     */
    private void onDetailRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Returns the list unchanged, typed as Iterable, as the function passed to o; every other
     * to...Results, to...Items and to...Iterable helper does the same.
     */
    private static Iterable toDetailResults(List list) throws Throwable {
        return list;
    }

    /**
     * The detail plane reads getDetailItemCostList and uses TripleRow::fromDetailItemCostOption;
     * toList gathers the rows into one list, so the view gets a single showItems call.
     */
    private void onDetailResult(BudgetPlatform platform) throws Throwable {
        // If the platform has no android object, getAndroid() returns null and this line throws
        // before any row is built.
        f_2.p(platform.getAndroid().getDetailItemCostList()).o(list -> toDetailItems(list)).q(TripleRow::fromDetailItemCostOption).toList()
                .subscribe(list -> showDetailItems(list), e -> onDetailItemsError(e)).dispose();
    }

    private void onDetailResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toDetailItems(List list) throws Throwable {
        return list;
    }

    private void showDetailItems(List items) throws Throwable {
        getView().showItems(items);
    }

    /**
     * The third error handler in the detail path; all three show the same load error, so the view
     * cannot tell which step failed.
     */
    private void onDetailItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private OptionResponse parsePaResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    private void onPaResponse(OptionResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> toPaResults(list)).firstOrError()
                    .subscribe(platform -> onPaResult(platform), e -> onPaResultError(e)).dispose();
        } else {
            // A status of false skips result entirely; the view gets the same load error as a
            // failed request.
            getView().showLoadError();
        }
    }

    private void onPaRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toPaResults(List list) throws Throwable {
        return list;
    }

    /**
     * The pa plane reads getPaList and builds rows with TripleRow::fromPaOption.
     */
    private void onPaResult(BudgetPlatform platform) throws Throwable {
        f_2.p(platform.getAndroid().getPaList()).o(list -> toPaItems(list)).q(TripleRow::fromPaOption).toList()
                .subscribe(list -> showPaItems(list), e -> onPaItemsError(e)).dispose();
    }

    private void onPaResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toPaItems(List list) throws Throwable {
        return list;
    }

    private void showPaItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onPaItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private OptionResponse parseSipResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    private void onSipResponse(OptionResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> toSipResults(list)).firstOrError()
                    .subscribe(platform -> onSipResult(platform), e -> onSipResultError(e)).dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onSipRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSipResults(List list) throws Throwable {
        return list;
    }

    /**
     * The sip plane reads getTalroFenList and builds rows with TripleRow::fromTalroFenOption.
     */
    private void onSipResult(BudgetPlatform platform) throws Throwable {
        f_2.p(platform.getAndroid().getTalroFenList()).o(list -> toSipItems(list)).q(TripleRow::fromTalroFenOption).toList()
                .subscribe(list -> showSipItems(list), e -> onSipItemsError(e)).dispose();
    }

    private void onSipResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSipItems(List list) throws Throwable {
        return list;
    }

    private void showSipItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onSipItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private OptionResponse parseSowResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    private void onSowResponse(OptionResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> toSowResults(list)).firstOrError()
                    .subscribe(platform -> onSowResult(platform), e -> onSowResultError(e)).dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onSowRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSowResults(List list) throws Throwable {
        return list;
    }

    /**
     * The sow plane reads getSowList but builds rows with TripleRow::fromSiteOption, the same
     * factory the site plane uses, so a change to that factory affects both planes.
     */
    private void onSowResult(BudgetPlatform platform) throws Throwable {
        f_2.p(platform.getAndroid().getSowList()).o(list -> toSowItems(list)).q(TripleRow::fromSiteOption).toList()
                .subscribe(list -> showSowItems(list), e -> onSowItemsError(e)).dispose();
    }

    private void onSowResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSowItems(List list) throws Throwable {
        return list;
    }

    private void showSowItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onSowItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private OptionResponse parseCostResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    private void onCostResponse(OptionResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> toCostResults(list)).firstOrError()
                    .subscribe(platform -> onCostResult(platform), e -> onCostResultError(e)).dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onCostRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toCostResults(List list) throws Throwable {
        return list;
    }

    /**
     * The cost plane reads getItemCostList and builds rows with TripleRow::fromItemCost, not the
     * fromDetailItemCostOption used by hasDetail.
     */
    private void onCostResult(BudgetPlatform platform) throws Throwable {
        f_2.p(platform.getAndroid().getItemCostList()).o(list -> toCostItems(list)).q(TripleRow::fromItemCost).toList()
                .subscribe(list -> showCostItems(list), e -> onCostItemsError(e)).dispose();
    }

    private void onCostResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toCostItems(List list) throws Throwable {
        return list;
    }

    private void showCostItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onCostItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private OptionResponse parseSiteResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    private void onSiteResponse(OptionResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> toSiteResults(list)).firstOrError()
                    .subscribe(platform -> onSiteResult(platform), e -> onSiteResultError(e)).dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onSiteRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSiteResults(List list) throws Throwable {
        return list;
    }

    /**
     * The site plane reads getSiteList with TripleRow::fromSiteOption; these rows are later
     * filtered by matchesSiteFilter, which also reads getFirst.
     */
    private void onSiteResult(BudgetPlatform platform) throws Throwable {
        f_2.p(platform.getAndroid().getSiteList()).o(list -> toSiteItems(list)).q(TripleRow::fromSiteOption).toList()
                .subscribe(list -> showSiteItems(list), e -> onSiteItemsError(e)).dispose();
    }

    private void onSiteResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSiteItems(List list) throws Throwable {
        return list;
    }

    private void showSiteItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onSiteItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private OptionResponse parseProjectCodeResponse(String json) throws Throwable {
        return getGson().fromJson(json, OptionResponse.class);
    }

    private void onProjectCodeResponse(OptionResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> toProjectCodeResults(list)).firstOrError()
                    .subscribe(platform -> onProjectCodeResult(platform), e -> onProjectCodeResultError(e)).dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onProjectCodeRequestError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toProjectCodeResults(List list) throws Throwable {
        return list;
    }

    /**
     * The pcode plane reads getProjectList and builds rows with TripleRow::fromProjectOption.
     */
    private void onProjectCodeResult(BudgetPlatform platform) throws Throwable {
        f_2.p(platform.getAndroid().getProjectList()).o(list -> toProjectCodeItems(list)).q(TripleRow::fromProjectOption).toList()
                .subscribe(list -> showProjectCodeItems(list), e -> onProjectCodeItemsError(e)).dispose();
    }

    private void onProjectCodeResultError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toProjectCodeItems(List list) throws Throwable {
        return list;
    }

    private void showProjectCodeItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onProjectCodeItemsError(Throwable it) throws Throwable {
        getView().showLoadError();
    }

    private static Iterable toSiteIterable(List b) throws Throwable {
        return b;
    }

    // Site rows match on "<first> - <second>"
    private static boolean matchesSiteFilter(String query, TripleRow row) throws Throwable {
        // Example: first "Jakarta" and second "JKT01" give "jakarta - jkt01", which the query "ta
        // - jk" matches, since the joined string is searched as a whole. A null getFirst throws,
        // while a null getSecond is joined as the text "null".
        return (row.getFirst().toLowerCase() + " - " + row.getSecond()).toLowerCase().contains(query.toLowerCase());
    }

    private void applyFilteredSiteList(List filtered) throws Throwable {
        getView().showFilteredItems(filtered);
    }

    /**
     * An error from the site filter chain shows the empty state rather than a load error.
     */
    private void onSiteEmptyError(Throwable it) throws Throwable {
        getView().showEmptyState();
    }

    private static Iterable toDetailSearchIterable(List b) throws Throwable {
        return b;
    }

    /**
     * Only the second field is searched, case-insensitively: a row with second "Cable Tray"
     * matches "tray" or "CABLE", but text found only in getFirst never matches. A null getSecond
     * throws NullPointerException.
     */
    private static boolean matchesDetailFilter(String query, TripleRow row) throws Throwable {
        return row.getSecond().toLowerCase().contains(query.toLowerCase());
    }

    private void applyFilteredItems(List filtered) throws Throwable {
        getView().showFilteredItems(filtered);
    }

    /**
     * Shared error path of the six planes searched by the second field; it shows the empty state,
     * not a load error.
     */
    private void onSearchEmptyError(Throwable it) throws Throwable {
        getView().showEmptyState();
    }

    /**
     * Example: null and "" fail the TextUtils.isEmpty check, "   " trims to length 0, and " ab "
     * passes, so only " ab " gives true.
     */
    private static Boolean isNotBlank(CharSequence s) throws Throwable {
        return !TextUtils.isEmpty(s) && s.toString().trim().length() > 0;
    }

    /**
     * The presenter keeps no loaded items of its own: each search filters exactly the itemList
     * given here, and plane picks the match rule in searchItems.
     */
    public void submitSearch(final EditTextField etSearch, final List<TripleRow> itemList, final String plane) {
        a_2.a(etSearch)
                .q(input -> isNotBlank(input))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // Each emission shows loading first, then searches the field's current
                        // text after trim, read from etSearch rather than from the emitted value.
                        getView().showLoading();
                        // Trimming means "  ab " searches for "ab"; an all-space entry searches
                        // for "", which String.contains finds in every row, so every row passes
                        // the filter.
                        searchItems(etSearch.getText().toString().trim(), itemList, plane);
                    }

                    @Override
                    public void onSubscribe(Disposable da) {
                        // Calling submitSearch again disposes the earlier field subscription
                        // first, so two fields never trigger searches together.
                        if (searchSubscription != null) {
                            searchSubscription.dispose();
                        }
                        // Stored so the next submitSearch call can dispose it.
                        searchSubscription = da;
                        getCompositeSubscription().a(da);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Each call starts a separate filter chain on the computation scheduler; earlier chains are
     * not cancelled, and each result reaches the view on the ui scheduler.
     */
    private void searchItems(String it, List<TripleRow> itemList, String plane) {
        // A null plane throws NullPointerException here, as in searchByCategory.
        switch (plane) {
            // Six planes share the second-field rule; only site uses the joined first and second
            // text.
            case "hasDetail":
            case "pa":
            case "sip":
            case "sow":
            case "cost":
            case "pcode": {
                getCompositeSubscription().a(
                        f_2.p(itemList)
                                .o(list -> toDetailSearchIterable(list))
                                .filter(it2 -> matchesDetailFilter(it, it2))
                                .toList()
                                .subscribeOn(getScheduler().computation())
                                .observeOn(getScheduler().ui())
                                .subscribe(list -> applyFilteredItems(list), th -> onSearchEmptyError(th)));
                break;
            }
            case "site": {
                getCompositeSubscription().a(
                        f_2.p(itemList)
                                .o(list -> toSiteIterable(list))
                                .filter(it2 -> matchesSiteFilter(it, it2))
                                .toList()
                                .subscribeOn(getScheduler().computation())
                                .observeOn(getScheduler().ui())
                                .subscribe(list -> applyFilteredSiteList(list), th -> onSiteEmptyError(th)));
                break;
            }
            default: {
                // An unknown plane shows the empty state at once, unlike searchByCategory, which
                // shows a load error.
                getView().showEmptyState();
                break;
            }
        }
    }
}
