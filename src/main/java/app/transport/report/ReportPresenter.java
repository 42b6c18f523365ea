package app.transport.report;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import app.exit.ExitResponse;
import app.exit.PlatformResult;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

import app.util.ServiceLocator;

/**
 * Presenter for the exit requests. Only the first element of the parsed result reaches the view.
 */
public class ReportPresenter extends BasePresenter<ReportView> {

    /**
     * A false status and an error while unpacking the list both end in showLoadError.
     */
    private void onReportsLoaded(ExitResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.of(response.getResult())
                    .flatten(list -> flattenReports(list))
                    .first()
                    .subscribe(this::showReportList, this::onReportError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Fetching and parsing run on the io scheduler, and the view calls run on the ui scheduler. A
     * failed request also ends in showLoadError.
     */
    public void loadExitRequests() {
        getCompositeSubscription().add(
                getApi().fetchReports(getApi().getToken())
                        .map(this::parseReports)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onReportsLoaded, this::onReportLoadError)
        );
    }

    public ReportPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    private static Iterable flattenReports(List list) throws Throwable {
        return list;
    }

    private void onReportError(Throwable th) throws Throwable {
        getView().showLoadError();
    }

    private void showReportList(PlatformResult v) throws Throwable {
        getView().showExitRequests(v.getAndroid().getItems());
    }

    private void onReportLoadError(Throwable th) throws Throwable {
        getView().showLoadError();
    }

    private ExitResponse parseReports(String s) throws Throwable {
        return getGson().fromJson(s, ExitResponse.class);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ReportView view) {
        super.attachView(view);
    }
}
