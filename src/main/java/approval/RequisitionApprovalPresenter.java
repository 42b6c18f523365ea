package approval;

import com.google.gson.Gson;

import java.util.List;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import app.vacancy.list.VacancyResponse;
import app.vacancy.list.VacancyWrapper;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads the employee requisitions waiting for the user's approval, one page at a time, from the
 * given offset and search text.
 */
public class RequisitionApprovalPresenter extends BasePresenter<RequisitionApprovalView> {

    public RequisitionApprovalPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                                        ServiceLocator scheduler, Gson gson) {
        super(api, dataManager, dataStore, scheduler, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * A false status, a failed request or a result without rows ends in showLoadError. Each result
     * entry's rows are shown in turn.
     */
    public void loadRequisitions(int offset, String search) {
        getCompositeSubscription().add(getApi().getRequisitionApprovals(getApi().getToken(), offset, search)
                .map(this::parseRequisitions)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onRequisitionsLoaded, this::onLoadError));
    }

    private VacancyResponse parseRequisitions(String json) throws Throwable {
        return getGson().fromJson(json, VacancyResponse.class);
    }

    private void onRequisitionsLoaded(VacancyResponse response) throws Throwable {
        if (response.getStatus() && !response.getResult().isEmpty()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(RequisitionApprovalPresenter::toIterable)
                    .map(RequisitionApprovalPresenter::extractRows)
                    .subscribe(this::showRows, this::onLoadError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private static Iterable toIterable(List items) throws Throwable {
        return items;
    }

    private static List extractRows(VacancyWrapper wrapper) throws Throwable {
        return wrapper.getAndroid().getData();
    }

    private void showRows(List rows) throws Throwable {
        getView().showRequisitions(rows);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }
}
