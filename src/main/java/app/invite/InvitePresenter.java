/*
 * Drives the invite screen by loading the invite list and sending accept, reject and update calls.
 * Each call passes the stored token to the API, parses the JSON text with Gson inside map, runs
 * the request on the io scheduler and handles the reply on the ui scheduler. Each handler checks
 * the response status and turns the outcome into one InviteView call. The three actions show a
 * progress dialog before the request, and both their success and error handlers hide it; loading
 * the list shows no dialog. bindView hands the view to attachView, and every handler reaches it
 * through getView().
 */
package app.invite;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import api.device.DeviceResponse;
import api.device.PlatformConfig;
import com.google.gson.Gson;
import data.DataManager;
import store.DataStore;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class InvitePresenter extends BasePresenter<InviteView> {

    public InvitePresenter(AppDataFacade appData, DataManager dataManager,
                             DataStore dataStore, ServiceLocator sl, Gson gson) {
        super(appData, dataManager, dataStore, sl, gson);
    }

    public void bindView(InviteView v) { attachView(v); }

    /** Load invites */
    public void loadInvites() {
        // The request and the parseInvites step run on the io scheduler, and the chosen handler
        // runs on the ui scheduler. No progress dialog is opened, so neither handler hides one.
        getCompositeSubscription().add(
            getApi().fetchInvites(getApi().getToken())
                .map(this::parseInvites)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleInvitesResult, this::onInvitesFetchError)
        );
    }

    /** Accept invite */
    public void acceptInvite(String inviteId) {
        // Opened before subscribing. handleAcceptResult and onAcceptError both hide it, so the
        // dialog closes on success, on a false status and on failure.
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().add(
            getApi().acceptInvite(inviteId, getApi().getToken())
                .map(this::parseAccept)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleAcceptResult, this::onAcceptError)
        );
    }

    /** Reject invite */
    public void rejectInvite(String inviteId) {
        // Paired with the hideDialogProgress calls in handleRejectResult and onRejectError.
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().add(
            getApi().rejectInvite(inviteId, getApi().getToken())
                .map(this::parseReject)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleRejectResult, this::onRejectError)
        );
    }

    /** Reject invite and report the given position to the view */
    public void updateInvite(int inviteId, String userId) {
        // userId is sent to the reject endpoint as the id. inviteId is never sent; the lambda
        // below only captures it for showInviteUpdated. For example, calling with 3 and "u7"
        // rejects "u7" and reports 3.
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().add(
            getApi().rejectInvite(userId, getApi().getToken())
                .map(this::parseUpdate)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleUpdateResult(inviteId, response), this::onUpdateError)
        );
    }

    /**
     * Gson maps the JSON text onto DeviceResponse. A parse exception thrown here goes to
     * onInvitesFetchError.
     */
    private DeviceResponse parseInvites(String json) throws Throwable { return getGson().fromJson(json, DeviceResponse.class); }

    private void handleInvitesResult(DeviceResponse response) throws Throwable {
        // A false status shows the same failure as a network error, and only a true status reaches
        // the list.
        if (response.getStatus()) {
            // Flattens the result list and keeps its first element, so only the first
            // PlatformConfig reaches onInvitesData.
            jf.f_2.just(response.getResult())
                .flatMapIterable(InvitePresenter::toIterable)
                .firstElement()
                .subscribe(this::onInvitesData, this::onInvitesError)
                .dispose();
        } else {
            getView().showInviteFailed();
        }
    }

    /**
     * A raw-typed pass-through that lets flatMapIterable treat the result list itself as the
     * Iterable to flatten.
     */
    private static Iterable toIterable(List list) throws Throwable { return list; }

    private void onInvitesData(PlatformConfig response) throws Throwable {
        // The devices of the first config's android entry become the invite list.
        getView().showInvites(response.getAndroid().getDevice());
    }

    /**
     * A failure inside the first-element chain and a failed fetch or parse both end in
     * showInviteFailed, so the view cannot tell them apart.
     */
    private void onInvitesError(Throwable error) throws Throwable { getView().showInviteFailed(); }

    private void onInvitesFetchError(Throwable error) throws Throwable { getView().showInviteFailed(); }

    private StatusResponse parseUpdate(String json) throws Throwable { return getGson().fromJson(json, StatusResponse.class); }

    /**
     * Hides the dialog opened by updateInvite before branching. On a false status the server's
     * message is shown instead of showInviteUpdated.
     */
    private void handleUpdateResult(int inviteId, StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showInviteUpdated(inviteId);
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Covers network and Gson parse failures and shows the throwable's localized message.
     */
    private void onUpdateError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private StatusResponse parseReject(String json) throws Throwable { return getGson().fromJson(json, StatusResponse.class); }

    private void handleRejectResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showInviteRejected();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onRejectError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private StatusResponse parseAccept(String json) throws Throwable { return getGson().fromJson(json, StatusResponse.class); }

    private void handleAcceptResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showInviteAccepted();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onAcceptError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Only delegates to the base class and adds no cleanup of its own.
     */
    @Override
    public void detachView() {
        super.detachView();
    }
}
