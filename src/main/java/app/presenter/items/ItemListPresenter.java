/*
 * Loads lists of IdLabel entries for ItemListView and filters them by typed text. Each load method
 * requests JSON from getApi(), parses it with Gson after subscribing on the io scheduler, and on
 * the ui scheduler checks the status flag. It then takes the first result entry and converts one
 * of that entry's nested lists into IdLabel values for showItemsResult. validateAndFilter instead
 * reacts to an EditTextField and matches the given items against its trimmed text, delivering
 * through showFilteredItems. Failures in the load chains end in showLoadError, and failures in the
 * filter chain end in showFilterError.
 */
package app.presenter.items;

import listing.ItemResult;
import listing.ListResult;

import android.text.TextUtils;

import bd.a_2;

import tagged.TaggedDetailResult;
import tagged.TaggedListResult;

import com.google.gson.Gson;

import app.model2.IdLabel;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;
import io.reactivex.disposables.Disposable;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(AppDataFacade appDataFacade,
                             data.DataManager disposables,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(ItemListView view) {
        super.attachView(view);
    }

    /**
     * isNotBlank is the function given to q; each onNext dismisses the dialog and filters with the
     * field's current trimmed text.
     */
    public void validateAndFilter(EditTextField editField, List<IdLabel> items) {
        a_2.a(editField)
                .q(ItemListPresenter::isNotBlank)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is never read: the text comes from editField again, so a
                        // blank field reaches filterItems as an empty keyword, and contains("")
                        // then keeps every item.
                        ItemListView listView = getView();
                        listView.dismissDialog();
                        filterItems(editField.getText().toString().trim(), items);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable joins the same composite subscription as the load chains.
                        getCompositeSubscription().a(disposable);
                    }

                    // Errors and completion from the field source produce no view call; only
                    // onNext reaches the view.
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * True only for non-empty text with a non-whitespace character: "  a " gives true, while "   "
     * gives false because trimming leaves length 0.
     */
    private static Boolean isNotBlank(CharSequence text) throws Throwable {
        return !TextUtils.isEmpty(text) && text.toString().trim().length() > 0;
    }

    /**
     * Runs the match on the computation scheduler, collects matching items in their original order
     * into one list and delivers it on the ui scheduler.
     */
    private void filterItems(String keyword, List<IdLabel> items) {
        getCompositeSubscription().a(f_2.p(items)
                .o(list -> list)
                .filter(msg -> matchesQuery(keyword, msg))
                .toList()
                .subscribeOn(getScheduler().computation())
                .observeOn(getScheduler().ui())
                .subscribe(this::showFilteredResult, this::onFilterError));
    }

    /**
     * Case-insensitive substring test: keyword "ban" matches label "Banana" because "banana"
     * contains "ban". A null label throws inside filter, which ends the chain in onFilterError.
     */
    private static boolean matchesQuery(String keyword, IdLabel message) throws Throwable {
        return message.getLabel().toLowerCase().contains(keyword.toLowerCase());
    }

    private void showFilteredResult(List<IdLabel> filtered) throws Throwable {
        getView().showFilteredItems(filtered);
    }

    /**
     * Any failure in the filter chain shows the filter error instead of a partial list.
     */
    private void onFilterError(Throwable t) throws Throwable {
        ItemListView view = getView();
        view.showFilterError();
    }

    /**
     * token is sent as the first request parameter, next to the API's own token. The response
     * reaches the view through handleCategoryResult and handleFilterResult, which read
     * getUserItems.
     */
    public void loadUserItems(String token) {
        getCompositeSubscription().a(getApi().fetchItems(token, getApi().getToken())
                .q(this::parseItemResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleCategoryResult, this::handleCategoryError));
    }

    /**
     * A malformed body makes fromJson throw, and the chain then ends in handleCategoryError.
     */
    private ListResult parseItemResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, ListResult.class);
    }

    /**
     * A false status shows the load error without reading the result. Otherwise only the first
     * result entry is used, and an empty result list fails firstOrError, which also ends in
     * handleCategoryError.
     */
    private void handleCategoryResult(ListResult categoryResult) throws Throwable {
        if (categoryResult.getStatus()) {
            f_2.p(categoryResult.getResult()).o(region -> region).firstOrError().subscribe(this::handleFilterResult, this::handleCategoryError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * User items are converted with IdLabel.fromListItem and collected into one list for
     * showItemsResult; errors in this inner chain go to onItemsError.
     */
    private void handleFilterResult(ItemResult itemResult) throws Throwable {
        f_2.p(itemResult.getData().getUserItems()).o(road -> road).q(IdLabel::fromListItem).toList().subscribe(this::showItemsList, this::onItemsError).dispose();
    }

    private void showItemsList(List<IdLabel> items) throws Throwable {
        ItemListView view = getView();
        view.showItemsResult(items);
    }

    private void onItemsError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    private void handleCategoryError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Sends the same request and applies the same status and first-entry steps as loadUserItems,
     * but handleSearchResult reads getCategoryItems, and failures go to onSettingsError.
     */
    public void loadCategoryItems(String token) {
        getCompositeSubscription().a(getApi().fetchItems(token, getApi().getToken())
                .q(this::parseCategoryResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleSearchListResult, this::onSettingsError));
    }

    private ListResult parseCategoryResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, ListResult.class);
    }

    /**
     * An empty result list fails firstOrError and ends in onSettingsError; a false status shows
     * the load error directly.
     */
    private void handleSearchListResult(ListResult categoryResult) throws Throwable {
        if (categoryResult.getStatus()) {
            f_2.p(categoryResult.getResult()).o(region -> region).firstOrError().subscribe(this::handleSearchResult, this::onSettingsError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Category items use the same fromListItem conversion as user items, so both loads yield
     * IdLabel lists of the same shape.
     */
    private void handleSearchResult(ItemResult itemResult) throws Throwable {
        f_2.p(itemResult.getData().getCategoryItems()).o(vehicle -> vehicle).q(IdLabel::fromListItem).toList().subscribe(this::showCategoryList, this::onCategoryListError).dispose();
    }

    private void showCategoryList(List<IdLabel> items) throws Throwable {
        ItemListView view = getView();
        view.showItemsResult(items);
    }

    private void onCategoryListError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    private void onSettingsError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Unlike the other loads, token is not sent. The request carries only the API token, and token
     * is kept for handleTaggedResult to choose which list to show.
     */
    public void loadSettingsItems(String token) {
        getCompositeSubscription().a(getApi().fetchTaggedItems(getApi().getToken())
                .q(this::parseSettingsResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(result -> handleTaggedListResult(token, result), this::onSettingsListError));
    }

    private TaggedListResult parseSettingsResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, TaggedListResult.class);
    }

    /**
     * A false status shows the load error. Otherwise the first tagged result is passed on together
     * with token, and an empty result list goes to onSettingsListError.
     */
    private void handleTaggedListResult(String token, TaggedListResult itemResult) throws Throwable {
        if (itemResult.getStatus()) {
            f_2.p(itemResult.getResult()).o(region -> region).firstOrError().subscribe(result -> handleTaggedResult(token, result), this::onSettingsListError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Token "tl" in any case, such as "TL", selects property items converted by fromListOption.
     * Any other token selects model items converted by fromChoiceOption. Both lists end in
     * showItemsResult, and a null token throws at equalsIgnoreCase.
     */
    private void handleTaggedResult(String token, TaggedDetailResult itemResult) throws Throwable {
        if (token.equalsIgnoreCase("tl")) {
            f_2.p(itemResult.getData().getPropertyItems()).o(prop -> prop).q(IdLabel::fromListOption).toList().subscribe(this::showSettingsList, this::onSettingsDetailError).dispose();
        } else {
            f_2.p(itemResult.getData().getModelItems()).o(model -> model).q(IdLabel::fromChoiceOption).toList().subscribe(this::showSettingsDetails, this::onSettingsDetailsError).dispose();
        }
    }

    private void showSettingsList(List<IdLabel> items) throws Throwable {
        ItemListView view = getView();
        view.showItemsResult(items);
    }

    private void onSettingsDetailError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    private void showSettingsDetails(List<IdLabel> items) throws Throwable {
        ItemListView view = getView();
        view.showItemsResult(items);
    }

    private void onSettingsDetailsError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Shared by the outer request chain and the first-entry step of loadSettingsItems.
     */
    private void onSettingsListError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
}
