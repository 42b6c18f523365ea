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

import storage.DataStore;

public class RequestsPresenter extends BasePresenter<RequestsView>
{
	private void showItemDetails(RequestTypeWrapper viewItem) throws Throwable
	{
		getApi().setRemainingCount(viewItem.getAndroid().getTotal() - viewItem.getAndroid().getResult().getDone());
		getView().showRequestDetails(viewItem.getAndroid().getResult().getRequestId(), viewItem.getAndroid().getResult().getTypeName(), viewItem.getAndroid().getResult().getRequestorName(), viewItem.getAndroid().getResult().getStatusText(),
				viewItem.getAndroid().getResult().getSubmittedAt(), viewItem.getAndroid().getResult().getRequestorId(), viewItem.getAndroid().getResult().getDepartmentName(), viewItem.getAndroid().getResult().getDueDate(),
				viewItem.getAndroid().getResult().getPriority(), viewItem.getAndroid().getResult().getNote(), viewItem.getAndroid().getResult().getFirstName(), viewItem.getAndroid().getResult().getApproverName(),
				viewItem.getAndroid().getResult().getApproverId(), viewItem.getAndroid().getResult().getAmount(), viewItem.getAndroid().getResult().getCurrency(), viewItem.getAndroid().getResult().getCode(),
				viewItem.getAndroid().getResult().getReference(), viewItem.getAndroid().getResult().getCategory(), viewItem.getAndroid().getResult().getLocation(), viewItem.getAndroid().getResult().getCount(),
				viewItem.getAndroid().getResult().getReason(), viewItem.getAndroid().getResult().getSubject(), viewItem.getAndroid().getResult().getRemarks(), viewItem.getAndroid().getResult().getAttachmentCount(),
				viewItem.getAndroid().getResult().getStartDate(), viewItem.getAndroid().getResult().getEndDate(), viewItem.getAndroid().getResult().getStatusCode(), viewItem.getAndroid().getResult().getOwner(),
				viewItem.getAndroid().getResult().getFlags(), viewItem.getAndroid().getResult().getFormId(), viewItem.getAndroid().getResult().getVersion(), 0, viewItem.getAndroid().getTotal()-viewItem.getAndroid().getResult().getDone());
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

	public void submitRequest(Integer params) {

		getCompositeSubscription().a(
				getApi().getRequests(getApi().getToken(), params)
						.q(json -> fetchRequest(json))
						.w(getScheduler().io())
						.r(getScheduler().ui())
						.t(result -> fetchItems(result), err -> ignoreSubmitError(err))
		);
	}

	private void fetchItems(RequestTypeResponse result) throws Throwable{
		if(result.getStatus()) {
			f_2.p(result.getResult())
					.o(list -> toIterable(list))
					.n()
					.d(item -> showItemDetails(item), err -> ignoreFetchError(err))
					.dispose();
		}
	}

	private static Iterable toIterable(List list) throws Throwable {
		return list;
	}
}
