/*
 * Loads the details of one funds item for a view and either shows what comes back or clears the
 * view's form. loadDetail requests the raw body by id and token off the main thread and parses it
 * with Gson there. It then handles the result on the main scheduler in loadApprovals. A successful
 * response passes its approvals through a further stream whose result is shown as request types.
 * An unsuccessful response, a request or parse error, or an error in that stream clears the form.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import status.select.StatusSelectView;

import net.pelnolia.mobile.features.base.BasePresenter;

import wj.ApprovalsResponse;
import wj.RequestTypesResponse;

import java.util.List;

public class FundsHistoryDetailPresenter extends BasePresenter<StatusSelectView> {

    public FundsHistoryDetailPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Results reach the view through getView(), so attach before calling loadDetail.
     */
    public void attach(StatusSelectView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadDetail(String fundsId) {
        // The subscription is kept in the base class's composite; parsing in map runs on the io
        // thread, and its exceptions go to onRequestFailure.
        getCompositeSubscription().add(
                getApi()
                        .fetchFundsDetail(fundsId, getApi().getToken())
                        .map(body -> parseDetailResponse(body))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> loadApprovals(response),
                                error -> onRequestFailure(error)
                        )
        );
    }

    private void loadApprovals(ApprovalsResponse response) throws Throwable {
        if (response.isSuccess()) {
            FundsHistoryDetailPresenter self = this;
            jf.f_2.p(response.getApprovals())
                    .o(approvals -> toIterable(approvals))
                    .firstOrError()
                    .subscribe(
                            approval -> self.showApprovals(approval),
                            error -> self.onLoadFailure(error)
                    ).dispose();
        } else {
            getView().clearForm();
        }
    }

    // Flattens the emitted list into its items.
    private static Iterable toIterable(List list) throws Throwable {
        // A List is already an Iterable, so it is returned unchanged.
        return list;
    }

    private void showApprovals(RequestTypesResponse response) throws Throwable {
        getView().showRequestTypes(response.getRequestTypes());
    }

    /**
     * The error is not inspected; only the form is cleared.
     */
    private void onLoadFailure(Throwable err) throws Throwable {
        getView().clearForm();
    }

    private void onRequestFailure(Throwable err) throws Throwable {
        getView().clearForm();
    }

    private ApprovalsResponse parseDetailResponse(String body) throws Throwable {
        return getGson().fromJson(body, ApprovalsResponse.class);
    }
}
