package presenter;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.response.vacancy.VacancyResponse;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * The employee requisition's detail (vacancy/list-detail-er): the vacancy and its position rows.
 * The first result's android part is shown; a false status or a failure shows its message.
 */
public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                           ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadItem(int idVacancy) {
        getCompositeSubscription().add(getApi().fetchVacancyDetail(idVacancy, getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResponse, this::onError));
    }

    private VacancyResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, VacancyResponse.class);
    }

    private void onResponse(VacancyResponse response) throws Throwable {
        if (Boolean.TRUE.equals(response.getStatus()) && response.getResult() != null
                && !response.getResult().isEmpty()) {
            getView().showResult(response.getResult().get(0).getAndroid());
        } else {
            getView().showErrorMessage(response.getMessage());
        }
    }

    private void onError(Throwable error) throws Throwable {
        getView().showErrorMessage(error.getLocalizedMessage());
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
