package request;

import app.config.AppDataFacade;
import app.invoice3.InvoiceResponse;
import app.invoice3.InvoiceResult;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads the postpaid invoices waiting for approval (pascabayar/list-approval).
 */
public class PascabayarRequestPresenter extends BasePresenter<PascabayarRequestView> {

    public PascabayarRequestPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                                      DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Only the first result entry is read. A false status, a failed request and an empty result
     * all end in showError.
     */
    public void loadData() {
        getCompositeSubscription().add(getApi().listPascabayarApproval(getApi().getToken())
                .map(this::parseList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse, this::onListError));
    }

    private InvoiceResponse parseList(String json) throws Throwable {
        return getGson().fromJson(json, InvoiceResponse.class);
    }

    private void onListResponse(InvoiceResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(PascabayarRequestPresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::onListLoaded, this::onListError)
                    .dispose();
        } else {
            getView().showError();
        }
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onListLoaded(InvoiceResult result) throws Throwable {
        getView().showList(result.getAndroid().getData());
    }

    private void onListError(Throwable throwable) throws Throwable {
        getView().showError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
