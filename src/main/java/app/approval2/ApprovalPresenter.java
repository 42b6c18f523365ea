/*
 * Loads one approval record by id for ApprovalView. loadApproval sends the id with the stored
 * token and parses the JSON body into a JustificationResponse on the io scheduler. onResult then
 * runs on the ui scheduler and shows the detail of the first result item together with the stored
 * person name. A false status, an empty result list, or a failed request or parse each end in
 * showNoApproval. The request subscription is held in the presenter's composite subscription.
 */
package app.approval2;

import com.google.gson.Gson;

import app.approval4.JustificationItem;
import app.approval4.JustificationResponse;
import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ApprovalPresenter extends BasePresenter<ApprovalView> {

    public ApprovalPresenter(AppDataFacade appDataFacade,
                             DataManager dataManager,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void attachView(ApprovalView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The int id is sent as its decimal string. fromJson runs inside map, so a malformed body
     * reaches onRequestError instead of onResult.
     */
    public void loadApproval(int id) {
        getCompositeSubscription().add(getApi().fetchApproval(String.valueOf(id), getApi().getToken())
        .map(this::parseApproval)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
                .subscribe(this::onResult,
                        this::onRequestError));
    }

    private JustificationResponse parseApproval(String response) throws Throwable {
        return getGson().fromJson(response, JustificationResponse.class);
    }

    private void onResult(JustificationResponse justificationResponse) throws Throwable {
        if (justificationResponse.getStatus()) {
            // Only the first item of the result list is shown. The third callback covers a list
            // with no item, so a successful but empty response still reaches showNoApproval.
            jf.f_2.just(justificationResponse.getResult())
                    .flatMapIterable(justificationItems -> justificationItems)
                    .firstElement()
                    .subscribe(this::onApprovalLoaded,
                            this::onFetchError,
                            () -> getView().showNoApproval())
                    .dispose();
        } else {
            getView().showNoApproval();
        }
    }

    private void onApprovalLoaded(JustificationItem justificationItem) throws Throwable {
        getView().showApproval(justificationItem.getDetail(), getApi().getPersonName());
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().showNoApproval();
    }

    private void onRequestError(Throwable throwable) throws Throwable {
        getView().showNoApproval();
    }

    /** The justification history detail screen's name for loadApproval. */
    public void loadJustification(int id) {
        loadApproval(id);
    }
}
