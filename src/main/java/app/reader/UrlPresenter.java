/*
 * Asks the API for a URL and passes the resulting link to the bound UrlView. fetchUrl sends the
 * url with the API token, subscribes on the io scheduler and observes on the ui scheduler.
 * parseResult decodes the JSON with Gson into a UrlResponse. A true status shows the Android URL
 * of the first result entry; a false status or a reported error shows a load failure.
 */
package app.reader;

import app.config.AppDataFacade;
import data.DataManager;
import app.net.url.UrlResponse;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;

public class UrlPresenter extends BasePresenter<UrlView> {

  public UrlPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                      ServiceLocator locator, Gson gson) {
    super(dataFacade, dataManager, dataStore, locator, gson);
  }

  public void fetchUrl(String url) {
    final UrlPresenter that = this;
    getCompositeSubscription().a(
        getApi().fetchUrl(url, getApi().getToken())
            .q(s -> that.parseResult(s))
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(urlResponse -> that.onUrlResult(urlResponse),
                throwable -> that.onError(throwable))
    );
  }

  private UrlResponse parseResult(String result) throws Throwable {
    return getGson().fromJson(result, UrlResponse.class);
  }

  private void onUrlResult(UrlResponse response) throws Throwable {
    if (response.getStatus()) {
      // Only the first result entry is read; an empty list throws
      // IndexOutOfBoundsException here.
      getView().showUrl(response.getResult().get(0).getAndroid().getUrl());
    } else {
      getView().showLoadFailure();
    }
  }

  /**
   * Every error gets the same showLoadFailure as a false status, and the Throwable is discarded.
   */
  private void onError(Throwable throwable) throws Throwable {
    getView().showLoadFailure();
  }

  public void bindView(UrlView view) {
    super.attachView(view);
  }

  @Override
  public void detachView() {
    super.detachView();
  }
}
