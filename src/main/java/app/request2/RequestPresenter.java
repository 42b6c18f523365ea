/*
 * Requests assets for the current session and hands the result to a RequestView. submitRequest
 * sends the call with the stored token, parses the raw response text into a ResultResponse on the
 * IO scheduler, and delivers it on the UI scheduler. A true status leads to the first result's
 * asset list, and every other outcome leads to showFailure. The subscription is added to the base
 * class's composite so it is tracked with the presenter.
 */
package app.request2;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import asset.opname.ResultResponse;
import com.google.gson.Gson;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class RequestPresenter extends BasePresenter<RequestView> {
    public void submitRequest(int asset, final String platform, final String version, String asset_type, String username) {
        getCompositeSubscription().add(getApi().requestAssets(asset, platform, version, asset_type, username, getApi().getToken())
                .map(s -> getGson().fromJson(s, ResultResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(resp -> {
                        if (resp.getStatus()) {
                            // An empty result list makes firstOrError emit an error, which ends in
                            // showFailure rather than showing an empty list.
                            jf.f_2.just(resp.getResult())
                                    .flatMapIterable(invoices -> invoices)
                                    .firstOrError()
                                    .subscribe(requests -> getView().showItems(requests.getAndroid().getAssets()),
                                            throwable -> getView().showFailure())
                                    .dispose();

                        } else {
                            getView().showFailure();
                        }
                }, throwable -> getView().showFailure()));
    }

    public RequestPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(RequestView view) {
        super.attachView(view);
    }
}
