/*
 * Loads the business trip list from the server and shows it, or an empty state. loadItems requests
 * the trips with the stored token and parses the JSON on the io scheduler. The reply is handled on
 * the ui scheduler by handleLoad, which takes the first result item and passes its android data
 * list to the view.
 */
package app.items5;

import app.businesstrip.BusinessTrip;
import app.businesstrip.BusinessTripItem;
import app.businesstrip.BusinessTripResponse;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

import app.util.ServiceLocator;

public class ItemsPresenter extends BasePresenter<ItemsView> {

    public ItemsPresenter(AppDataFacade appDataFacade,
                          DataManager dataManager,
                          DataStore dataStore,
                          ServiceLocator scheduler,
                          Gson gson) {
        super(appDataFacade, dataManager, dataStore, scheduler, gson);
    }

    public void loadItems() {
        getCompositeSubscription().add(

            getApi().getBusinessTrips(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleLoad, this::onFetchError)

        );
    }

    /**
     * A false status shows the empty state. With a true status, only the first result item is
     * used, and its whole trip list goes to showItems in one call.
     */
    private void handleLoad(BusinessTripResponse response) throws Throwable {
        if(response.getStatus()){
            jf.f_2.just(
                response.getResult()
            ).flatMapIterable(ItemsPresenter::asIterable).firstOrError()
                .subscribe(this::showLoadedItems, this::onLoadError)
                .dispose();
        }
        else {
            getView().showEmpty();
        }
    }

    /**
     * Failures while taking the first item, or while reading its list, show a load error rather
     * than the empty state.
     */
    private void onLoadError(Throwable throwable) throws Throwable{
        getView().showError(R.string.failed_load_form);
    }

    private void showLoadedItems (BusinessTripItem businessTripItem) throws Throwable {
        List<BusinessTrip> businessTripList = businessTripItem.getAndroid().getData();

        getView().showItems(businessTripList);
    }

    /**
     * Runs in map on the io scheduler, so a parse failure reaches onFetchError and shows the empty
     * state.
     */
    private BusinessTripResponse parseResponse(String response) throws Throwable{
        return getGson().fromJson(response, BusinessTripResponse.class);
    }

    // Lets the result list be flattened into its single items.
    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(ItemsView view) {
        super.attachView(view);
    }
}
