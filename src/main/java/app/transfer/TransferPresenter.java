/*
 * Sends a transfer request built from the caller's sort, id, path, name and method plus the facade
 * token, then shows the returned assets. Gson parses the JSON reply into a ResultResponse; a true
 * status leads to the first AssetPlatforms entry, whose android section supplies the asset list
 * for showResults. A false status, an empty result or a failed request all end in showFailure, so
 * the view cannot tell them apart.
 */
package app.transfer;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import asset.opname.AssetPlatforms;
import asset.opname.ResultResponse;

import store.DataStore;

import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

public class TransferPresenter extends BasePresenter<TransferView> {

  public TransferPresenter(AppDataFacade api, DataManager manager, DataStore
      store, ServiceLocator locator, Gson gson) {
    super(api, manager, store, locator, gson);
  }

  public void attach(TransferView view) {
    super.attachView(view);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void submitTransfer(int sort, String id, String path, String name, String
      method) {
    // The token is read from the facade at call time and passed after the five caller arguments.
    getCompositeSubscription().a(getApi().submitTransfer(sort, id, path, name, method,
        getApi().getToken())
        .q(this::parseResponse)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onAuthResult, this::onTransferError));
  }

  private void onAuthResult(ResultResponse response) throws
      Throwable {
    if (response.getStatus()) {
      f_2.p(response.getResult())
          .o(TransferPresenter::asIterable)
          .firstOrError()
          .subscribe(this::onTransferSuccess, this::onError)
          .dispose();
    } else {
      getView().showFailure();
    }
  }

  private static Iterable asIterable(List list) throws
      Throwable {
    return list;
  }

  private void onTransferSuccess(AssetPlatforms platform) throws
      Throwable {
    getView().showResults(platform.getAndroid().getAssets());
  }

  private void onError(Throwable throwable) throws Throwable {
    getView().showFailure();
  }

  private ResultResponse parseResponse(String response) throws
      Throwable {
    return getGson().fromJson(response, ResultResponse.class);
  }

  private void onTransferError(Throwable throwable) throws Throwable {
    getView().showFailure();
  }
}
