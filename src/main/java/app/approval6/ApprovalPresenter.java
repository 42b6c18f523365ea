/*
 * Presenter for an approval screen that runs two separate flows. loadApprovals fetches the
 * approval list and parses it with Gson into ApprovalListResponse, then hands the items of its
 * first result entry to the view; a false status or a failure calls showLoadError. loadPending
 * fetches pending data and parses it as EmployeeResponse; when the status is true, it passes the
 * first result entry to submitApproval, which forwards that entry's fields to getApi().saveDetail.
 * Both chains subscribe on getScheduler().io(), observe on getScheduler().ui(), and add their
 * disposable to the composite subscription through a.
 */
package app.approval6;

import com.google.gson.Gson;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import app.config.AppDataFacade;
import app.util.ServiceLocator;


import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import approval.ApprovalEvent;
import approval.ApprovalListResponse;

public class ApprovalPresenter extends BasePresenter<ApprovalView> {

    public ApprovalPresenter(AppDataFacade serverContract, DataManager preferences,
                             DataStore database, ServiceLocator imageLoader, Gson gson) {
        super(serverContract, preferences, database, imageLoader, gson);
    }

    /**
     * Gson maps the raw response string onto ApprovalListResponse by field names, so a renamed
     * JSON key leaves the matching field unset rather than failing.
     */
    private ApprovalListResponse parseApprovalList(String response) throws Throwable {
        return getGson().fromJson(response, ApprovalListResponse.class);
    }

    private EmployeeResponse parseDetail(String response) throws Throwable {
        return getGson().fromJson(response, EmployeeResponse.class);
    }

    /**
     * Only the items reached through getAndroid() are shown; nothing else on the event is read.
     */
    private void handleApprovals(ApprovalEvent event) throws Throwable {
        getView().showApprovals(event.getAndroid().getItems());
    }

    /**
     * Uses the same showLoadError as a false status or a failed request, so the view cannot tell
     * these cases apart.
     */
    private void handleApprovalError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Passes 23 fields of the entry by position, so the argument order must match saveDetail's
     * parameter order, and adding or reordering a field means changing both together.
     */
    private void submitApproval(PlatformConfig detail) throws Throwable {
        getApi().saveDetail(detail.getAndroid().getFullname(), detail.getAndroid().getNwAssignment(), detail.getAndroid().getPosition(),
                detail.getAndroid().getDepartment(), detail.getAndroid().getProjectName(), detail.getAndroid().getProject(),
                detail.getAndroid().getLeader(), detail.getAndroid().getProjmanager(), detail.getAndroid().getContractStart(),
                detail.getAndroid().getContractEnd(), detail.getAndroid().getEmail(), detail.getAndroid().getPhone(),
                detail.getAndroid().getLocation(), detail.getAndroid().getFoto(), detail.getAndroid().getFaceDetector(),
                detail.getAndroid().getHpIsVerified(), detail.getAndroid().getDisableCameraSiteSurvey(),
                detail.getAndroid().getEmergencyContact(), detail.getAndroid().getKtpHash(), detail.getAndroid().getNorekHash(),
                detail.getAndroid().getBankName(), detail.getAndroid().getChangeProfile(), detail.getAndroid().getSisaCuti());
    }

    public void loadApprovals() {
        // Sends the fixed "approval" argument with the session token; parsed results go to
        // handleApprovalResult and errors from the chain go to handleLoadError.
        getCompositeSubscription().a(getApi().fetchApprovals("approval", getApi().getToken())
                .q(this::parseApprovalList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleApprovalResult, this::handleLoadError));
    }

    public void loadPending() {
        // Unlike loadApprovals, errors here go to a static handler, so the view is never told
        // about a failure in this flow.
        getCompositeSubscription().a(getApi().fetchPendingApprovals(getApi().getToken())
                .q(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleDetailResult, ApprovalPresenter::handleDetailError));
    }

    private void handleDetailResult(EmployeeResponse res) throws Throwable {
        // A false status ends the flow with no view call; only a true status takes the first
        // result entry and submits it.
        if(res.getStatus()) {
            jf.f_2.from(res.getResult()).o(list -> list).firstOrError()
                    .subscribe(this::submitApproval, ApprovalPresenter::handleSubmitError).dispose();
        }
    }

    private static void handleSubmitError(Throwable throwable) throws Throwable {
        // Errors are ignored here.
    }

    private static void handleDetailError(Throwable throwable) throws Throwable {
        // Errors are ignored here.
    }

    private void handleApprovalResult(ApprovalListResponse res) throws Throwable {
        // With a true status only the first entry of the result is used, and later entries are
        // ignored.
        if(res.getStatus()) {
            jf.f_2.from(res.getResult()).o(list -> list).firstOrError()
                    .subscribe(this::handleApprovals, this::handleApprovalError).dispose();
        } else {
            getView().showLoadError();
        }

    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ApprovalView view) {
        super.attachView(view);
    }
}
