/*
 * Runs the approval screen's two requests and reports their outcomes to ApprovalView.
 * submitRequest fetches approvals and, when the parsed ResultResponse status is true, shows the
 * assets of the first result entry. submitStatus sends an HS256-signed JWT carrying the id and
 * status, then shows success or failure. Requests run on the io scheduler and results arrive on
 * the ui scheduler; every handler calls getView(), so a view must be bound with bindView first.
 */
package app.presenter.approval;

import com.google.gson.Gson;

import asset.opname.AssetPlatforms;
import asset.opname.ResultResponse;
import app.config.AppDataFacade;
import app.reply.StatusResponse;
import store.DataStore;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ApprovalPresenter extends BasePresenter<ApprovalView> {

	public ApprovalPresenter (AppDataFacade appDataFacade, data.DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
		super (appDataFacade, dataManager, dataStore, serviceLocator, gson);
	}

	/**
	 * Identity conversion that gives the result list an Iterable type so it can be passed to o as
	 * a method reference in handleCheckResult.
	 */
	private static Iterable<AssetPlatforms> approvalItems (List<AssetPlatforms> list) throws Throwable {
		return list;
	}

	/**
	 * Receives the first approval entry and passes its android asset list to the view.
	 */
	private void onListLoaded (AssetPlatforms item) throws Throwable {
		getView ().showApprovals (item.getAndroid ().getAssets ());
	}

	private void onListError (Throwable error) throws Throwable {
		getView ().showLoadError ();
	}

	private void onApproveError (Throwable error) throws Throwable {
		getView ().showLoadError ();
	}

	private StatusResponse parseSubmitResponse (String response) throws Throwable {
		return getGson ().fromJson (response, StatusResponse.class);
	}

	private ResultResponse parseCheckResponse (String response) throws Throwable {
		return getGson ().fromJson (response, ResultResponse.class);
	}

	/**
	 * Closes the dialog opened by submitStatus before choosing showSuccess or showFailure from the
	 * status flag.
	 */
	private void handleSubmitResult (StatusResponse response) throws Throwable {
		getView ().hideDialogProgress ();
		if (response.getStatus ()) {
			getView ().showSuccess ();
		} else {
			getView ().showFailure ();
		}
	}

	private void handleSubmitError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showFailure ();
	}

	private void handleCheckResult (ResultResponse response) throws Throwable {
		if (response.getStatus ()) {
			// firstOrError uses only the first entry; an empty result goes to onListError, which
			// shows the load error.
			f_2.p (response.getResult ()).o (ApprovalPresenter::approvalItems).firstOrError ().subscribe (this::onListLoaded, this::onListError).dispose ();
		} else {
			getView ().showLoadError ();
		}
	}

	/**
	 * Opens no progress dialog, so none of its handlers hide one; a network or parse error ends in
	 * showLoadError through onApproveError.
	 */
	public void submitRequest (int id, String filepath, String note, String proof, String status) {
		getCompositeSubscription ().a (getApi ().fetchApprovals (id, filepath, note, proof, status, getApi ().getToken ()).q (this::parseCheckResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (this::handleCheckResult, this::onApproveError));
	}

	public void submitStatus (int id, int status) {
		getView ().showDialogProgress (R.string.loading_wait);
		Calendar calendar = Calendar.getInstance ();
		Date d = calendar.getTime ();
		// The token is valid from now until the same clock time on the next day; adding to
		// DAY_OF_YEAR rolls over month and year ends.
		calendar.add (Calendar.DAY_OF_YEAR, 1);
		Date d1 = calendar.getTime ();
		// For id 7 and status 2 the claims are status=2, id=7 and flag=1; the token is signed with
		// HS256 and a constant key.
		String jwtAndroid = Jwts.builder ().setIssuer ("https://issuer.example").setIssuedAt (d).setExpiration (d1).claim ("status", status).claim ("id", id).claim ("flag", 1).signWith (SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes (StandardCharsets.UTF_8)).compact ();
		getCompositeSubscription ().a (getApi ().submitApprovalStatus (jwtAndroid, getApi ().getToken ()).q (this::parseSubmitResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (this::handleSubmitResult, this::handleSubmitError));
	}

	/**
	 * getTokenKey, getUserName and getDeviceKey return the API's person name, user id and username
	 * in that order.
	 */
	public String getTokenKey () {
		return getApi ().getPersonName ();
	}

	public String getUserName () {
		return getApi ().getUserId ();
	}

	public String getDeviceKey () {
		return getApi ().getUsername ();
	}

	@Override
	public void detachView () {
		super.detachView ();
	}

	public void bindView (ApprovalView view) {
		super.attachView (view);
	}
}
