/*
 * Fetches a status record from the API and uses it to choose which tab to show. loadStatus sends
 * the request with the stored token on the io scheduler, parses the JSON reply into
 * RequestTypeResponse, and passes it to handleResponse on the ui scheduler. When the status is
 * true, the first result entry's getAndroid().getAngular() value is saved as the selected tab and
 * then given to the view's showTab. bindView must attach the view before the reply arrives, since
 * onStatusLoaded calls getView().
 */
package app.assets;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.dto.requesttype.RequestTypeResponse;
import app.dto.requesttype.RequestTypeWrapper;
import app.util.ServiceLocator;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class AssetTabPresenter extends BasePresenter<AssetTabView> {

    public AssetTabPresenter(AppDataFacade dataFacade,
                          DataManager dataManager,
                          DataStore dataPreferences,
                          ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataPreferences, serviceLocator, gson);
    }
    public void loadStatus() {
        getCompositeSubscription().add(getApi().fetchStatus(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, AssetTabPresenter::onRequestError));
    }

    private RequestTypeResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, RequestTypeResponse.class);
    }
    private void handleResponse(RequestTypeResponse response) throws Throwable {
        // Only the first result entry counts; an empty result list makes firstOrError take the
        // error path, so onStatusLoaded is not called.
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(item -> item)
                    .firstOrError()
                    .subscribe(this::onStatusLoaded, AssetTabPresenter::onStatusError).dispose();
        }
    }
    private static void onStatusError(Throwable t) throws Throwable {

    }
    private void onStatusLoaded(RequestTypeWrapper wrapper) throws Throwable {
        // The value is stored before the view switches, so the saved tab and the shown tab are the
        // same number.
        getApi().saveSelectedTab(wrapper.getAndroid().getAngular());
        getView().showTab(wrapper.getAndroid().getAngular());
    }
    private static void onRequestError(Throwable t) throws Throwable {

    }

    @Override
    public void detachView() {
        super.detachView();
    }


    public void bindView(AssetTabView view) {
        super.attachView(view);
    }
}
