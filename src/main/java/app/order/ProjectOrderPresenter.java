/*
 * Presenter for an order screen that lists vouchers and submits orders wrapped in a signed token.
 * loadOrders keeps a single live subscription in liveOrders and shows the vouchers together with
 * the project code, name, leader and manager read from the facade. Each of the three send methods
 * builds an HS256 JSON Web Token holding the user id, the orders and, depending on the variant,
 * the project code and project manager, then posts it with the session token. Each send shows a
 * progress dialog first; every result or error handler hides it, clears stored orders only on a
 * true status, and then shows success or failure.
 */
package app.order;

import com.google.gson.Gson;

import app.api.objectresponse.ObjectResponse;
import app.config.AppDataFacade;
import app.config2.GrabVoucher;
import app.provider.Services;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ProjectOrderPresenter extends BasePresenter<ProjectOrderView> {
    /**
     * Holds the voucher subscription so that a repeated loadOrders can dispose the earlier one
     * instead of leaving two streams feeding the view.
     */
    private io.reactivex.disposables.Disposable liveOrders;

    public ProjectOrderPresenter(AppDataFacade serverContract, DataManager preferences,
                        DataStore database, ServiceLocator imageLoader, Gson gson) {
        super(serverContract, preferences, database, imageLoader, gson);
    }

    private ObjectResponse parseProjectResponse(String response) throws Throwable {
        return getGson().fromJson(response, ObjectResponse.class);
    }

    private ObjectResponse parseOrderResponse(String response) throws Throwable {
        return getGson().fromJson(response, ObjectResponse.class);
    }

    private ObjectResponse parseSubmitResponse(String response) throws Throwable {
        return getGson().fromJson(response, ObjectResponse.class);
    }

    public void loadOrders() {
        if (liveOrders != null) liveOrders.dispose();
        // Vouchers arrive already typed as a list, so there is no Gson step; this chain runs on
        // Services.getClient() and delivers on the Android main thread rather than on
        // getScheduler().
        getSubscription().a(liveOrders = getApi().getVouchers()
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::showOrderList, this::handleListError));
    }

    private void showOrderList(List<GrabVoucher> orders) throws Exception {
        getView().showOrders(orders, getApi().getProjectCode(), getApi().getProjectName(), getApi().getProjectLeader(), getApi().getProjectManager());
    }

    public void loadProjectName() {
        getView().showProjectName(getApi().getPosition());
    }

    private void handleListError(Throwable throwable) throws Exception {
        getView().showLoadError();
    }

    /**
     * Defers entirely to getApi().validateOrders with the caller's token.
     */
    public boolean canSubmit(String token) {
        return getApi().validateOrders(token);
    }

    /**
     * The orders string goes into the orders claim unchanged, so the server receives whatever
     * format the caller built.
     */
    public void sendOrders(String orders) {
        getView().showDialogProgress(R.string.message_post_order);

        // The signed token is valid for one day
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        // Adding to DAY_OF_YEAR rolls over month and year ends, so a token built at 23:30 on the
        // last day of a year expires at 23:30 on the first day of the next.
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date exp = c.getTime();
        // Claims are issuer, issue time, expiry, user_id and orders; the token is signed with
        // HS256 over the UTF-8 bytes of the key string, and compact() yields its dot-separated
        // string form.
        String token = Jwts.builder().setIssuer("https://api.example")
                .setIssuedAt(now).setExpiration(exp)
                .claim("user_id", getApi().getUserId()).claim("orders", orders)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)).compact();

        // The signed token and the session token travel as separate arguments to postOrders; the
        // reply is parsed and then handled by handleSendResult or handleSendError.
        getCompositeSubscription().a(getApi().postOrders(token, getApi().getToken())
                .q(this::parseSubmitResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleSendResult, this::handleSendError));
    }

    /**
     * Same flow as sendOrders with an added project_code claim; the outcome goes to
     * handleOrderResult or handleOrderError.
     */
    public void sendOrdersWithProject(String projectCode, String orders) {
        getView().showDialogProgress(R.string.message_post_order);

        // The signed token is valid for one day
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date exp = c.getTime();
        String token = Jwts.builder().setIssuer("https://api.example")
                .setIssuedAt(now).setExpiration(exp)
                .claim("user_id", getApi().getUserId())
                .claim("project_code", projectCode)
                .claim("orders", orders)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)).compact();

        getCompositeSubscription().a(getApi().postOrders(token, getApi().getToken())
                .q(this::parseOrderResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleOrderResult, this::handleOrderError));
    }

    /**
     * Adds both project_code and project_manager claims; the outcome goes to handleProjectResult
     * or handleProjectError.
     */
    public void sendProjectOrders(String projectCode, String projectManager, String orders) {
        getView().showDialogProgress(R.string.message_post_order);

        // The signed token is valid for one day
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date exp = c.getTime();
        String token = Jwts.builder().setIssuer("https://api.example")
                .setIssuedAt(now).setExpiration(exp)
                .claim("user_id", getApi().getUserId())
                .claim("project_code", projectCode)
                .claim("project_manager", projectManager)
                .claim("orders", orders)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)).compact();

        getCompositeSubscription().a(getApi().postOrders(token, getApi().getToken())
                .q(this::parseProjectResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleProjectResult, this::handleProjectError));
    }

    /**
     * The dialog is hidden before branching, so it closes on both outcomes; clearOrders runs only
     * on a true status, so a rejected post leaves the stored orders in place.
     */
    private void handleSendResult(ObjectResponse res) throws Throwable {
        getView().hideDialogProgress();
        if(res.getStatus()) {
            getApi().clearOrders();
            getView().showSuccess();
        } else {
            getView().showFailure();
        }
    }

    /**
     * Same outcome handling as handleSendResult, for the project-code variant.
     */
    private void handleOrderResult(ObjectResponse res) throws Throwable {
        getView().hideDialogProgress();
        if(res.getStatus()) {
            getApi().clearOrders();
            getView().showSuccess();
        } else {
            getView().showFailure();
        }
    }

    private void handleProjectResult(ObjectResponse res) throws Throwable {
        getView().hideDialogProgress();
        if(res.getStatus()) {
            getApi().clearOrders();
            getView().showSuccess();
        } else {
            getView().showFailure();
        }
    }

    /**
     * A failed request gets the same failure view as a false status, and stored orders are not
     * cleared.
     */
    private void handleSendError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    private void handleOrderError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    private void handleProjectError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ProjectOrderView view) {
        super.attachView(view);
    }
}
