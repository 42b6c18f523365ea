/*
 * Serves a ReasonView with three values read straight from the API object and passes progress and
 * error display on to the view. It starts no requests and keeps no state; each getter asks
 * getApi() again on every call.
 */
package app.reasons;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class ReasonPresenter extends BasePresenter<ReasonView> {

    public ReasonPresenter(AppDataFacade dataFacade,
                           DataManager dataManager,
                           DataStore dataPreferences,
                           ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataPreferences, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ReasonView view) {
        super.attachView(view);
    }

    /**
     * Reads getDownloadCloudStorage; there is no separate title value.
     */
    public String getTitle() {
        return getApi().getDownloadCloudStorage();
    }

    public boolean isEnabled() {
        return getApi().isTargetAttendance();
    }

    public String getSubtitle() {
        return getApi().getUserId();
    }

    public void dismissProgress() {
        getView().hideDialogProgress();
    }

    /**
     * Uses the shared msg_progress text; only dismissProgress hides the dialog, so callers pair
     * the two.
     */
    public void showProgress() {
        getView().showDialogProgress(R.string.msg_progress);
    }

    public void showErrorMessage(String message) {
        getView().showError(message);
    }
}
