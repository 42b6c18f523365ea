/*
 * Loads, submits and refreshes one payment request for the view. loadInfo shows the request from
 * the first result item and falls back to the empty state on any failure. submitInfo shows a
 * progress dialog, sends an action with a reason and reports the server's message. loadDetails
 * posts a status and discards both its result and any error. Each call parses JSON with the
 * injected Gson and reaches the view through getScheduler().ui().
 */
package app.info;

import app.config.AppDataFacade;
import data.DataManager;
import app.payment.model.PaymentItem;
import app.payment.model.PaymentResponse;
import app.reply.StatusResponse;
import store.DataStore;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import java.util.List;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class InfoPresenter extends BasePresenter<InfoView> {

    public InfoPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                         ServiceLocator appServices, Gson gson) {
        super(dataFacade, dataManager, dataStore, appServices, gson);
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    /**
     * No progress dialog is shown here. A network or parse failure reaches onSubmitFailed, which
     * shows the empty state rather than an error.
     */
    public void loadInfo(int paymentId) {
        getCompositeSubscription().add(
                getApi().getPaymentRequests(paymentId, getApi().getToken())
                        .map(raw -> parseInfo(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> onInfoLoaded(resp), err -> onSubmitFailed(err))
        );
    }

    public void submitInfo(int paymentId, String action, String reason) {
        getView().showDialogProgress(R.string.prompt_saving);
        // In submitPaymentRequest's argument list, the token comes before the reason.
        getCompositeSubscription().add(
                getApi().submitPaymentRequest(paymentId, action, getApi().getToken(), reason)
                        .map(raw -> parseStatus(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> onMessageLoaded(resp), err -> onError(err))
        );
    }

    /**
     * This call is fire-and-forget: ignoreResult and ignoreError drop every outcome, so the view
     * never hears of it.
     */
    public void loadDetails(int paymentId) {
        getCompositeSubscription().add(
                getApi().postStatus(paymentId, getApi().getToken())
                        .map(raw -> parseMessage(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> InfoPresenter.ignoreResult(resp), err -> InfoPresenter.ignoreError(err))
        );
    }

    public void bindView(InfoView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Only submitInfo raises the dialog, so this is where the dialog is hidden when that call
     * errors.
     */
    private void onError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void onSubmitFailed(Throwable err) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Both outcomes carry the server's message; the status only chooses between showMessage and
     * showError.
     */
    private void onMessageLoaded(StatusResponse resp) throws Throwable {
        getView().hideDialogProgress();
        if (resp.getStatus()) {
            getView().showMessage(resp.getMessage());
        } else {
            getView().showError(resp.getMessage());
        }
    }

    private void onLoadFailed(Throwable err) throws Throwable {
        getView().showEmpty();
    }

    private void onResultLoaded(PaymentItem item) throws Throwable {
        getView().showResult(item.getRequest());
    }

    /**
     * A false status and a failed first-item step both end in the same empty state.
     */
    private void onInfoLoaded(PaymentResponse resp) throws Throwable {
        if (resp.getStatus()) {
            // Only the first PaymentItem in the result is shown; errors from this step go to
            // onLoadFailed.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(items -> toInfoIterable(items))
                    .firstOrError()
                    .subscribe(item -> onResultLoaded(item), err -> onLoadFailed(err))
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    /**
     * parseMessage and parseStatus both read a StatusResponse. The first serves loadDetails and
     * the second serves submitInfo.
     */
    private StatusResponse parseMessage(String raw) throws Throwable {
        return getGson().fromJson(raw, StatusResponse.class);
    }

    private PaymentResponse parseInfo(String raw) throws Throwable {
        return getGson().fromJson(raw, PaymentResponse.class);
    }

    private StatusResponse parseStatus(String raw) throws Throwable {
        return getGson().fromJson(raw, StatusResponse.class);
    }

    private static Iterable toInfoIterable(List items) throws Throwable {
        return items;
    }

    private static void ignoreError(Throwable err) throws Throwable {
    }

    private static void ignoreResult(StatusResponse resp) throws Throwable {
    }
}
