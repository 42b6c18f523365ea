/*
 * Loads a page of geotagged photos for the view. loadItems requests the given offset with the
 * session token and parses the reply as a GeotagPhotoResponse on the io scheduler.
 * handleListResult then takes the first entry of the result list and passes that entry's Android
 * data to showItems. A false status, a request or parse error, or an empty result list all end in
 * showLoadFailure.
 */
package app.items2;

import app.geotag.GeotagPhotoResponse;
import app.geotag.GeotagPhotoPlatforms;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import store.DataStore;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ItemsPresenter extends BasePresenter<ItemsView> {

    public ItemsPresenter(AppDataFacade appDataFacade, data.DataManager disposables, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    private GeotagPhotoResponse parseItem(String param) throws Throwable {
        return getGson().fromJson(param, GeotagPhotoResponse.class);
    }

    /**
     * Returns the same list unchanged so it can be used where an Iterable is expected.
     */
    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Only the first element of getResult() is shown and later elements are ignored; for a result
     * of [a, b], showItems gets a's Android data.
     */
    private void handleListResult(GeotagPhotoResponse param) throws Throwable {
        if (param.getStatus()) {
            f_2.p(param.getResult())
                    .o(ItemsPresenter::asIterable)
                    .firstOrError()
                    .subscribe(ItemsPresenter.this::onItemsLoaded,
                    ItemsPresenter.this::onItemsError).dispose();
        } else {
            getView().showLoadFailure();
        }
    }

    private void onItemsLoaded(GeotagPhotoPlatforms adds) throws Throwable {
        getView().showItems(adds.getAndroid().getData());
    }

    private void onItemsError(Throwable param) throws Throwable {
        getView().showLoadFailure();
    }

    public void loadItems(int offset) {
        getCompositeSubscription().a(getApi()
                .getGeotagPhotos(offset, getApi().getToken())
                .q(this::parseItem)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((r) -> handleListResult(r), (e) -> onFetchError(e)));
    }

    private void onFetchError(Throwable param) throws Throwable {
        getView().showLoadFailure();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ItemsView view) {
        super.attachView(view);
    }

    public String getUsername() {
        return getApi().getUsername();
    }
}
