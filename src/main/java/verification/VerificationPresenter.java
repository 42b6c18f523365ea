package verification;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import notification.Notification;
import store.DataStore;

import java.util.List;

/**
 * Loads the notification that carries a verification code (notification/notif-detail) for the
 * verification screen, and marks the notification that opened the screen as read.
 */
public class VerificationPresenter extends BasePresenter<FlushCallback> {

    public VerificationPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                                 ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    /** The id comes from the push data as text; one that is not a number shows the error state. */
    public void loadVerification(String id) {
        int notifId;
        try {
            notifId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            getView().onVerificationError();
            return;
        }
        getCompositeSubscription().add(getApi().getNotificationDetail(notifId, getApi().getToken())
                .map(this::parseNotification)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onNotificationLoaded, this::onNotificationError));
    }

    public void dismissNotification(Integer notifId) {
        getCompositeSubscription().add(getApi().markNotificationRead(notifId, getApi().getToken())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(VerificationPresenter::ignoreResult, VerificationPresenter::ignoreResult));
    }

    private DetailReply parseNotification(String json) throws Throwable {
        return getGson().fromJson(json, DetailReply.class);
    }

    /** The notification of the reply, or null (the empty state) when there is none. */
    private void onNotificationLoaded(DetailReply response) throws Throwable {
        if (response.status == null || !response.status) {
            getView().onVerificationError();
            return;
        }
        Notification notification = null;
        if (response.result != null && !response.result.isEmpty() && response.result.get(0).android != null) {
            notification = response.result.get(0).android.data;
        }
        getView().onVerificationLoaded(notification);
    }

    private void onNotificationError(Throwable t) throws Throwable {
        getView().onVerificationError();
    }

    private static void ignoreResult(Object result) throws Throwable {
    }

    /** notif-detail's reply: result[]{android{data{the notification}}}. */
    static class DetailReply {
        @SerializedName("status")
        Boolean status;
        @SerializedName("result")
        List<DetailItem> result;
    }

    static class DetailItem {
        @SerializedName("android")
        DetailData android;
    }

    static class DetailData {
        @SerializedName("data")
        Notification data;
    }
}
