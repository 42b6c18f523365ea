/*
 * Presenter for the review screen. Its one action, loadReview, fetches request detail for a count
 * on the io scheduler and Gson parses the reply into a StatusResponse. Both handlers are empty, so
 * ReviewView receives neither the result nor an error.
 */
package app.review;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ReviewPresenter extends BasePresenter<ReviewView>
{
	private StatusResponse fetchReview(String json) throws Throwable
	{
		return getGson().fromJson(json, StatusResponse.class);
	}
	
	private static void ignoreReviewResult(StatusResponse result) throws Throwable
	{

	}
	
	private static void ignoreReviewError(Throwable err) throws Throwable
	{
	
	}
	
	@Override
	public void detachView()
	{
		super.detachView();
	}
	
	public ReviewPresenter(AppDataFacade api, DataManager manager, DataStore store, ServiceLocator locator, Gson gson)
	{
		super(api, manager, store, locator, gson);
	}
	
	public void bindView(ReviewView view)
	{
		super.attachView(view);
	}

	/**
	 * Reads the session token from the facade on each call and delivers to the UI scheduler.
	 */
	public void loadReview(int reviewCount) {
		getCompositeSubscription().a(
				getApi().getRequestDetail(reviewCount, getApi().getToken())
						.q(json -> fetchReview(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> ignoreReviewResult(result), err -> ignoreReviewError(err))
		);
	}
}
