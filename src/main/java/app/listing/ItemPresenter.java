/*
 * Loads the asset list for the stored token and hands one item to ItemView. The response arrives
 * as a JSON string, is parsed with Gson into ResultResponse on the io scheduler and is handled on
 * the main scheduler. Every failure path ends in showItemsError, and on success nothing reaches
 * the view beyond that one item.
 */
package app.listing;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import asset.opname.ResultResponse;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ItemPresenter extends BasePresenter<ItemView> {

    /**
     * All five collaborators go straight to BasePresenter; the getters used below read them back.
     */
    public ItemPresenter(AppDataFacade apiService, data.DataManager subscription, store.DataStore compositeSubscription, ServiceLocator scheduler, Gson gson) {
        super(apiService, subscription, compositeSubscription, scheduler, gson);
    }

    public void attachItemView(ItemView view) {
        attachView(view);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * No progress dialog is shown. Server status false, an empty result and a request failure
     * all end in showItemsError.
     */
    public void loadItems() {
        // The token is read when loadItems is called, so each reload uses whatever token is stored
        // at that moment.
        getCompositeSubscription().a(getApi().fetchAssets(getApi().getToken())
                .q(webPage -> {
                    return getGson().fromJson(webPage, ResultResponse.class);
                })
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().main())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        f_2.p(response.getResult())
                                .o(item -> item)
                                .firstOrError()
                                .subscribe((Response) -> {
                                            // Only the Android entry of the first result
                                            // element reaches the view.
                                            getView().showItem(Response.getAndroid());
                                        },
                                        (Throwable throwable) -> {
                                            getView().showItemsError();
                                        }).dispose();
                    } else {
                        getView().showItemsError();
                    }
                }, (throwable) -> {
                    getView().showItemsError();
                }));
    }
}
