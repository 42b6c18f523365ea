package attachment;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import reimbursement.ReimbursementItem;
import reimbursement.ReimbursementListResponse;

import store.DataStore;

/**
 * Loads the receipts (reimbursement/list-nota) of one reimbursement for its attachment screen.
 */
public class AttachmentPresenter extends BasePresenter<AttachmentView> {

    public AttachmentPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                               ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadAttachments(String reimbursementId) {
        getCompositeSubscription().a(getApi().listReimbursementNota(reimbursementId, getApi().getToken())
                .q(this::parseList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse, this::onListError));
    }

    private ReimbursementListResponse parseList(String json) throws Throwable {
        return getGson().fromJson(json, ReimbursementListResponse.class);
    }

    private void onListResponse(ReimbursementListResponse response) throws Throwable {
        List<ReimbursementItem> result = response.getResult();
        if (Boolean.TRUE.equals(response.getStatus()) && result != null && !result.isEmpty()) {
            getView().showAttachments(result.get(0).getAndroid().getDetailRows());
        } else {
            getView().showError();
        }
    }

    private void onListError(Throwable error) throws Throwable {
        getView().showError();
    }
}
