/*
 * Handles a signature screen: it loads and saves RelationItem records through the API and submits
 * a signed reference payload, reporting through SignatureView. loadItems and confirmItem subscribe
 * on the scheduler from Services.getClient and observe on the main thread. signAndSubmit uses the
 * io and ui schedulers and a JWT that expires ten minutes after it is issued. Handlers call
 * getView(), so bindView must come first.
 */
package app.presenter.signature;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.RelationItem;
import app.reply.StatusResponse;
import store.DataStore;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class SignaturePresenter extends BasePresenter<SignatureView> {

	public SignaturePresenter (AppDataFacade appDataFacade, data.DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
		super (appDataFacade, dataManager, dataStore, serviceLocator, gson);
	}

	private void onItemsLoaded (List<RelationItem> it) throws Exception {
		getView ().showItems (it);
	}

	private void onLoadError (Throwable error) throws Exception {
		getView ().showLoadFailure ();
	}

	private void onConfirmed (RelationItem item, String id) throws Exception {
		getView ().showConfirmation (item.getId (), id);
	}

	private void onConfirmError (Throwable error) throws Exception {
		getView ().showError (error.getLocalizedMessage ());
	}

	private StatusResponse parseResponse (String response) throws Throwable {
		return getGson ().fromJson (response, StatusResponse.class);
	}

	/**
	 * Success only closes the dialog; failure also passes the code given to signAndSubmit to
	 * showReference before showing the server message.
	 */
	private void handleSignResponse (String id, StatusResponse response) throws Throwable {
		if (response.getStatus ()) {
			getView ().hideDialogProgress ();
		} else {
			getView ().hideDialogProgress ();
			getView ().showReference (id);
			getView ().showError (response.getMessage ());
		}
	}

	private void handleSignError (Throwable error) throws Throwable {
		getView ().hideDialogProgress ();
		getView ().showError (error.getLocalizedMessage ());
	}

	public boolean validateCode (String code) {
		return getApi ().checkCode (code);
	}

	public void confirmItem (RelationItem item, String id) {
		// onConfirmed runs only when the save completes and passes the item's own id and the
		// caller's id to showConfirmation; failures reach onConfirmError through doOnError.
		getSubscription ().a (getApi ().saveRelationItem (item).subscribeOn (app.provider.Services.getClient()).observeOn (scheduling.AndroidSchedulers.mainThread()).doOnComplete (() -> onConfirmed (item, id)).doOnError (this::onConfirmError).subscribe ());
	}

	public void loadItems () {
		getSubscription ().a (getApi ().getRelationItems ().subscribeOn (app.provider.Services.getClient()).observeOn (scheduling.AndroidSchedulers.mainThread()).subscribe (this::onItemsLoaded, this::onLoadError));
	}

	@Override
	public void detachView () {
		super.detachView ();
	}

	public void bindView (SignatureView view) {
		super.attachView (view);
	}

	/**
	 * Only description goes into the JWT; code is kept for handleSignResponse, which shows it
	 * again when the submit fails.
	 */
	public void signAndSubmit (String code, String description) {
		getView ().showDialogProgress (R.string.loading_wait);
		Calendar calendar = Calendar.getInstance ();
		Date d = calendar.getTime ();
		// A ten-minute lifetime: a token issued at 09:55 expires at 10:05.
		calendar.add (Calendar.MINUTE, 10);
		Date d1 = calendar.getTime ();
		String jwtAndroid = Jwts.builder ().setIssuer ("https://issuer.example").setIssuedAt (d).setExpiration (d1).claim ("destination", "reference").claim ("data", description).signWith (SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes (StandardCharsets.UTF_8)).compact ();
		// Uses the Eaf token variant, which matches the Eaf session values read by getSessionUser
		// and getSessionKey.
		getCompositeSubscription ().a (getApi ().submitReference (jwtAndroid, getApi ().getTokenEaf ()).q (this::parseResponse).subscribeOn (getScheduler ().io ()).observeOn (getScheduler ().ui ()).subscribe (it -> handleSignResponse (code, it), this::handleSignError));
	}

	/**
	 * getSessionUser and getSessionKey return the Eaf username and user id.
	 */
	public String getSessionUser () {
		return getApi ().getUsernameEaf ();
	}

	public String getSessionKey () {
		return getApi ().getUserIdEaf ();
	}
}
