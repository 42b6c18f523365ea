/*
 * Loads approval pages and reports them to the bound ListView2. fetchPages sends type, offset,
 * count and the API token, subscribes on the io scheduler and observes on the ui scheduler.
 * parseResponse decodes the reply with Gson into an ApprovalResponse. A true status passes the
 * result on to onPagesLoaded or onLoadError; a false status or a failed request calls showFailure.
 */
package app.list2;

import net.pelnolia.mobile.R;
import app.config.AppDataFacade;
import data.DataManager;
import app.items.model.ApprovalResponse;
import app.items.model.ApprovalResult;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListView2> {

  public ListPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                       ServiceLocator locator, Gson gson) {
    super(dataFacade, dataManager, dataStore, locator, gson);
  }

  /**
   * The subscription is handed to the presenter's composite subscription rather than kept in a
   * field here.
   */
  public void fetchPages(int type, String offset, String count) {
    final ListPresenter that = this;
    getCompositeSubscription().a(
        getApi().fetchApprovals(type, offset, count, getApi().getToken())
            .q(s -> that.parseResponse(s))
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(approvalResponse -> that.onPagesResponse(approvalResponse),
                throwable -> that.onFetchError(throwable))
    );
  }

  private ApprovalResponse parseResponse(String json) throws Throwable {
    return getGson().fromJson(json, ApprovalResponse.class);
  }

  private void onPagesResponse(ApprovalResponse response) throws Throwable {
    if (response.getStatus()) {
      final ListPresenter that = this;
      f_2.p(response.getResult())
          .o(t -> asIterable(t))
          .firstOrError()
          .subscribe(result -> that.onPagesLoaded(result),
              error -> that.onLoadError(error))
          .dispose();
    } else {
      // This is the same failure display as onFetchError, so the view cannot tell a false status
      // from a failed request.
      getView().showFailure();
    }
  }

  private static Iterable asIterable(List t) throws Throwable {
    return t;
  }

  /**
   * Every error here shows the same string resource, and the Throwable itself is not inspected.
   */
  private void onLoadError(Throwable error) throws Throwable {
    // string resource id
    getView().showError(R.string.camera_capture_error);
  }

  /**
   * Only the first result is shown, in the form of its Android data list.
   */
  private void onPagesLoaded(ApprovalResult result) throws Throwable {
    getView().showItems(result.getAndroid().getData());
  }

  private void onFetchError(Throwable error) throws Throwable {
    getView().showFailure();
  }

  public void bindView(ListView2 view) {
    super.attachView(view);
  }

  @Override
  public void detachView() {
    super.detachView();
  }
}
