/*
 * Loads the justification history for one request id and hands it to a RequestListView.
 * loadRequest sends the id with the stored token on the io scheduler, parses the JSON into
 * ListResponse, and handles it on the ui scheduler. A successful response's data is treated as a
 * list of PagedResponse pages, and each page's item list goes to showItems; an unsuccessful
 * response, a failed request or a failed parse ends in showLoadError.
 */
package app.requests3;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import model.JustificationHistoryItem;
import requestmodel.ListResponse;
import requestmodel.PagedResponse;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

import java.util.List;

public class RequestListPresenter extends BasePresenter<RequestListView> {

    public RequestListPresenter(AppDataFacade dataFacade,
                                DataManager dataManager,
                                DataStore dataPreferences,
                                ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataPreferences, serviceLocator, gson);
    }

    public void loadRequest(int id) {
        getCompositeSubscription().add(getApi()
                .fetchRequest(id, getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, this::onRequestError));
    }
    private ListResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, ListResponse.class);
    }
    private void handleResponse(ListResponse response) throws Throwable {
        if (response.isSuccess()) {
            // There is no firstOrError here: each page reaches onItemsLoaded in turn, so two pages
            // mean two showItems calls and an empty page list means none.
            jf.f_2.just(response.getData())
                    .flatMapIterable(dto -> (Iterable<PagedResponse>) dto)
                    .map(item -> (List<JustificationHistoryItem>) item.getData().getItems())
                    .subscribe(this::onItemsLoaded, this::onLoadError).dispose();
        } else {
            getView().showLoadError();
        }
    }
    private void onItemsLoaded(List<JustificationHistoryItem> items) throws Throwable {
        getView().showItems(items);
    }
    private void onLoadError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
    private void onRequestError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(RequestListView view) {
        super.attachView(view);
    }
}
