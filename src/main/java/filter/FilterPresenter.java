/*
 * Loads, filters and submits a user's skill list for FilterView. loadItems fetches the skills for
 * the stored username, decodes the reply with the injected Gson, and shows the first result's
 * categories as Value items or else the empty state. searchItems listens to an EditTextField. On
 * each emission it closes the search and filters the caller's options on the computation
 * scheduler. syncData submits the skills behind a progress dialog that both its success and error
 * handlers close.
 */
package filter;

import net.pelnolia.mobile.R;
import android.text.TextUtils;

import app.config.AppDataFacade;

import app.model2.Value;

import app.reply.StatusResponse;

import app.skill.ApiResponse;
import app.skill.ResultItem;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import jf.f_2;
import io.reactivex.Observer;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;

import store.DataStore;
import io.reactivex.disposables.Disposable;

public class FilterPresenter extends BasePresenter<FilterView>
{

	/**
	 * Held outside the composite subscription so the text-field stream can be replaced on each
	 * searchItems call and disposed in detachView.
	 */
	private Disposable searchSubscription;

	public FilterPresenter(AppDataFacade api, DataManager interactor, DataStore localInteractor, ServiceLocator scheduler, Gson gson)
	{
		super(api, interactor, localInteractor, scheduler, gson);
	}

	public void attach(FilterView view)
	{
		super.attachView(view);
	}

	@Override
	public void detachView()
	{
		// The search stream is tracked only in this field, so it is disposed by hand here;
		// clearing it means a later searchItems finds nothing to dispose.
		if (searchSubscription != null) {
			searchSubscription.dispose();
			searchSubscription = null;
		}
		super.detachView();
	}

	/**
	 * Returns the email held by the api facade.
	 */
	public String getSessionId()
	{
		return getApi().getEmail();
	}

	public void loadItems()
	{
		getCompositeSubscription().a(getApi().getSkills(getApi().getUsername())
			.q(this::parseSettings)
			.subscribeOn(getScheduler().io())
			.observeOn(getScheduler().mainThread())
			.subscribe(settings -> {onSyncResult(settings);}, err -> {onDeleteError(err);})
		);
	}

	public void searchItems(EditTextField search, List<Value> options)
	{
		// Emits only for non-blank input
		if (searchSubscription != null) {
			// Only the newest field subscription should reach applyQuery, so the old one is
			// disposed before subscribing again; onSubscribe then stores the new handle.
			searchSubscription.dispose();
		}
		bd.a_2.a(search)
				.q(s -> {return !TextUtils.isEmpty(s) && s.toString().trim().length() > 0;})
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
						searchSubscription = d;
					}

					@Override
					public void onNext(Boolean value) {
						getView().closeSearch();
						// The emitted Boolean is ignored: the query is re-read from the field and
						// trimmed, so "  Java " searches for "Java".
						String query = search.getText().toString().trim();
						applyQuery(query, options);
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	public void syncData() {
		getView().showDialogProgress(R.string.msg_progress);
		getCompositeSubscription().a(getApi().submitSkills(getApi().getUsername())
				.q(this::parseSaveResult)
				.subscribeOn(getScheduler().io())
				.observeOn(getScheduler().mainThread())
				.subscribe(info -> {onSaveResult(info);}, err -> {onLoadError(err);})
		);
	}

	/**
	 * Keeps options whose value contains the query in any case, e.g. query "java" keeps
	 * "JavaScript" and drops "Kotlin"; the surviving options are delivered as one list to
	 * showFilteredItems.
	 */
	private void applyQuery(String query, List<Value> options) {
		getCompositeSubscription().a(f_2.p(options)
				.o(FilterPresenter::flattenSearchItems)
				.filter(o -> matchesQuery(query, o))
				.toList()
				.subscribeOn(getScheduler().computation())
				.observeOn(getScheduler().mainThread())
				.subscribe(this::deliverFiltered, this::onFilterError)
		);
	}

	private static Iterable flattenSearchItems(List l) throws Throwable {
		return l;
	}

	/**
	 * Both sides are lowered with the default locale; a null from getValue throws
	 * NullPointerException, which ends the stream in onFilterError.
	 */
	private static boolean matchesQuery(String query, Value o) throws Throwable {
		return o.getValue().toLowerCase().contains(query.toLowerCase());
	}

	private void deliverFiltered(List result) throws Throwable {
		getView().showFilteredItems(result);
	}

	private void onFilterError(Throwable err) throws Throwable {
		getView().showFilterError();
	}

	private ApiResponse parseSettings(String s) throws Throwable {
		return getGson().fromJson(s, ApiResponse.class);
	}

	/**
	 * Only the first ResultItem is used. An empty result list makes firstOrError fail into
	 * onSyncError, so that case and status false both end in showEmptyState. dispose runs as soon
	 * as subscribe returns.
	 */
	private void onSyncResult(ApiResponse resp) throws Throwable {
		if (resp.getStatus()) {
			f_2.p(resp.getResult())
					.o(FilterPresenter::flattenSyncItems)
					.firstOrError()
					.subscribe(this::onItemsLoaded, this::onSyncError)
					.dispose();
		} else {
			getView().showEmptyState();
		}
	}

	private static Iterable flattenSyncItems(List l) throws Throwable {
		return l;
	}

	/**
	 * Builds each entry with Value::fromMainGroup from the first result's Android categories; a
	 * failure here shows the empty state rather than an error message.
	 */
	private void onItemsLoaded(ResultItem result) throws Throwable {
		f_2.p(result.getAndroid().getCategory())
				.o(FilterPresenter::flattenResponseItems)
				.q(Value::fromMainGroup)
				.toList()
				.subscribe(this::deliverAll, this::onRemoteError)
				.dispose();
	}

	private static Iterable flattenResponseItems(List l) throws Throwable {
		return l;
	}

	private void deliverAll(List result) throws Throwable {
		getView().showAllItems(result);
	}

	private void onRemoteError(Throwable err) throws Throwable {
		getView().showEmptyState();
	}

	private void onSyncError(Throwable err) throws Throwable {
		getView().showEmptyState();
	}

	private void onDeleteError(Throwable err) throws Throwable {
		getView().showEmptyState();
	}

	private StatusResponse parseSaveResult(String s) throws Throwable {
		return getGson().fromJson(s, StatusResponse.class);
	}

	private void onSaveResult(StatusResponse resp) throws Throwable {
		getView().hideDialogProgress();
		if (resp.getStatus()) {
			getView().showSaveSuccess();
		} else {
			getView().showError(resp.getMessage());
		}
	}

	private void onLoadError(Throwable err) throws Throwable {
		getView().hideDialogProgress();
		getView().showError(err.getLocalizedMessage());
	}
}
