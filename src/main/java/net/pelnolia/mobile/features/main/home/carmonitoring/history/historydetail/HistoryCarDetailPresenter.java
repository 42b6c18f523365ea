/*
 * Loads one car detail for the history detail screen and reports to a PickerView. loadDetail
 * requests the JSON for the id on the io scheduler and parses it with Gson into a DetailResponse.
 * The response is then handled on the main thread: results from a successful body go to
 * showSelection together with the person name, while a failed response or any error calls
 * closePicker. The view must be attached before loadDetail's callbacks run.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.picker.PickerView;
import app.util.ServiceLocator;

import model.DetailResponse;
import model.DetailResult;


import data.DataManager;

import store.DataStore;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

public class HistoryCarDetailPresenter extends BasePresenter<PickerView> {

    public void attach(PickerView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The body is a list of DetailResult. Its entries are passed to onDetailLoaded and errors to
     * onDetailError. An unsuccessful response goes straight to closePicker.
     */
    private void handleDetailResponse(DetailResponse response) throws Throwable {
        if (response.isSuccessful()) {
            HistoryCarDetailPresenter presenter = this;
            jf.f_2.just(response.getBody()).flatMapIterable((list) -> {
                return HistoryCarDetailPresenter.toIterable(list);
            }).cache().subscribe((result) -> {
                presenter.onDetailLoaded(result);
            }, (error) -> {
                presenter.onDetailError(error);
            }).dispose();
        } else {
            this.getView().closePicker();
        }
    }

    /**
     * Runs inside the map step, so parsing happens on the io scheduler, and a parse exception
     * reaches onLoadError.
     */
    private DetailResponse parseDetailResponse(String json) throws Throwable {
        return this.getGson().fromJson(json, DetailResponse.class);
    }

    public HistoryCarDetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadDetail(int id) {
        HistoryCarDetailPresenter presenter = this;
        // The id is sent as a String together with the API token. The subscription is added to the
        // composite subscription, so it belongs to the base presenter. Network and parse failures
        // both end in onLoadError.
        this.getCompositeSubscription().add(this.getApi().getCarDetail(String.valueOf(id), this.getApi().getToken()).map((json) -> {
            return presenter.parseDetailResponse(json);
        }).subscribeOn(this.getScheduler().io()).observeOn(this.getScheduler().mainThread()).subscribe((response) -> {
            presenter.handleDetailResponse(response);
        }, (error) -> {
            presenter.onLoadError(error);
        }));
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void onDetailError(Throwable error) throws Throwable {
        this.getView().closePicker();
    }

    private void onLoadError(Throwable error) throws Throwable {
        this.getView().closePicker();
    }

    private void onDetailLoaded(DetailResult result) throws Throwable {
        // The name comes from the API object, not from the response.
        this.getView().showSelection(result.getCar(), this.getApi().getPersonName());
    }
}
