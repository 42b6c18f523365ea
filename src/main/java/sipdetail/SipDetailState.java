package sipdetail;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.sip.SipResponse;
import app.sip.SipResult;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads one SIP clearance (sip/list-tracker-detail) and sends its filled fields and documents
 * (sip/approval with attachments). The session values it hands the screen are the same ones
 * upload3.UploadPresenter hands the employee's clearance screen.
 */
public class SipDetailState extends BasePresenter<SipDetailView> {

    public SipDetailState(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                          ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(SipDetailView view) {
        super.attachView(view);
    }

    public void detach() {
        super.detachView();
    }

    /** The folder name the documents are kept under: the user name. */
    public String getRequestType() {
        return getApi().getUsername();
    }

    public String getBankName() {
        return getApi().getUserId();
    }

    public String getBankAccountName() {
        return getApi().getPersonName();
    }

    public String getEmployeeName() {
        return getApi().getBankName();
    }

    /** The stored (hashed) account value the screen decodes into the employee number. */
    public String getEncryptedEmployeeId() {
        return getApi().getBankAccount();
    }

    /**
     * Only the first result entry is shown. A false status, a failed request and an empty result
     * all end in onLoadFailed.
     */
    public void loadDetail(String requestId) {
        getCompositeSubscription().add(getApi().fetchRequest(0, requestId, getApi().getToken())
                .map(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailResponse, this::onDetailError));
    }

    private SipResponse parseDetail(String json) throws Throwable {
        return getGson().fromJson(json, SipResponse.class);
    }

    private void onDetailResponse(SipResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResults())
                    .flatMapIterable(SipDetailState::asIterable)
                    .firstOrError()
                    .subscribe(this::onDetailLoaded, this::onDetailError)
                    .dispose();
        } else {
            getView().onLoadFailed();
        }
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onDetailLoaded(SipResult result) throws Throwable {
        getView().onDetailLoaded(result.getPlatform());
    }

    private void onDetailError(Throwable throwable) throws Throwable {
        getView().onLoadFailed();
    }

    /**
     * Sends the action with the fields as JSON and the documents to upload (a JSON array of
     * {"file": path}); the clearance key goes in the remark.
     */
    public void submitClearance(String requestId, String action, String clearanceKey, String data,
                                String files) {
        getView().showDialogProgress(R.string.text_please_wait);
        getCompositeSubscription().add(getApi().submitSipAttachments(requestId, action, data, files,
                        clearanceKey, getApi().getToken())
                .map(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitResult, this::onSubmitError));
    }

    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onSubmitResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onSubmitSuccess();
        } else {
            getView().showErrorMessage(response.getMessage());
        }
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showErrorMessage(throwable.getLocalizedMessage());
    }
}
