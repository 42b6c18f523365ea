/*
 * Drives an expense approval screen: it loads an expense's files for display and submits an
 * approve or reject decision with a note and an attached file. Each request adds the session token
 * from getApi(), parses the raw reply with the injected Gson, runs on the io scheduler and reports
 * to the attached ApprovalView on the main-thread scheduler. attach must run before any load or
 * submit, because results are reported through getView().
 */
package app.approval3;

import app.config.AppDataFacade;
import data.DataManager;
import app.expense.ExpenseResultResponse;
import app.reply.StatusResponse;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.io.File;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ApprovalPresenter extends BasePresenter<ApprovalView> {


    public ApprovalPresenter(AppDataFacade facade, DataManager dataManager,
                             DataStore localStorage, ServiceLocator serviceLocator, Gson gson) {
        super(facade, dataManager, localStorage, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(ApprovalView mvpView) {
        super.attachView(mvpView);
    }


    /**
     * Fetches the expense by id. When the parsed status is true, the getAndroid() payload of each
     * item taken from the result goes to showFile. A false status, a failure while walking the
     * items or a failed request all end in showLoadError. No progress dialog is used here.
     */
    public void loadFiles(String idExpense) {
        getCompositeSubscription().add(getApi().getPulsaDetail(idExpense,getApi().getToken())
                .map(resp -> getGson().fromJson(resp, ExpenseResultResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(resp -> {
                    if (resp.getStatus()) {
                        jf.f_2.fromList(resp.getResult())
                                .flatMapIterable(list -> list)
                                .share()
                                .subscribeSafely(item -> getView().showFile(item.getAndroid()), err -> {
                                    getView().showLoadError();
                                }).dispose();
                    } else {
                        getView().showLoadError();
                    }
                }, err -> {
                    getView().showLoadError();
                }));
    }

    public void submitApproval(String idExpense, boolean isApprove, String note, File file, String filename) {
        // The boolean becomes the status word sent to the server: true gives "approve" and false
        // gives "reject".
        String status = isApprove ? "approve" : "reject";
        // Both the success and the error callback hide this dialog, so every outcome of the
        // request closes it. A true status reports the original choice back through onApproved,
        // and a false one shows the server's message.
        getView().showDialogProgress(R.string.msg_submitting);
        getCompositeSubscription().add(getApi().approvePulsaPayment(idExpense, status, note, file, filename, getApi().getToken())
                .map(resp -> getGson().fromJson(resp, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        getView().onApproved(isApprove);
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, throwable -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    public void loadDetail(int id) {
        getCompositeSubscription().add(getApi().fetchItemStatus(id, getApi().getToken())
                .map(resp -> getGson().fromJson(resp, StatusResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {

                }, throwable -> {

                }));
    }
}
