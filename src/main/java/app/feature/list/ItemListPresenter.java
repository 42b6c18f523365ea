/*
 * Loads a list of request items for a ListView2 screen. loadItems sends the request with the
 * stored token, Gson parses the reply string into a RequestResponse, and handleListResult shows
 * the Android data of the first RequestPlatform. A false status or a failure of the load chain
 * shows the empty state. A view must be attached when results arrive, since every handler calls
 * getView().
 */
package app.feature.list;

import net.pelnolia.mobile.R;
import app.config.AppDataFacade;
import app.response.request.RequestPlatform;
import app.response.request.RequestResponse;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import java.util.List;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class ItemListPresenter extends BasePresenter<ListView2> {

    public ItemListPresenter(AppDataFacade apiHelper, DataManager dataManager, DataStore preferenceHelper, ServiceLocator schedulerProvider, Gson gson) {
        super(apiHelper, dataManager, preferenceHelper, schedulerProvider, gson);
    }

    @Override
    public void attachView(ListView2 mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The request and its parsing are subscribed on getScheduler().io(), and the handlers run on
     * getScheduler().ui().
     */
    public void loadItems() {
        getCompositeSubscription().a(getApi().getApprovalFloating(getApi().getToken())
                .q(this::parseItems)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleListResult, this::onListError));
    }

    private RequestResponse parseItems(String response) throws Throwable {
        return getGson().fromJson(response, RequestResponse.class);
    }

    /**
     * Only the first element of the flattened result list reaches showItems; because of
     * firstOrError, an empty list goes to showLoadError instead.
     */
    private void handleListResult(RequestResponse result) throws Throwable {
        if (result.getStatus()) {
            jf.f_2.p(result.getResult()).o(
                    ItemListPresenter::flattenList).firstOrError()
                    .subscribe(this::showItems, this::showLoadError)
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    /**
     * Returns the same list unchanged, typed as an Iterable of its elements.
     */
    private static Iterable<RequestPlatform> flattenList(List<RequestPlatform> items) throws Throwable {
        return items;
    }

    private void showItems(RequestPlatform items) throws Throwable {
        getView().showItems(items.getAndroid().getData());
    }

    /**
     * Shows a fixed string resource; the throwable itself is not shown.
     */
    private void showLoadError(Throwable throwable) throws Throwable {
        getView().showError(R.string.camera_capture_error);
    }

    /**
     * Any error of the load chain shows the empty state rather than an error message.
     */
    private void onListError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }
}
