package approval;

import com.google.gson.Gson;

import java.util.List;

import app.config.AppDataFacade;
import app.request.RequestPlatforms;
import app.request.RequestResponse;
import app.util.ServiceLocator;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

/**
 * Loads the Request Dana requests waiting for the signed-in approver and hands the data of the
 * first result entry to the list. A false status, a parse failure and a request error all show
 * the error state.
 */
public class FundsRequestPresenter extends BasePresenter<FundsRequestView> {

    public FundsRequestPresenter(AppDataFacade appDataFacade,
                                 DataManager dataManager,
                                 DataStore dataStore,
                                 ServiceLocator serviceLocator,
                                 Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadRequests() {
        getCompositeSubscription().add(
            getApi().getApprovalRequestDana(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleLoad, this::onLoadError)
        );
    }

    private RequestResponse parseResponse(String response) throws Throwable {
        return getGson().fromJson(response, RequestResponse.class);
    }

    private void handleLoad(RequestResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                .flatMapIterable(FundsRequestPresenter::asIterable).firstOrError()
                .subscribe(this::showLoadedRequests, this::onLoadError)
                .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void showLoadedRequests(RequestPlatforms platform) throws Throwable {
        getView().showRequests(platform.getAndroid().getData());
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
