/*
 * Loads one detail record by id for DetailView. loadDetail requests it and parses the JSON into a
 * BlogResponse on the io scheduler, then handles it on the ui scheduler. The android part of the
 * first result item goes to showDetail. A false status, an empty result list, or a failed request
 * or parse each end in showEmptyState. The request is held in the composite subscription.
 */
package app.voucher.detail;

import com.google.gson.Gson;

import blog.BlogItem;
import blog.BlogResponse;
import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void attachView(DetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Only the id is sent, as its decimal string; unlike the approval and list loads, no stored
     * token is passed. A parse failure inside map reaches onRequestError.
     */
    public void loadDetail(int id) {
        getCompositeSubscription().add(getApi().fetchDetail(String.valueOf(id))
        .map(this::parseDetail)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
                .subscribe(this::onResult,
                        this::onRequestError));
    }

    private BlogResponse parseDetail(String response) throws Throwable {
        return getGson().fromJson(response, BlogResponse.class);
    }

    private void onResult(BlogResponse blogResponse) throws Throwable {
        if (blogResponse.getStatus()) {
            // The third callback runs when the list yields no item, so a successful but empty
            // response also shows the empty state.
            jf.f_2.just(blogResponse.getResult())
                    .flatMapIterable(blogItems -> blogItems)
                    .firstElement()
                    .subscribe(this::onDetailLoaded,
                            this::onFetchError,
                            () -> getView().showEmptyState())
                    .dispose();
        } else {
            getView().showEmptyState();
        }
    }

    private void onDetailLoaded(BlogItem blogItem) throws Throwable {
        getView().showDetail(blogItem.getAndroid());
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }

    private void onRequestError(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }
}
