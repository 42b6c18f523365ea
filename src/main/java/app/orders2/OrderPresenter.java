/*
 * Fetches resignation records for the view in two ways. loadOrders requests a list page and shows
 * only the first result entry's Android form through showOrder. loadOrder fetches a single record
 * by id, parses it as a StatusResponse and shows its message. Both requests run on the io
 * scheduler and deliver results on the ui scheduler. Each failure path, whether a false status, an
 * empty list or a thrown error, ends in showRequestError.
 */
package app.orders2;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import store.DataStore;

import app.model.resignation.ResignResponse;
import app.model.resignation.ResignResultItem;

import java.util.List;

import jf.f_2;

import app.reply.StatusResponse;

import net.pelnolia.mobile.features.base.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(AppDataFacade appDataFacade, data.DataManager disposables, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    private ResignResponse parseOrderList(String json) throws Throwable {
        return getGson().fromJson(json, ResignResponse.class);
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * For a result list [first, second], showOrder receives first.getAndroid(); an empty list goes
     * to onListError.
     */
    private void handleListResult(ResignResponse param) throws Throwable {
        if (param.getStatus()) {
            f_2.p(param.getResult())
                    .o(OrderPresenter::asIterable)
                    .firstOrError()
                    .subscribe(OrderPresenter.this::onOrderLoaded,
                    OrderPresenter.this::onListError).dispose();
        } else {
            getView().showRequestError();
        }
    }

    private StatusResponse parseOrder(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * A true status passes the server's message text to showResult; a false status shows the
     * generic error without that text.
     */
    private void handleSingleResult(StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().showResult(response.getMessage());
        } else {
            getView().showRequestError();
        }
    }

    private void onOrderLoaded(ResignResultItem item) throws Throwable {
        getView().showOrder(item.getAndroid());
    }

    private void onListError(Throwable param) throws Throwable {
        getView().showRequestError();
    }

    private void onOrderError(Throwable param) throws Throwable {
        getView().showRequestError();
    }

    private void onSubmitError(Throwable param) throws Throwable {
        getView().showRequestError();
    }

    public void loadOrders(int i) {
        getCompositeSubscription().a(getApi()
                .getResignations(i, getApi().getToken())
                .q(this::parseOrderList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((r) -> handleListResult(r), (e) -> onOrderError(e)));
    }

    public void loadOrder(int id) {
        getCompositeSubscription().a(getApi()
                .getResignation(id, getApi().getToken())
                .q(this::parseOrder)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((r) -> handleSingleResult(r), (e) -> onSubmitError(e)));
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(OrderView view) {
        super.attachView(view);
    }

    public String getLocale() {
        return getApi().getUsername();
    }
}
