package app.account4;

import net.pelnolia.mobile.R;
import android.os.Parcelable;
import android.text.TextUtils;

import app.api.model.ApiResponse;
import app.api.model.RecordList;
import app.config.AppDataFacade;
import app.config2.ApprovedRequest;
import app.config2.ConfigBundle;
import app.config2.Engineer;
import app.task.TaskListItem;
import app.task.TaskListResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;
import io.reactivex.disposables.Disposable;
import io.reactivex.BackpressureStrategy;


public class AccountPresenter extends BasePresenter<AccountView> {

 private void onErrorMessage(Throwable e) throws Throwable {
  this.getView().hideDialogProgress();
  this.getView().showMessage(e.getLocalizedMessage());
 }

 private void onAuthResponse(ApiResponse response) throws Throwable {
  if (response.getStatus()) {
   AccountPresenter presenter = this;
   f_2.p(response.getResult()).o( list -> asIterable(list)).firstOrError().subscribe( records -> presenter.onEntriesLoaded(records), e -> presenter.onErrorMessage(e)).dispose();
  } else {
   this.getView().hideDialogProgress();
   this.getView().showMessage(response.getMessage());
  }
 }

 private void onAuthError(Throwable e) throws Throwable {
  this.getView().hideDialogProgress();
  this.getView().showError(e.getLocalizedMessage());
 }

 private void searchItems(String query) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().search(query).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe( list -> presenter.onSearchLoaded(list), e -> presenter.onSearchError(e)));
 }

 private void onSummaryLoaded(TaskListItem item) throws Throwable {
  ((AccountView)this.getView()).showSummary(item.getAndroid().getData(), item.getAndroid().getListEmployee(), (Integer)this.getApi().getTotalCount().blockingFirst());
 }

 private void onListResponse(TaskListResponse response) throws Throwable {
  if (response.isStatus()) {
   AccountPresenter presenter = this;
   f_2.p(response.getResult()).o( list -> asIterableOfSummary(list)).firstOrError().subscribe( item -> presenter.onSummaryLoaded(item), e -> presenter.onItemsError(e)).dispose();
  } else {
   this.getView().showEmptyState();
  }
 }

 public void loadItems(String text) {
  AccountPresenter presenter = this;
  this.getCompositeSubscription().a(this.getApi().fetchItems(0, text, this.getApi().getToken()).q( s -> presenter.parseListResponse(s)).toFlowable(BackpressureStrategy.DROP).subscribeOn(this.getScheduler().getIo()).observeOn(this.getScheduler().getMain()).subscribe( response -> presenter.onListResponse(response), e -> presenter.onItemError(e)));
 }

 public void bindSearchField(EditTextField field) {
  bd.a_2.a(field).q( sequence -> isNotBlank(sequence)).subscribe(new Observer<Boolean>() {

      @Override
      public void onSubscribe(Disposable disposable) {
      }

      @Override
      public void onNext(Boolean notBlank) {
       AccountPresenter.this.searchItems(field.getText().toString().trim());
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable error) {
      }
     });
 }

 public void createRecord(int sequence, int number2, int number3, String text4, String text5, String text6, int number7, int number8, String text9, int number10, int number11, String text12, int number13, int number14, String text15, int number16, int number17, String text18, int number19, int number20, int number21, int number22, int number23, String text24, int number25, int number26, int number27, int number28, String text29, String text30, String text31, String text32, String text33, int number34, int number35) {
  this.getSubscription().a(this.getApi().createRecord(new ConfigBundle(sequence, number2, number3, text4, text5, text6, number7, number8, text9, number10, number11, text12, number13, number14, text15, number16, number17, text18, number19, number20, number21, number22, number23, text24, number25, number26, number27, number28, number35, text29, text30, text31, text32, text33, number34)).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(() -> onSaveComplete()).doOnError(e -> onSaveError(e)).subscribe());
 }

 public void addItem(String text1, String text2) {
  this.getSubscription().a(this.getApi().addItem(new Engineer(text1, text2)).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(() -> onAddComplete()).doOnError(e -> onAddError(e)).subscribe());
 }

 public void updateItem(String text1, int number2, int number3, String text4, String text5, String text6) {
  this.getSubscription().a(this.getApi().updateItem(new ApprovedRequest(text1, number2, number3, text4, text5, text6)).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(() -> onUpdateComplete()).doOnError(e -> onUpdateError(e)).subscribe());
 }

 public void requestToken(String data, String text) {
  // Signed token, valid for one day from now
  Calendar calendar = Calendar.getInstance();
  Date issuedAt = calendar.getTime();
  calendar.add(Calendar.DAY_OF_YEAR, 1);
  Date expiresAt = calendar.getTime();
  String token = Jwts.builder().setIssuer("https://issuer.example").setIssuedAt(issuedAt).setExpiration(expiresAt).claim("user_id", this.getApi().getUserId()).claim("data", data).signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)).compact();
  AccountPresenter presenter = this;
  this.getCompositeSubscription().a(this.getApi().requestToken(token, text, this.getApi().getToken()).q( s -> presenter.parseAuthResponse(s)).toFlowable(BackpressureStrategy.DROP).subscribeOn(this.getScheduler().getIo()).observeOn(this.getScheduler().getMain()).subscribe( response -> presenter.onAuthResponse(response), e -> presenter.onAuthError(e)));
 }

 public void updateRecord(int sequence, int number2, int number3, String text4, String text5, String text6, int number7, int number8, String text9, int number10, int number11, String text12, int number13, int number14, String text15, int number16, int number17, String text18, int number19, int number20, int number21, int number22, int number23, String text24, int number25, int number26, int number27, int number28, String text29, String text30, String text31, String text32, String text33, int number34, int number35, Parcelable state) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().updateRecord(new ConfigBundle(sequence, number2, number3, text4, text5, text6, number7, number8, text9, number10, number11, text12, number13, number14, text15, number16, number17, text18, number19, number20, number21, number22, number23, text24, number25, number26, number27, number28, number35, text29, text30, text31, text32, text33, number34), sequence).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(() -> presenter.onRecordUpdated(state)).doOnError(e -> presenter.onRestoreError(e)).subscribe());
 }

 public void loadDetails(int id) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().loadDetails(id).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe( list -> presenter.onDetailsLoaded(list), e -> presenter.onDetailsError(e)));
 }

 public void updateStatus(int id, String text) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().updateStatus(id, text).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe( list -> presenter.onStatusLoaded(list), e -> presenter.onStatusError(e)));
 }

 public void updateField(int id, String text) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().updateField(id, text).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe( list -> presenter.onFieldLoaded(list), e -> presenter.onFieldError(e)));
 }

 public void removeItem(int id) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().removeItem(id).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe( list -> presenter.onRecordLoaded(list), e -> presenter.onRecordError(e)));
 }

 public void loadByType(int id, String text) {
  AccountPresenter presenter = this;
  this.getSubscription().a(this.getApi().loadByType(id, text).toFlowable(BackpressureStrategy.DROP).subscribeOn(app.provider.Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe( list -> presenter.onTypeLoaded(list), e -> presenter.onTypeError(e)));
 }

 public AccountPresenter(AppDataFacade dataFacade, data.DataManager disposables, store.DataStore compositeDisposable, ServiceLocator serviceLocator, com.google.gson.Gson gson) {
  super(dataFacade,disposables,compositeDisposable,serviceLocator,gson);
 }

 private ApiResponse parseAuthResponse(String s) throws Throwable {
  return this.getGson().fromJson(s, ApiResponse.class);
 }

 private static Iterable asIterable(List list) throws Throwable {
  return list;
 }

 private void onEntriesLoaded(RecordList records) throws Throwable {
  this.getView().showEntries(records.getItems());
 }

 private void onRecordUpdated(Parcelable state) throws Exception {
  this.getView().restoreState(state);
 }

 private void onRestoreError(Throwable e) throws Exception {
  this.getView().showEmptyState();
 }

 private void onStatusError(Throwable e) throws Exception {
  this.getView().showLoadError();
 }

 private void onDetailsError(Throwable e) throws Exception {
  this.getView().showLoadError();
 }

 private void onDetailsLoaded(List list) throws Exception {
  this.getView().showList(list);
 }

 private void onStatusLoaded(List list) throws Exception {
  this.getView().showList(list);
 }

 private void onFieldLoaded(List list) throws Exception {
  this.getView().showList(list);
 }

 private void onFieldError(Throwable e) throws Exception {
  this.getView().showLoadError();
 }

 private void onRecordLoaded(List list) throws Exception {
  this.getView().showList(list);
 }

 private void onRecordError(Throwable e) throws Exception {
  this.getView().showLoadError();
 }

 private void onSearchLoaded(List list) throws Exception {
  this.getView().showItems(list);
 }

 private void onSearchError(Throwable e) throws Exception {
  this.getView().showLoadError();
 }

 private void onTypeLoaded(List list) throws Exception {
  this.getView().showRecords(list);
 }

 private void onTypeError(Throwable e) throws Exception {
  this.getView().showLoadError();
 }

 private void onItemsError(Throwable e) throws Throwable {
  this.getView().showEmptyState();
 }

 private void onItemError(Throwable e) throws Throwable {
  this.getView().showEmptyState();
 }

 private static void onSaveComplete() throws Exception {
 }

 private static void onSaveError(Throwable e) throws Exception {
 }

 private static void onAddComplete() throws Exception {
 }

 private static void onAddError(Throwable e) throws Exception {
 }

 private static void onUpdateComplete() throws Exception {
 }

 private static void onUpdateError(Throwable e) throws Exception {
 }

 private TaskListResponse parseListResponse(String s) throws Throwable {
  return this.getGson().fromJson(s, TaskListResponse.class);
 }

 private static Iterable asIterableOfSummary(List list) throws Throwable {
  return list;
 }

 private static Boolean isNotBlank(CharSequence sequence) throws Throwable {
  return !TextUtils.isEmpty(sequence) && sequence.toString().trim().length() > 0;
 }

 public void showLoading() {
  this.getView().showDialogProgress(R.string.msg_progress);
 }

 public void bindView(AccountView view) {
  super.attachView(view);
 }

 public void reset() {
  this.getApi().reset();
 }

 public int getCount(int id) {
  return (Integer)this.getApi().getCount(id).blockingFirst();
 }

 public String getTitle() {
  return this.getApi().getUsername();
 }

 public void hideLoading() {
  this.getView().hideDialogProgress();
 }

 @Override
 public void detachView() {
  super.detachView();
 }
}
