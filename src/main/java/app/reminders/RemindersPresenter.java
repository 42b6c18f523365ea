package app.reminders;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;

import data.DataManager;

import app.attendance.ItemsResponse;
import app.attendance.ItemsWrapper;

import net.pelnolia.mobile.features.base.BasePresenter;

public class RemindersPresenter extends BasePresenter<RemindersView> {

 private void onItemsResponse(ItemsResponse response) throws Throwable {
  if (response.isStatus()) {
   RemindersPresenter presenter = this;
   f_2.p(response.getResult()).o( list -> asIterable(list)).firstOrError().subscribe( wrapper -> presenter.onItemsLoaded(wrapper), e -> presenter.onLoadError(e)).dispose();
  } else {
   this.getView().showLoadError();
  }
 }

 public void loadItems() {
  RemindersPresenter presenter = this;
  this.getCompositeSubscription().a(this.getApi().listAttendanceApprovals(this.getApi().getToken()).q( s -> presenter.parseResponse(s)).subscribeOn(this.getScheduler().getIo()).observeOn(this.getScheduler().getMain()).subscribe( response -> presenter.onItemsResponse(response), e -> presenter.onFetchError(e)));
 }

 public RemindersPresenter(AppDataFacade dataFacade, DataManager disposables, store.DataStore compositeDisposable, ServiceLocator serviceLocator, com.google.gson.Gson gson) {
  super(dataFacade,disposables,compositeDisposable,serviceLocator,gson);
 }

 private ItemsResponse parseResponse(String s) throws Throwable {
  return this.getGson().fromJson(s, ItemsResponse.class);
 }

 private static Iterable asIterable(List list) throws Throwable {
  return list;
 }

 private void onItemsLoaded(ItemsWrapper wrapper) throws Throwable {
  ((RemindersView)this.getView()).showItems(wrapper.getData().getItems());
 }

 private void onLoadError(Throwable e) throws Throwable {
  this.getView().showLoadError();
 }

 private void onFetchError(Throwable e) throws Throwable {
  this.getView().showLoadError();
 }

 @Override
 public void detachView() {
  super.detachView();
 }

 public void bindView(RemindersView view) {
  super.attachView(view);
 }
}
