/*
 * Drives a report screen's network work through ReportView: searching attachments, loading a
 * listing, posting location, clearance and attachment data as HS256-signed JWTs, and a chained
 * file upload. Each request runs on the io scheduler and delivers on the ui scheduler, where the
 * raw string is parsed into a response type; a true status leads to the first result item, a false
 * one to showError with the server message. The upload runs uploadFile, onFileChecked, sendUpload,
 * onUploadChecked and submitUpload, then shows the stored record. Methods that open the progress
 * dialog rely on the handlers that end their chains to call hideDialogProgress, and every handler
 * needs a view bound through bindView.
 */
package app.presenter.report;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import attachment2.AttachmentPlatforms;
import attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import listing.ListingResponse;
import listing.ListingResultItem;
import records.UploadRecordItem;
import records.UploadRecordResponse;
import app.reply.StatusResponse;
import store.DataStore;
import upload2.UploadItem;
import upload2.UploadResponse;
import app.util.ServiceLocator;
import app.util.UploadPaths;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class ReportPresenter extends BasePresenter<ReportView> {

	private final Handler handler = new Handler (Looper.getMainLooper ());

	public ReportPresenter (AppDataFacade appDataFacade, data.DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
		super (appDataFacade, dataManager, dataStore, serviceLocator, gson);
	}

	private static StatusResponse parseAttachmentResponse (String response) throws Throwable {
		return new Gson ().fromJson (response, StatusResponse.class);
	}

	private static StatusResponse parseLocationResponse (String response) throws Throwable {
		return new Gson ().fromJson (response, StatusResponse.class);
	}

	private static UploadResponse parseUploadResponse (String response) throws Throwable {
		return new Gson ().fromJson (response, UploadResponse.class);
	}

	private static UploadRecordResponse parseAttendanceResponse (String response) throws Throwable {
		return new Gson ().fromJson (response, UploadRecordResponse.class);
	}

	private static StatusResponse parseAmountResponse (String response) throws Throwable {
		return new Gson ().fromJson (response, StatusResponse.class);
	}

	/**
	 * These four identity conversions give the response lists an Iterable type so they can be
	 * passed to o as method references.
	 */
	private static Iterable<UploadRecordItem> fileItems (List<UploadRecordItem> list) throws Throwable {
		return list;
	}

	private static Iterable<UploadItem> uploadItems (List<UploadItem> list) throws Throwable {
		return list;
	}

	private static Iterable<ListingResultItem> listItems (List<ListingResultItem> list) throws Throwable {
		return list;
	}

	private static Iterable<AttachmentPlatforms> searchItems (List<AttachmentPlatforms> list) throws Throwable {
		return list;
	}

	private void onListItemsLoaded (ListingResultItem it) throws Throwable {
		getView ().showListItems (it.getAndroid ());
	}

	/**
	 * Ends the submitClearance chain: closes the dialog, then shows saved or the server message
	 * depending on the status flag.
	 */
	private void onSaveResult (StatusResponse response) throws Throwable {
		getView ().hideDialogProgress ();
		if (response.getStatus ()) {
			getView ().showSaved ();
		} else {
			getView ().showError (response.getMessage ());
		}
	}

	private void onSaveError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	private void onSearchItems (AttachmentPlatforms records) throws Throwable {
		getView ().showSearchResults (records.getAndroid ().getAttachments (), records.getAndroid ().getDataBbm ());
	}

	/**
	 * Failing to pick a search entry is reported as an upload failure, not through showError.
	 */
	private void onSearchItemsError (Throwable error) throws Throwable {
		getView ().showUploadFailure ();
	}

	/**
	 * Uses the file name returned by the upload check; sendUpload passes that name to
	 * uploadFileWithCallback together with the file.
	 */
	private void onCheckedFile (File file, String invoice, String serial, String filepath, String note, String proof, String status, UploadItem item) throws Throwable {
		sendUpload (file, invoice, serial, filepath, item.getAndroid ().getUpload ().getFileName (), note, proof, status);
	}

	/**
	 * Receives the upload outcome: true goes on to fetch the stored record, false closes the
	 * dialog and reports an upload failure.
	 */
	private void onUploadChecked (String invoice, String serial, String filepath, String note, String proof, boolean result) {
		if (result) {
			submitUpload (invoice, serial, filepath, note, proof);
		} else {
			getView ().hideDialogProgress ();
			getView ().showUploadFailure ();
		}
	}

	/**
	 * Passes the stored record's id to showRecord together with the caller's strings.
	 */
	private void onUploadReceived (String invoice, String serial, String filepath, String tax, UploadRecordItem record) throws Throwable {
		getView ().showRecord (record.getAndroid ().getRecord ().getId (), invoice, serial, filepath, tax);
	}

	private void onUploadCheckError (Throwable error) throws Throwable {
		getView ().showError (error.getLocalizedMessage ());
	}

	private void onSearchError (Throwable error) throws Throwable {
		getView ().showError (error.getLocalizedMessage ());
	}

	/**
	 * Ends the submitLocation chain: a true status passes the id given to submitLocation to
	 * showDeleted, otherwise the server message is shown.
	 */
	private void onDeleteResult (int id, StatusResponse response) throws Throwable {
		getView ().hideDialogProgress ();
		if (response.getStatus ()) {
			getView ().showDeleted (id);
		} else {
			getView ().showError (response.getMessage ());
		}
	}

	private void onDeleteError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	private void onSubmitResult (StatusResponse response) throws Throwable {
		getView ().hideDialogProgress ();
		if (response.getStatus ()) {
			getView ().showSaved ();
		} else {
			getView ().showError (response.getMessage ());
		}
	}

	private void onSubmitError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	private void onUploadError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	/**
	 * Receives the result of the upload check: a true status starts the upload from the first
	 * UploadItem, a false one closes the dialog and shows the server message.
	 */
	private void onFileChecked (File file, String invoice, String serial, String filepath, String note, String proof, String status, UploadResponse response) throws Throwable {
		if (response.getStatus ()) {
			// An empty result list makes firstOrError fail, and onUploadError then closes the
			// dialog and shows the error.
			f_2.p (response.getResult ()).o (ReportPresenter::uploadItems).firstOrError ().subscribe (it -> onCheckedFile (file, invoice, serial, filepath, note, proof, status, it), this::onUploadError).dispose ();
		} else {
			getView ().hideDialogProgress ();
			getView ().showError (response.getMessage ());
		}
	}

	/**
	 * Error path for the record fetch in submitUpload.
	 */
	private void onCheckError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	/**
	 * Error path for the upload check in uploadFile.
	 */
	private void onFileCheckError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	/**
	 * No dialog is involved here; an empty listing reaches onListItemsError and shows the upload
	 * failure view.
	 */
	private void onListResult (ListingResponse response) throws Throwable {
		if (response.getStatus ()) {
			f_2.p (response.getResult ()).o (ReportPresenter::listItems).firstOrError ().subscribe (this::onListItemsLoaded, this::onListItemsError).dispose ();
		} else {
			getView ().showError (response.getMessage ());
		}
	}

	private void onListError (Throwable error) throws Throwable {
		getView ().showError (error.getLocalizedMessage ());
	}

	/**
	 * The first AttachmentPlatforms entry supplies both the attachment list and the dataBbm info;
	 * an empty list shows the upload failure.
	 */
	private void onSearchResult (AttachmentResponse response) throws Throwable {
		if (response.getStatus ()) {
			f_2.p (response.getResult ()).o (ReportPresenter::searchItems).firstOrError ().subscribe (this::onSearchItems, this::onSearchItemsError).dispose ();
		} else {
			getView ().showError (response.getMessage ());
		}
	}

	private void onListItemsError (Throwable error) throws Throwable {
		getView ().showUploadFailure ();
	}

	/**
	 * Closes the dialog before branching, so the record display and both error paths all run with
	 * it hidden.
	 */
	private void onCheckedUpload (String invoice, String serial, String filepath, String tax, UploadRecordResponse response) throws Throwable {
		getView ().hideDialogProgress ();
		if (response.getStatus ()) {
			f_2.p (response.getResult ()).o (ReportPresenter::fileItems).firstOrError ().subscribe (it -> onUploadReceived (invoice, serial, filepath, tax, it), this::onUploadCheckError).dispose ();
		} else {
			getView ().showError (response.getMessage ());
		}
	}

	/**
	 * The API receives the file and the fifth argument; the other values travel in the callback to
	 * onUploadChecked.
	 */
	private void sendUpload (File file, String invoice, String serial, String filepath, String note, String proof, String status, String tax) {
		getApi ().uploadFileWithCallback (file, note, it -> onUploadChecked (serial, filepath, proof, status, tax, it));
	}

	private void submitUpload (String invoice, String serial, String filepath, String note, String proof) {
		// An empty filepath picks advanceSipDir and any other value picks geotaggingDir; a null
		// filepath throws NullPointerException before the request is built.
		getCompositeSubscription ().a (getApi ().fetchUploadRecord (invoice, filepath.equalsIgnoreCase ("") ? UploadPaths.advanceSipDir : UploadPaths.geotaggingDir, getApi ().getToken ()).q (ReportPresenter::parseAttendanceResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (it -> onCheckedUpload (serial, filepath, note, proof, it),
			this::onCheckError));
	}

	public void bindView (ReportView view) {
		super.attachView (view);
	}

	/**
	 * toFlowable with DROP discards results the subscriber has not yet requested instead of
	 * buffering them; no progress dialog is shown.
	 */
	public void searchRecords (String date, String token, Boolean proof, String status) {
		getCompositeSubscription ().a (getApi ().searchAttachments (date, token, proof, status, getApi ().getToken ()).q (this::parseSearchResponse).toFlowable (BackpressureStrategy.DROP).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (this::onSearchResult, this::onSearchError));
	}

	public void submitLocation (int id, String latitude, String longitude, String dateTime, String fileName) {
		getView ().showDialogProgress (R.string.loading_wait);
		Calendar calendar = Calendar.getInstance ();
		Date d = calendar.getTime ();
		// The token is valid for one calendar day from now, the same lifetime used by the other
		// submit methods here.
		calendar.add (Calendar.DAY_OF_YEAR, 1);
		Date d1 = calendar.getTime ();
		// The replace removes every ".jpg", case-sensitively: "IMG_01.jpg" becomes "IMG_01", while
		// "IMG_01.JPG" is sent unchanged; the note claim is sent as an empty string.
		String jwtAndroid = Jwts.builder ().setIssuer ("https://issuer.example").setIssuedAt (d).setExpiration (d1).claim ("latitude", latitude).claim ("longitude", longitude).claim ("datetime", dateTime).claim ("filename", fileName.replace (".jpg", "")).claim ("note", "").signWith (SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes (StandardCharsets.UTF_8)).compact ();
		getCompositeSubscription ().a (getApi ().submitLocation ("", jwtAndroid, getApi ().getToken ()).q (ReportPresenter::parseLocationResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (it -> onDeleteResult (id, it), this::onDeleteError));
	}

	public void submitClearance (String id, int status, String attachment) {
		getView ().showDialogProgress (R.string.loading_wait);
		Calendar calendar = Calendar.getInstance ();
		Date d = calendar.getTime ();
		calendar.add (Calendar.DAY_OF_YEAR, 1);
		Date d1 = calendar.getTime ();
		// The string id goes out as the hash claim and the int status as the amount claim.
		String jwt = Jwts.builder ().setIssuer ("https://issuer.example").setIssuedAt (d).setExpiration (d1).claim ("hash", id).claim ("amount", status).claim ("attachment", attachment).signWith (SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes (StandardCharsets.UTF_8)).compact ();
		getCompositeSubscription ().a (getApi ().submitAmount (jwt, getApi ().getToken ()).q (ReportPresenter::parseAmountResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (this::onSaveResult, this::onSaveError));
	}

	public void submitAttachment (String attender, String data, String attachments) {
		getView ().showDialogProgress (R.string.loading_wait);
		Calendar calendar = Calendar.getInstance ();
		Date d = calendar.getTime ();
		calendar.add (Calendar.DAY_OF_YEAR, 1);
		Date d1 = calendar.getTime ();
		String jwt = Jwts.builder ().setIssuer ("https://issuer.example").setIssuedAt (d).setExpiration (d1).claim ("data", data).claim ("attachment", attachments).signWith (SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes (StandardCharsets.UTF_8)).compact ();
		// attender is sent as its own argument next to the JWT, not inside it.
		getCompositeSubscription ().a (getApi ().submitAttachment (attender, jwt, getApi ().getToken ()).q (ReportPresenter::parseAttachmentResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (this::onSubmitResult, this::onSubmitError));
	}

	/**
	 * Loads the listing for id without a progress dialog; results and errors go to onListResult
	 * and onListError.
	 */
	public void loadList (String id) {
		getCompositeSubscription ().a (getApi ().fetchListing (id, getApi ().getToken ()).q (this::parseListResponse).toFlowable (BackpressureStrategy.DROP).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (this::onListResult, this::onListError));
	}

	/**
	 * Starts the upload chain: checkUpload, then onFileChecked, sendUpload, onUploadChecked,
	 * submitUpload and finally showRecord.
	 */
	public void uploadFile (File file, String invoice, String serial, String filepath, String tax, String note, String proof) {
		getView ().showDialogProgress (R.string.loading_wait);
		// An empty tax picks advanceSipDir and any other value picks geotaggingDir; a null tax
		// throws NullPointerException after the dialog is already shown.
		getCompositeSubscription ().a (getApi ().checkUpload (serial, tax.equalsIgnoreCase ("") ? UploadPaths.advanceSipDir : UploadPaths.geotaggingDir, getApi ().getToken ()).q (ReportPresenter::parseUploadResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (it -> onFileChecked (file, invoice, serial, filepath, tax, note, proof, it), this::onFileCheckError));
	}

	/**
	 * Unlike the static parsers, these two use the injected Gson from getGson().
	 */
	private ListingResponse parseListResponse (String response) throws Throwable {
		return getGson ().fromJson (response, ListingResponse.class);
	}

	private AttachmentResponse parseSearchResponse (String response) throws Throwable {
		return getGson ().fromJson (response, AttachmentResponse.class);
	}

	/**
	 * getUserKey and getUserToken return the API's user id and username.
	 */
	public String getUserKey () {
		return getApi ().getUserId ();
	}

	public String getUserToken () {
		return getApi ().getUsername ();
	}

	@Override
	public void detachView () {
		super.detachView ();
	}

}
