/*
 * Presenter behind the settings screen, combining three request flows with direct facade calls.
 * loadStatus fetches safety templates, requestSettings fetches one task's details under a progress
 * dialog, and loadOrders fetches a task list. Each flow parses the raw JSON with Gson into its own
 * response type and, when the status is true, passes the first result entry on. The count getters
 * block on facade streams, and the remaining setters delegate straight to the facade without
 * touching the view. attach must come before the request flows because their handlers use
 * getView().
 */
package app.settings;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.response.task.TaskPlatform;
import app.response.task.TaskResponse;
import app.response.template.TemplateResponse;
import app.task2.TaskItem;
import app.util.ServiceLocator;

import store.DataStore;

import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class SettingsPresenter extends BasePresenter<SettingsView> {

  public SettingsPresenter(AppDataFacade api,
                           DataManager manager, DataStore store, ServiceLocator locator, Gson gson) {
    super(api, manager, store, locator, gson);
  }

  public void attach(SettingsView view) {
    super.attachView(view);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void loadStatus() {
    getCompositeSubscription().a(getApi().fetchSafetyTemplates(getApi().getToken())
        .q(this::parseStatus)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onStatusResponse, this::onStatusError));
  }

  /**
   * A true status shows the templates inside the result; a false status and any request failure
   * both show the no-data state.
   */
  private void onStatusResponse(TemplateResponse response) throws Throwable {
    if (response.getStatus()) {
      getView().showList(response.getResult().getTemplate());
    } else {
      getView().showNoData();
    }
  }

  private TemplateResponse parseStatus(String response) throws
      Throwable {
    return getGson().fromJson(response, TemplateResponse.class);
  }

  private void onStatusError(Throwable throwable) throws Throwable {
    getView().showNoData();
  }

  public void requestSettings(String id) {
    getView().showDialogProgress(R.string.progress_verification);
    getCompositeSubscription().a(getApi().fetchTaskDetails(id, getApi().getToken())
        .q(this::parseDetails)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onDetailsResponse, this::onPagesError));
  }

  /**
   * The dialog is hidden before the status is checked. A true status passes the first TaskPlatform
   * to onPageLoaded, whose android part supplies the id and name for showSelected; a false status
   * shows the server's message.
   */
  private void onDetailsResponse(TaskResponse response) throws
      Throwable {
    getView().hideDialogProgress();
    if (response.getStatus()) {
      f_2.p(response.getResult())
          .o(SettingsPresenter::listToIterable)
          .firstOrError()
          .subscribe(this::onPageLoaded, this::onDetailsError)
          .dispose();
    } else {
      getView().showError(response.getMessage());
    }
  }

  private static Iterable listToIterable(List list) throws
      Throwable {
    return list;
  }

  private void onPageLoaded(TaskPlatform page) throws Throwable {
    getView().showSelected(page.getAndroid().getIdTask(), page.getAndroid().getTaskName());
  }

  private void onDetailsError(Throwable throwable) throws Throwable {
    getView().showError(throwable.getLocalizedMessage());
  }

  private void onPagesError(Throwable throwable) throws Throwable {
    getView().showError(throwable.getLocalizedMessage());
  }

  private TaskResponse parseDetails(String response) throws
      Throwable {
    return getGson().fromJson(response, TaskResponse.class);
  }

  /**
   * Orders are parsed into app.task2.TaskResponse, a different class from the
   * app.response.task.TaskResponse used by requestSettings, so the two parsers are not
   * interchangeable.
   */
  public void loadOrders(int orderId) {
    getCompositeSubscription().a(getApi().fetchOrders(orderId, getApi().getToken())
        .q(this::parseOrders)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onListResponse, this::onListError));
  }

  /**
   * The tasks under the first TaskItem's detail go to showPages; an empty result shows the
   * no-content error string, while a false status or failed request shows the failure state.
   */
  private void onListResponse(app.task2.TaskResponse response) throws
      Throwable {
    if (response.getStatus()) {
      f_2.p(response.getResult())
          .o(SettingsPresenter::ordersIterable)
          .firstOrError()
          .subscribe(this::onOrdersLoaded, this::onOrdersError)
          .dispose();
    } else {
      getView().showFailure();
    }
  }

  private static Iterable ordersIterable(List list) throws
      Throwable {
    return list;
  }

  private void onOrdersLoaded(TaskItem detail) throws Throwable {
    getView().showPages(detail.getDetail().getTasks());
  }

  private void onOrdersError(Throwable throwable) throws Throwable {
    getView().showError(R.string.error_no_content);
  }

  private app.task2.TaskResponse parseOrders(String response) throws
      Throwable {
    return getGson().fromJson(response, app.task2.TaskResponse.class);
  }

  private void onListError(Throwable throwable) throws Throwable {
    getView().showFailure();
  }

  public String getSessionToken() {
    return getApi().getUsername();
  }

  /**
   * Each count getter blocks the calling thread with blockingFirst until the facade's stream emits
   * its first value, then casts that value to int.
   */
  public int getSelectedCount() {
    return (int) getApi().countSelected().blockingFirst();
  }

  public int getItemCount() {
    return (int) getApi().countItems().blockingFirst();
  }

  public int getRowCount() {
    return (int) getApi().countRows().blockingFirst();
  }

  public int getCountByName(String name) {
    return (int) getApi().countByName(name).blockingFirst();
  }

  public int getCountFor(int id, String name) {
    return (int) getApi().countFor(id, name).blockingFirst();
  }

  public int getCountById(int id) {
    return (int) getApi().countSafetyChecklists(id).blockingFirst();
  }

  /**
   * These setters only forward to the facade and report nothing to the view, so refreshing the
   * screen afterwards is up to the caller.
   */
  public void applyFilter(String filter) {
    getApi().applyFilter(filter);
  }

  public void clearCache() {
    getApi().clearCache();
  }

  public void saveSelection(int selection, String filter) {
    getApi().saveSelection(selection, filter);
  }

  public void reloadAll() {
    getApi().reloadAll();
  }

  public void removeItem(int index) {
    getApi().deleteSafetyChecklists(index);
  }

  public void resetFilters() {
    getApi().resetFilters();
  }
}
