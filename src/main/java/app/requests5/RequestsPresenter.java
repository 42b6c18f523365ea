/*
 * Feeds the requests screen. submitRequest fetches request types on the io scheduler, Gson parses
 * them into a RequestTypeResponse, and the first wrapper's per-type values reach RequestsView on
 * the UI scheduler. applyFilters relays filter values to the view without any request. The
 * remaining count is both stored in the API facade and passed to the view.
 */
package app.requests5;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.dto.requesttype.RequestTypeResponse;
import app.dto.requesttype.RequestTypeWrapper;

import app.model2.CategoryItem;

import app.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class RequestsPresenter extends BasePresenter<RequestsView>
{
	/**
	 * Runs on the UI scheduler with the first wrapper. Remaining is getTotal() minus the
	 * getGrabVoucher() value, e.g. 12 - 5 = 7; it is saved through setRemainingCount and passed
	 * again as the last argument.
	 */
	private void showItemDetails(RequestTypeWrapper viewItem) throws Throwable
	{
		getApi().setRemainingCount(viewItem.getAndroid().getTotal() - viewItem.getAndroid().getData().getGrabVoucher());
		// All arguments are positional: 31 per-type values from getData(), then a literal 0, then
		// the remaining count, so their order must match showRequestDetails exactly.
		getView().showRequestDetails(viewItem.getAndroid().getData().getAttendancePermission(), viewItem.getAndroid().getData().getPr(), viewItem.getAndroid().getData().getPulsa(), viewItem.getAndroid().getData().getPulsaPayment(),
				viewItem.getAndroid().getData().getVendorCare(), viewItem.getAndroid().getData().getHse(), viewItem.getAndroid().getData().getHomeRegister(), viewItem.getAndroid().getData().getReimbursement(),
				viewItem.getAndroid().getData().getAttendanceJustification(), viewItem.getAndroid().getData().getRequestAsset(), viewItem.getAndroid().getData().getCarRepair(), viewItem.getAndroid().getData().getContractExt(),
				viewItem.getAndroid().getData().getSoldaVan(), viewItem.getAndroid().getData().getSip(), viewItem.getAndroid().getData().getSipClearance(), viewItem.getAndroid().getData().getAdvanceClearance(),
				viewItem.getAndroid().getData().getSimcard(), viewItem.getAndroid().getData().getPmCancelPo(), viewItem.getAndroid().getData().getResign(), viewItem.getAndroid().getData().getAdvanceFloatingSip(),
				viewItem.getAndroid().getData().getTalroFen(), viewItem.getAndroid().getData().getAdvanceSip(), viewItem.getAndroid().getData().getAdvanceSipClearance(), viewItem.getAndroid().getData().getAssetJustificationApproval(),
				viewItem.getAndroid().getData().getShippingPayment(), viewItem.getAndroid().getData().getMaterialRequest(), viewItem.getAndroid().getData().getSelfPickup(), viewItem.getAndroid().getData().getVendorCareSelfPickup(),
				viewItem.getAndroid().getData().getVendorCareOwnRisk(), viewItem.getAndroid().getData().getMovement(), viewItem.getAndroid().getData().getResourceRequisition(), 0, viewItem.getAndroid().getTotal()-viewItem.getAndroid().getData().getGrabVoucher());
	}

	private RequestTypeResponse fetchRequest(String json) throws Throwable
	{
		return getGson().fromJson(json, RequestTypeResponse.class);
	}

	private static void ignoreFetchError(Throwable err) throws Throwable
	{

	}

	private static void ignoreSubmitError(Throwable err) throws Throwable
	{

	}
	@Override
	public void detachView()
	{
		super.detachView();
	}
	
	public RequestsPresenter(AppDataFacade api, DataManager manager, DataStore store, ServiceLocator locator, Gson gson)
	{
		super(api, manager, store, locator, gson);
	}
	
	public void bindView(RequestsView view)
	{
		super.attachView(view);
	}

	/**
	 * Needs no network: copies every CategoryItem into a fresh ArrayList so the view gets its own
	 * list, then forwards all 32 ints unchanged and in the same order.
	 */
	public void applyFilters(int params, int type, int all, int personal, int started, int pending, int rejected, int cancelations, int complaints,
							 int resignations, int overseas, int leave, int medical, int refund, int letter,
							 int expense, int paid, int sick, int vacation, int unpaid, int travel, int reposition,
							 int permission, int petty, int business, int cash, int asset, int resume,
							 int compliance, int report, int status, int payHDMF) {
		ArrayList<CategoryItem> priorityItems = new ArrayList<CategoryItem>(CategoryItem.getAll());
		getView().showFilteredItems(priorityItems, params, type, all, personal, started, pending, rejected, cancelations,
				complaints, resignations, overseas, leave, medical, refund, letter, expense, paid, sick, vacation,
				unpaid, travel, reposition, permission, petty, business, cash, asset, resume, compliance, report, status, payHDMF);
	}

	/**
	 * The facade takes the token before params here. The parsed reply goes to fetchItems and
	 * failures go to an empty handler, so the view sees no error.
	 */
	public void submitRequest(Integer params) {

		getCompositeSubscription().a(
				getApi().getRequests(getApi().getToken(), params)
						.q(json -> fetchRequest(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> fetchItems(result), err -> ignoreSubmitError(err))
		);
	}

	/**
	 * A false status does nothing. A true one passes only the first wrapper to showItemDetails via
	 * firstOrError, and an empty list ends in ignoreFetchError.
	 */
	private void fetchItems(RequestTypeResponse result) throws Throwable{
		if(result.getStatus()) {
			// Disposed right after subscribe returns, outside the composite.
			f_2.p(result.getResult())
					.o(list -> toIterable(list))
					.firstOrError()
					.subscribe(item -> showItemDetails(item), err -> ignoreFetchError(err))
					.dispose();
		}
	}

	private static Iterable toIterable(List list) throws Throwable {
		return list;
	}
}
