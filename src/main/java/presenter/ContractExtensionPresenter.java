package presenter;

import app.config.AppDataFacade;
import app.contract2.ContractPlatform;
import app.contract2.ContractResultResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads the contract extensions waiting for approval (contract-ext/list-approval).
 */
public class ContractExtensionPresenter extends BasePresenter<ContractExtensionView> {

    public ContractExtensionPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                                      DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Only the first result entry is read. A false status, a failed request and an empty result
     * all end in showError.
     */
    public void loadContracts() {
        getCompositeSubscription().add(getApi().listContractApproval(getApi().getToken())
                .map(this::parseList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse, this::onListError));
    }

    private ContractResultResponse parseList(String json) throws Throwable {
        return getGson().fromJson(json, ContractResultResponse.class);
    }

    private void onListResponse(ContractResultResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(ContractExtensionPresenter::asIterable)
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

    private void onListLoaded(ContractPlatform result) throws Throwable {
        getView().showContracts(result.getAndroid().getData());
    }

    private void onListError(Throwable throwable) throws Throwable {
        getView().showError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
