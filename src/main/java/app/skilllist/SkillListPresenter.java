/*
 * Fetches an approval record by numeric id, parses the JSON into ListResponse, and shows the first
 * result item's detail and steps. Every other outcome ends in showEmptyState: a network or parse
 * error, a false status, or no first item. No progress dialog is shown, and error details are
 * never passed to the view.
 */
package app.skilllist;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

import approvaldata.ItemResponse;
import approvaldata.ListResponse;

public class SkillListPresenter extends BasePresenter<SkillListView> {

    public SkillListPresenter(AppDataFacade appDataFacade, data.DataManager disposables, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    public void requestById(int id) {
        SkillListPresenter presenter = this;
        // The id is sent as a string with the token as the second argument. Work runs on the io
        // scheduler and results are observed on the ui scheduler.
        getCompositeSubscription().a(
                getApi().getApprovalDetail(String.valueOf(id), getApi().getToken())
                        .q(json -> presenter.parseProfile(json))
                        .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                        .subscribe(response -> presenter.loadItems(response), error -> presenter.onError(error))
        );
    }

    private void loadItems(ListResponse response) throws Throwable {
        // When the status is false the result list is never read, and the screen goes straight to
        // the empty state.
        if (response.getStatus()) {
            SkillListPresenter presenter = this;
            // Only the first result item is used. An empty list makes firstOrError signal an
            // error, which onFailure turns into the empty state. dispose follows subscribe at
            // once, so only a result delivered during subscribe reaches onSuccess.
            f_2.p(response.getResult()).o(items -> SkillListPresenter.asIterable(items)).firstOrError()
                    .subscribe(result -> presenter.onSuccess(result), error -> presenter.onFailure(error))
                    .dispose();
        } else {
            getView().showEmptyState();
        }
    }

    private ListResponse parseProfile(String str) throws Throwable {
        return getGson().fromJson(str, ListResponse.class);
    }

    private static Iterable asIterable(List list) throws Throwable {
        // Returns the same list under a raw type, so element types are not checked here.
        return list;
    }

    private void onSuccess(ItemResponse approvalResponse) throws Throwable {
        // The view receives the first item's detail and its step list as two separate arguments.
        getView().showResults(approvalResponse.getData().getDetail(), approvalResponse.getData().getSteps());
    }

    private void onFailure(Throwable th) throws Throwable {
        getView().showEmptyState();
    }

    /**
     * Network and parse failures from requestById land here, and the Throwable is discarded,
     * unlike FormPresenter's showError path.
     */
    private void onError(Throwable th) throws Throwable {
        getView().showEmptyState();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(SkillListView view) {
        super.attachView(view);
    }
}
