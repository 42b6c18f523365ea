/*
 * Fetches the vacancies under a parent id and shows the Android vacancy details of the first
 * result entry, or an empty state. loadList raises the progress dialog, and onListResult and
 * onListError hide it on every path. The local self variable is this, used inside the lambdas.
 */
package app.list;

import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;
import app.vacancy.VacancyPlatforms;
import app.vacancy.VacancyResponse;
import com.google.gson.Gson;
import java.util.List;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                         ServiceLocator appServices, Gson gson) {
        super(dataFacade, dataManager, dataStore, appServices, gson);
    }

    /**
     * The id is sent as text, so 42 becomes "42".
     */
    public void loadList(int parentId) {
        getView().showDialogProgress(R.string.prompt_saving);
        ListPresenter self = this;
        getCompositeSubscription().add(
                getApi().getVacancies(String.valueOf(parentId))
                        .map(raw -> self.parseList(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> self.onListResult(resp), err -> self.onListError(err))
        );
    }

    public void bindView(ListView2 view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private void onListError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showEmpty();
    }

    /**
     * This runs after onListResult has already hidden the dialog, so only the empty state is
     * needed.
     */
    private void onListFailed(Throwable err) throws Throwable {
        getView().showEmpty();
    }

    private void onListReady(VacancyPlatforms platforms) throws Throwable {
        getView().showItems(platforms.getAndroid().getVacancyDetails());
    }

    /**
     * The dialog is hidden in both branches before the first-entry step, so onListReady and
     * onListFailed do not hide it.
     */
    private void onListResult(VacancyResponse resp) throws Throwable {
        if (resp.getStatus()) {
            getView().hideDialogProgress();
            ListPresenter self = this;
            // Only the first entry of the result list reaches onListReady; errors from this step
            // go to onListFailed.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(platforms -> toListIterable(platforms))
                    .firstOrError()
                    .subscribe(platforms -> self.onListReady(platforms), err -> self.onListFailed(err))
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showEmpty();
        }
    }

    private VacancyResponse parseList(String raw) throws Throwable {
        return getGson().fromJson(raw, VacancyResponse.class);
    }

    private static Iterable toListIterable(List platforms) throws Throwable {
        return platforms;
    }
}
