/*
 * Drives the allowance screen: it signs a short-lived JWT around an allowance id and posts it,
 * loads the stored allowances, saves one, and reports each outcome to the attached AllowanceView.
 * Every request is an RxJava chain whose subscription is handed to getCompositeSubscription() or
 * getSubscription(). Replies to the token post arrive as raw JSON strings and are read into a
 * StatusResponse by parseToken before the handlers see them. attach must run before any request,
 * because issueToken and every callback go through getView().
 */
package app.allowance;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.Allowance;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import store.DataStore;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class AllowancePresenter extends BasePresenter<AllowanceView> {

  public boolean isValid(String token) {
    return getApi().isValid(token);
  }

  public AllowancePresenter(AppDataFacade api, DataManager manager, DataStore
      store, ServiceLocator locator, Gson gson) {
    super(api, manager, store, locator, gson);
  }

  public void attach(AllowanceView view) {
    super.attachView(view);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public String getUserIdEaf() {
    return getApi().getUserIdEaf();
  }

  public String getUsernameEaf() {
    return getApi().getUsernameEaf();
  }

  /**
   * Issue and expiry times come from one Calendar instance, so the gap is exact: a token issued at
   * 09:00:00 expires at 09:10:00. The progress dialog opened here is closed by onAllowanceResponse
   * or onAllowanceError.
   */
  public void issueToken(String message, String allowanceId) {
    getView().showDialogProgress(R.string.progress_verification);
    Calendar calendar = Calendar.getInstance();
    Date issued = calendar.getTime();
    calendar.add(Calendar.MINUTE, 10);
    Date expiration = calendar.getTime();
    // Signed token carrying the allowance data, valid for ten minutes
    String token = Jwts.builder()
        .setIssuer("https://api.example")
        .setIssuedAt(issued)
        .setExpiration(expiration)
        .claim("destination", "allowance")
        .claim("data", allowanceId)
        .signWith(SignatureAlgorithm.HS256, "JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
        .compact();
    // The signed token is sent with the facade's getTokenEaf() value, and the caller's message
    // rides along in the lambda so onAllowanceResponse can use it later.
    getCompositeSubscription().a(getApi().postAllowance(token, getApi().getTokenEaf())
        .q(this::parseToken)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(response -> onAllowanceResponse(message, response),
            this::onAllowanceError));
  }

  private void onAllowanceResponse(String message, StatusResponse response) throws
      Throwable {
    // Both branches close the dialog opened by issueToken; a true status does nothing beyond that.
    if (response.getStatus()) {
      getView().hideDialogProgress();
    } else {
      getView().hideDialogProgress();
      // The view's showSuccess deletes the allowance kept on the device, so a refused one is not kept.
      getView().showSuccess(message);
      getView().showError(response.getMessage());
    }
  }

  /**
   * Closes the progress dialog before showing the failure text, so the dialog does not stay open
   * over the error.
   */
  private void onAllowanceError(Throwable throwable) throws Throwable {
    getView().hideDialogProgress();
    getView().showError(throwable.getLocalizedMessage());
  }

  /**
   * Gson fills a StatusResponse from the JSON reply; malformed JSON makes fromJson throw
   * JsonSyntaxException.
   */
  private StatusResponse parseToken(String response) throws Throwable {
    return getGson().fromJson(response, StatusResponse.class);
  }

  /**
   * Unlike issueToken, no progress dialog is shown; on failure the list is hidden before the error
   * text appears.
   */
  public void loadItems() {
    getSubscription().a(getApi().getAllowances()
        .subscribeOn(app.provider.Services.getClient())
        .observeOn(scheduling.AndroidSchedulers.mainThread())
        .subscribe(this::onItemsLoaded, this::onLoadError));
  }

  private void onItemsLoaded(List<Allowance> accounts) throws Exception {
    getView().showItems(accounts);
  }

  private void onLoadError(Throwable throwable) throws Exception {
    getView().hideList();
    getView().showError(throwable.getLocalizedMessage());
  }

  /**
   * Completion-only save: doOnComplete and doOnError attach the handlers and the bare subscribe()
   * starts the chain; on success showAllowance receives the account's id together with the
   * caller's message.
   */
  public void submit(Allowance account, String message) {
    getSubscription().a(getApi().saveAllowance(account)
        .subscribeOn(app.provider.Services.getClient())
        .observeOn(scheduling.AndroidSchedulers.mainThread())
        .doOnComplete(() -> onAllowanceSubmitted(account, message))
        .doOnError(this::onSubmitError)
        .subscribe());
  }

  private void onAllowanceSubmitted(Allowance account, String message) throws
      Exception {
    getView().showAllowance(account.getId(), message);
  }

  private void onSubmitError(Throwable throwable) throws Exception {
    getView().showError(throwable.getLocalizedMessage());
  }
}
