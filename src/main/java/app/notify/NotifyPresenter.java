/*
 * Loads a user's notifications and sends a notification action to the server for NotifyView.
 * Requests go through the API facade on the io scheduler, Gson parses the JSON reply into a
 * NotificationResponse or StatusResponse, and handlers update the view on the UI scheduler.
 * sendNotification builds a signed JWT carrying the user id and notification id and passes it on
 * with the session token. Either send handler hides its progress dialog. bindView must run first
 * so the handlers have a view.
 */
package app.notify;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import notification.NotificationResponse;
import notification.NotificationResult;

import store.DataStore;

public class NotifyPresenter extends BasePresenter<NotifyView>
{
	public NotifyPresenter(AppDataFacade api, DataManager manager, DataStore store, ServiceLocator locator, Gson gson)
	{
		super(api, manager, store, locator, gson);
	}
	
	/**
	 * A false status shows the load error. Otherwise only the first NotificationResult is shown,
	 * and an empty result list reaches handleNotificationsError.
	 */
	private void handleNotificationsResponse(NotificationResponse result) throws Throwable
	{
		if(result.getStatus())
		{
			// Disposed as soon as subscribe returns rather than held in the composite.
			f_2.p(result.getResult())
					.o(list -> toIterable(list))
					.firstOrError()
					.subscribe(wrapper -> handleNotificationsSuccess(wrapper), err -> handleNotificationsError(err))
					.dispose();
		}
		else
		{
			getView().showLoadError();
		}
	}
	
	/**
	 * Hides the dialog from sendNotification, then chooses showSent or showNotSent by the reply
	 * status.
	 */
	private void handleSendResponse(StatusResponse result) throws Throwable
	{
		getView().hideDialogProgress();
		if(result.getStatus())
		{
			getView().showSent();
		}
		else
		{
			getView().showNotSent();
		}
	}
	
	/**
	 * A failed post is reported with showLoadError, the same callback used for load failures.
	 */
	private void handleSendError(Throwable err) throws Throwable
	{
		getView().hideDialogProgress();
		getView().showLoadError();
	}
	
	private static void ignoreLoadResult(Throwable err) throws Throwable
	{
		
	}

	private static void ignoreSendResult(StatusResponse result) throws Throwable
	{
		
	}
	
	private StatusResponse fetchSendResult(String json) throws Throwable
	{
		return getGson().fromJson(json, StatusResponse.class);
	}
	
	private NotificationResponse fetchNotifications(String json) throws Throwable
	{
		return getGson().fromJson(json, NotificationResponse.class);
	}
	
	private static Iterable toIterable(List list) throws Throwable
	{
		return list;
	}
	
	private void handleNotificationsSuccess(NotificationResult map) throws Throwable
	{
		// Passes on only the data list of the platform section of the first result.
		getView().showNotifications(map.getPlatform().getData());
	}
	
	private void handleNotificationsError(Throwable err) throws Throwable
	{
		getView().showLoadError();
	}
	
	private void handleLoadError(Throwable err) throws Throwable
	{
		getView().showLoadError();
	}
	
	@Override
	public void detachView()
	{
		super.detachView();
	}
	
	public void bindView(NotifyView view)
	{
		super.attachView(view);
	}

	/**
	 * Returns the facade's locale value.
	 */
	public String getDisplayName() {
		return getApi().getLocale();
	}

	public void loadNotifications(int notificationCount) {
		getCompositeSubscription().a(
				getApi().getNotifications(notificationCount, getApi().getToken())
						.q(json -> fetchNotifications(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> handleNotificationsResponse(result), err -> handleLoadError(err))
		);
	}

	/**
	 * Fetches request detail for the given count and parses it as a StatusResponse; neither
	 * handler touches the view.
	 */
	public void loadPreview(int previewCount) {
		getCompositeSubscription().a(
				getApi().getRequestDetail(previewCount,getApi().getToken())
						.q(json -> fetchSendResult(json))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> ignoreSendResult(result), err -> ignoreLoadResult(err))
		);
	}

	public void sendNotification(String id) {
		getView().showDialogProgress(R.string.msg_progress);
		Calendar c = Calendar.getInstance();
		Date now = c.getTime();
		// add moves the same Calendar forward, so now must be read before it; adding DAY_OF_YEAR
		// rolls into the next month or year when needed.
		c.add(Calendar.DAY_OF_YEAR, 1);
		Date exp = c.getTime();
		// Signed token naming the user and the notification, valid for one day
		String json = Jwts.builder()
				.setIssuer("https://issuer.example")
				.setIssuedAt(now)
				.setExpiration(exp)
				.claim("user_id", getApi().getUserId())
				.claim("id_notif", id)
				.signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)).compact();
		// The compact JWT is passed to postNotification together with the session token, and
		// fetchRecipient parses the reply into a StatusResponse for handleSendResponse.
		getCompositeSubscription().a(
				getApi().postNotification(json, getApi().getToken())
						.q(json2 -> fetchRecipient(json2))
						.subscribeOn(getScheduler().io())
						.observeOn(getScheduler().ui())
						.subscribe(result -> handleSendResponse(result), err -> handleSendError(err))
		);
	}

	private StatusResponse fetchRecipient(String json2) throws Throwable{
		return getGson().fromJson(json2, StatusResponse.class);
	}
}
