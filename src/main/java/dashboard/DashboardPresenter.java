package dashboard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import records.RecordResult;
import records.RecordsResponse;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * Loads the attendance counts of the current cut-off period for the attendance dashboard.
 */
public class DashboardPresenter extends BasePresenter<DashboardView> {

    public DashboardPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator com, Gson gson) {
        super(appDataFacade, dataManager, dataStore, com, gson);
    }

    public void bindView(DashboardView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadDashboard() {

        getCompositeSubscription().add(getApi().getAttendanceChart(getApi().getToken()).map(response -> fetchChart(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onChartLoaded, this::onChartError));

    }

    private RecordsResponse fetchChart(String response) throws Throwable {

        return getGson().fromJson(response, RecordsResponse.class);

    }

    private void onChartLoaded(RecordsResponse response) throws Throwable {

        if (Boolean.TRUE.equals(response.getStatus()) && response.getResult() != null && !response.getResult().isEmpty()) {

            RecordResult result = response.getResult().get(0);
            getView().showChart(result.getData().getDetail());

        } else {

            getView().showLoadError();

        }

    }

    private void onChartError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        getView().showLoadError();

    }
}
