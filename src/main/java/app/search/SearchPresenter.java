/*
 * Drives the interviewer search screen: it fetches interviewers for the view and filters a
 * supplied KeyValue list as the user types into an EditTextField. Fetched JSON is parsed with Gson
 * into an InterviewerResponse. Only a true status goes on to the first result entry, whose
 * interviewers pass through KeyValue.fromInterviewer into a list for showResults. A false status
 * and every failure on that path end in showEmpty. Subscriptions go to getCompositeSubscription(),
 * and attach must run first because the handlers report through getView().
 */
package app.search;

import android.text.TextUtils;

import app.config.AppDataFacade;
import app.model2.KeyValue;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import store.DataStore;

import interview.InterviewerResponse;
import interview.InterviewerResult;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import data.DataManager;
import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SearchPresenter extends BasePresenter<SearchView> {

  public SearchPresenter(AppDataFacade api, DataManager manager, DataStore
      store, ServiceLocator locator, Gson gson) {
    super(api, manager, store, locator, gson);
  }

  public void attach(SearchView view) {
    super.attachView(view);
  }

  public void loadResults() {
    getCompositeSubscription().a(getApi().fetchInterviewers(getApi().getToken())
        .q(this::parseSearch)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::onCheckResponse, this::onLoadError));
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  /**
   * Each emission triggers showLoading and a fresh filter pass. The query is read again from the
   * field and trimmed; the emitted Boolean is not used for it.
   */
  public void bindSearchField(EditTextField searchField, List<KeyValue> values) {
    bd.a_2.a(searchField)
        .q(charSequence -> isNotBlank(charSequence))
        .subscribe(new Observer<Boolean>() {
          @Override
          public void onSubscribe(Disposable d) {
            getCompositeSubscription().a(d);
          }
          @Override
          public void onNext(Boolean r) {
            getView().showLoading();
            filterItems(searchField.getText().toString().trim(), values);
          }
          @Override
          public void onError(Throwable e) {
          }
          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * TextUtils.isEmpty is true for null or zero length, so null and "" give false; "   " trims to
   * length 0 and also gives false, while " ab " gives true.
   */
  private static Boolean isNotBlank(CharSequence charSequence) throws Throwable {
    return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() > 0;
  }

  /**
   * Filtering runs on the computation scheduler and its result list goes to onFilteredResults;
   * each keystroke pass adds a new subscription.
   */
  private void filterItems(String query, List<KeyValue> values) {
    getCompositeSubscription().a(f_2.p(values)
        .o(SearchPresenter::itemsAsIterable)
        .filter(item -> matchesQuery(query, item))
        .toList()
        .subscribeOn(getScheduler().computation())
        .observeOn(getScheduler().ui())
        .subscribe(this::onFilteredResults, this::onSearchError));
  }

  /**
   * Case-insensitive substring test using the default locale: query "ann" matches "Joanne" because
   * "joanne" contains "ann". Only the query is trimmed, in onNext, not the item value.
   */
  private static boolean matchesQuery(String query, KeyValue item) throws Throwable {
    return item.getValue().toLowerCase().contains(query.toLowerCase());
  }

  private static Iterable itemsAsIterable(List values) throws Throwable {
    return values;
  }

  private void onFilteredResults(List values) throws Throwable {
    getView().showFiltered(values);
  }

  private void onSearchError(Throwable throwable) throws Throwable {
    getView().showErrorState();
  }

  /**
   * A false status shows the empty state; otherwise only the first entry of the result list is
   * used, and an empty list reaches onCheckError through firstOrError.
   */
  private void onCheckResponse(InterviewerResponse response) throws
      Throwable {
    if (response.getStatus()) {
      f_2.p(response.getResult())
          .o(SearchPresenter::listAsIterable)
          .firstOrError()
          .subscribe(this::onSearchResponse, this::onCheckError)
          .dispose();
    } else {
      getView().showEmpty();
    }
  }

  private static Iterable listAsIterable(List list) throws
      Throwable {
    return list;
  }

  /**
   * Reads the interviewers from the result's android section; success ends in showResults, failure
   * falls back to showEmpty.
   */
  private void onSearchResponse(InterviewerResult result) throws
      Throwable {
    f_2.p(result.getAndroid().getInterviewers())
        .o(SearchPresenter::resultsAsIterable)
        .q(KeyValue::fromInterviewer)
        .toList()
        .subscribe(this::onResultsLoaded, this::onResultsError)
        .dispose();
  }

  private static Iterable resultsAsIterable(List values) throws Throwable {
    return values;
  }

  private InterviewerResponse parseSearch(String response) throws
      Throwable {
    return getGson().fromJson(response, InterviewerResponse.class);
  }

  private void onResultsLoaded(List values) throws Throwable {
    getView().showResults(values);
  }

  private void onResultsError(Throwable throwable) throws Throwable {
    getView().showEmpty();
  }

  private void onCheckError(Throwable throwable) throws Throwable {
    getView().showEmpty();
  }

  private void onLoadError(Throwable throwable) throws Throwable {
    getView().showEmpty();
  }
}
