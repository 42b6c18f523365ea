/*
 * Loads a page of favorite tasks and shows them on the attached FavoritesView as a list, an empty
 * state or an error. loadFavorites sends offset, status, query and the stored token, decodes the
 * JSON string into a TaskResponse with Gson on the io scheduler, and handles it on the ui
 * scheduler. A true status hands the result list to a chain that yields only its first TaskResult,
 * whose Android data is displayed. A false status, or a failed request or decode, shows the empty
 * state rather than an error.
 */
package app.favorites;

import app.config.AppDataFacade;

import data.DataManager;

import app.net.task.TaskResponse;
import app.net.task.TaskResult;


import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    public FavoritesPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(FavoritesView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private TaskResponse decodeFavorites(String response) throws Throwable {
        return getGson().fromJson(response, TaskResponse.class);
    }

    /**
     * Widens the raw List to an Iterable so the method can serve as the flatMapIterable mapper;
     * the list is returned unchanged.
     */
    private Iterable asIterable(List o) throws Throwable {
        return o;
    }

    private void onFavoritesFetched(TaskResult taskResult) throws Throwable {
        getView().showFavorites(taskResult.getAndroid().getData());
    }

    private void onFavoritesFailed(Throwable throwable) throws Throwable {
        getView().showError(R.string.error_loading_history);
    }

    private void handleFavoritesResult(TaskResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult()).flatMapIterable(this::asIterable).firstOrError().subscribe(this::onFavoritesFetched, this::onFavoritesFailed).dispose();
        } else {
            // A false status is treated as having no favorites, not as a failure.
            getView().showEmpty();
        }
    }

    private void onFavoritesEmptyError(Throwable throwable) throws Throwable {
        // Network and Gson decoding errors also end here, so the user sees the empty state rather
        // than an error message.
        getView().showEmpty();
    }

    public void loadFavorites(int offset, String status, String query) {
        getCompositeSubscription().add(getApi().getFavorites(offset, status, query, getApi().getToken())
                        .map(this::decodeFavorites)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleFavoritesResult, this::onFavoritesEmptyError)
        );
    }

}
