/*
 * Loads one history entry and requests voucher codes for it, reporting to a ReportView.
 * loadDetails fetches the entry by id, parses the JSON with Gson into ApiResponse and hands the
 * entry's data to showReportRows or shows the empty state. loadRole passes the stored position to
 * showReportError. generateVoucher shows progress, sends a one-day signed token naming the voucher
 * together with the session token, and hides progress before showing either the code dialog or the
 * failure dialog. Requests are subscribed on the io scheduler and observed on the ui scheduler.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.card.model.CardResponse;
import app.config.AppDataFacade;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;

import store.DataStore;

import voucher.ApiResponse;
import voucher.ResponseData;

import net.pelnolia.mobile.features.base.BasePresenter;

import app.contract.ReportView;

public class HistoryDetailPresenter extends BasePresenter<ReportView> {

    public HistoryDetailPresenter(AppDataFacade dataFacade, DataManager dataManager,
                                  DataStore dataStore, ServiceLocator serviceLocator,
                                  Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(ReportView view) {
        super.attachView(view);
    }

    /**
     * Synchronous: the position goes straight to the view, which stores it as the role and hides
     * rows.
     */
    public void loadRole() {
        getView().showReportError(getApi().getPosition());
    }


    /**
     * The id is sent as a decimal string, so 42 becomes "42", along with the session token; errors
     * in this chain go to onDetailsRequestError, which shows the empty state.
     */
    public void loadDetails(int voucherType) {
        getCompositeSubscription().a(getApi().getVoucherHistoryDetail(String.valueOf(voucherType), getApi().getToken())
                .q(this::parseDetails)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailsResponse, this::onDetailsRequestError));
    }

    private void onDetailsResponse(ApiResponse result) throws Throwable {
        // A response with success false shows the same empty state as a failed request.
        if (result.getSuccess()) {
            // asIterable hands the result list on unchanged, firstOrError keeps a single entry for
            // showDetails, and an error on this chain goes to onDetailsListError.
            f_2.p(result.getResult())
                    .o(HistoryDetailPresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::showDetails, this::onDetailsListError)
                    .dispose();
        } else {
            getView().showReportEmpty();
        }
    }

    private static Iterable asIterable(List result) throws Throwable {
        return result;
    }

    private void showDetails(ResponseData data) throws Throwable {
        // Argument order matters: projectManager goes in as the code and seniorProjectManager as
        // the name, and the activity shows the latter only for role PM.
        getView()
                .showReportRows(
                        data.getData().getVouchers(),
                        data.getData().getCode(),
                        data.getData().getName(),
                        data.getData().getTeamLeader(),
                        data.getData().getProjectManager(),
                        data.getData().getSeniorProjectManager());
    }

    public void generateVoucher(int voucherId) {
        getView().showDialogProgress(R.string.progress_wait);
        // Adding one DAY_OF_YEAR rolls into the next month or year as needed, so expiry is one
        // calendar day after issue.
        Calendar c = Calendar.getInstance();
        Date d = c.getTime();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date d1 = c.getTime();
        // Signed token carrying the voucher id, valid for one day
        String token = Jwts.builder()
                .setIssuer("https://app.example")
                .setIssuedAt(d)
                .setExpiration(d1)
                .claim("voucher_id", (voucherId))
                .signWith(SignatureAlgorithm.HS256, "JWT_SIGNING_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();
        // Progress is hidden in both onVoucherResponse and onVoucherError, so the dialog opened
        // above closes on either outcome.
        getCompositeSubscription().a(getApi().generateVoucherCode(token, getApi().getToken())
                .q(this::parseVoucher)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onVoucherResponse, this::onVoucherError));
    }

    private CardResponse parseVoucher(String json) throws Throwable {
        return getGson()
                .fromJson(json, CardResponse.class);
    }

    private ApiResponse parseDetails(String json) throws Throwable {
        return getGson()
                .fromJson(json, ApiResponse.class);
    }

    private void onDetailsListError(Throwable throwable) throws Throwable {
        getView().showReportEmpty();
    }


    private void onDetailsRequestError(Throwable throwable) throws Throwable {
        getView().showReportEmpty();
    }

    private void onVoucherError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showReportLoading();
    }

    private void onVoucherResponse(CardResponse result) throws Throwable {
        getView().hideDialogProgress();
        // The expiry month fills valUntil and the year fills valDays, giving text such as "valid
        // until end of X Y".
        if (result.getSuccess()) {
            getView()
                    .showReportSummary(
                            result.getResult().getCode(),
                            result.getResult().getExpiredDateMonth(),
                            result.getResult().getExpiredDateYear());
        } else {
            // success false shows the same dialog as the error path.
            getView().showReportLoading();
        }
    }

}
