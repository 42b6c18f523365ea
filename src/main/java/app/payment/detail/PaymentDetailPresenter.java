/*
 * Presenter for the payment detail screen. It adds no behaviour of its own and passes its
 * dependencies, along with view attach and detach, straight to BasePresenter.
 */
package app.payment.detail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class PaymentDetailPresenter extends BasePresenter<PaymentDetailView> {

    public PaymentDetailPresenter(AppDataFacade facade, DataManager dataManager, DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(facade, dataManager, dataStore, locator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(PaymentDetailView detailView) {
        super.attachView(detailView);
    }
}
