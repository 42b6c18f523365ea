/*
 * Drives an approval screen. Each public method sends one request through the API facade, parses
 * the JSON reply with Gson into a StatusResponse or TaskResponse, and hands it to a private
 * handler that updates the attached ApprovalView on the UI scheduler. Network work runs on the io
 * scheduler, and each subscription is handed to getCompositeSubscription(). bindView must run
 * before any request so that getView() has a target. Reject and review show a progress dialog that
 * their handlers hide on both success and error.
 */
package app.approval5;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.model.task.TaskMaster;
import app.model.task.TaskResponse;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ApprovalPresenter extends BasePresenter<ApprovalView>
{
	/**
	 * Hides the dialog shown by reviewRequest before branching, so a false status shows the
	 * server's message instead of the reviewed state.
	 */
	private void handleReviewResponse(StatusResponse result) throws Throwable
	{
		getView().hideDialogProgress();
		if(result.getStatus())
		{
			getView().showReviewed();
		}
		else
		{
			getView().showMessage(result.getMessage());
		}
	}
	
	private void handleReviewError(Throwable err) throws Throwable
	{
		getView().hideDialogProgress();
		getView().showError(err.getLocalizedMessage());
	}
	
	/**
	 * Parses the reply of the Review status change into a StatusResponse with the shared Gson
	 * instance.
	 */
	private StatusResponse fetchReviewResult(String json) throws Throwable
	{
		return getGson().fromJson(json, StatusResponse.class);
	}
	
	private static void ignoreDetailSuccess(StatusResponse result) throws Throwable
	{
	
	}
	
	private static void ignoreDetailError(Throwable err) throws Throwable
	{
	
	}
	
	private StatusResponse fetchDetailResult(String json) throws Throwable
	{
		return getGson().fromJson(json, StatusResponse.class);
	}
	
	/**
	 * Used by rejectRequest: the dialog is hidden first, then a true status calls showApproved and
	 * a false one shows the server message.
	 */
	private void handleApproveResponse(StatusResponse result) throws Throwable
	{
		getView().hideDialogProgress();
		if(result.getStatus()) getView().showApproved();
		else getView().showMessage(result.getMessage());
	}

	private void handleApproveError(Throwable result) throws Throwable{
		getView().hideDialogProgress();
		getView().showError(result.getLocalizedMessage());
	}
	
	private StatusResponse fetchApproveResult(String json) throws Throwable
	{
		return getGson().fromJson(json, StatusResponse.class);
	}
	
	/**
	 * A false status goes straight to showLoadError. Otherwise firstOrError passes on only the
	 * first TaskMaster, and an empty result list reaches handleRecordsError, which also shows the
	 * load error.
	 */
	private void handleRecordsResponse(TaskResponse result) throws Throwable
	{
		if(result.getStatus())
		{
			// The subscription is disposed as soon as subscribe returns, so it is not kept in the
			// composite.
			f_2.p(result.getResult())
					.o(list -> (Iterable<TaskMaster>) toIterable(list))
					.firstOrError()
					.subscribe(wrapper -> handleRecordsSuccess(wrapper), err -> handleRecordsError(err))
					.dispose();
		}
		else
		{
			getView().showLoadError();
		}
	}
	
	/**
	 * Returns the same list object, typed as a raw Iterable.
	 */
	private static Iterable toIterable(List list) throws Throwable
	{
		return list;
	}
	
	private TaskResponse fetchRecords(String json) throws Throwable
	{
		return getGson().fromJson(json, TaskResponse.class);
	}
	
	private void handleRecordsSuccess(TaskMaster map) throws Throwable
	{
		// Shows the android data list together with the first master entry; getMaster() must hold
		// at least one element or get(0) throws IndexOutOfBoundsException.
		getView().showRecords(map.getAndroid().getData(), map.getMaster().get(0));
	}
	
	private void handleRecordsError(Throwable err) throws Throwable
	{
		getView().showLoadError();
	}
	
	private void handleDropError(Throwable err) throws Throwable
	{
		getView().showLoadError();
	}
	
	@Override
	public void detachView()
	{
		super.detachView();
	}

	public ApprovalPresenter(AppDataFacade api, DataManager manager, DataStore store, ServiceLocator locator, Gson gson)
	{
		super(api, manager, store, locator, gson);
	}
	
	public void bindView(ApprovalView view)
	{
		super.attachView(view);
	}

	/**
	 * Posts status Reject with the user's remark and the session token; the progress dialog stays
	 * up until handleApproveResponse or handleApproveError hides it.
	 */
	public void rejectRequest(String id, String remark) {

		getView().showDialogProgress(R.string.msg_progress);
		getCompositeSubscription().a(
				getApi().changeHseStatus(id, "Reject", remark, getApi().getToken())
						.q(json -> fetchApproveResult(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> handleApproveResponse(result), err -> handleApproveError(err))
		);
	}

	/**
	 * Fetches approval detail with a fixed first argument of 0 and shows no progress dialog.
	 * BackpressureStrategy.DROP discards items the UI subscriber is not ready for, and a failed
	 * request calls showLoadError through handleDropError.
	 */
	public void dropRequest(String id){
		getCompositeSubscription().a(
				getApi().getHseApprovalDetail(0, id,getApi().getToken())
						.q(json -> fetchRecords(json))
						.toFlowable(BackpressureStrategy.DROP)
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> handleRecordsResponse(result), err -> handleDropError(err))
		);
	}

	/**
	 * Uses the same status endpoint as rejectRequest, but with Review and an empty remark.
	 */
	public void reviewRequest(String listId) {

		getView().showDialogProgress(R.string.msg_progress);
		getCompositeSubscription().a(
				getApi().changeHseStatus(listId, "Review", "", getApi().getToken())
						.q(json -> fetchReviewResult(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> handleReviewResponse(result), err -> handleReviewError(err))
		);
	}

	/**
	 * Requests item status for the given count; neither handler touches the view.
	 */
	public void loadDetails(int detailCount) {
		getCompositeSubscription().a(
				getApi().fetchItemStatus(detailCount, getApi().getToken())
						.q(json -> fetchDetailResult(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> ignoreDetailSuccess(result), err -> ignoreDetailError(err))
		);
	}
}
