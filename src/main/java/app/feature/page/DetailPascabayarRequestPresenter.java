/*
 * Drives a PageView for one invoice request. loadPage fetches and parses an InvoiceListResponse
 * and shows the Android detail of the first PlatformTarget, or hides the content on a false status
 * or any failure. submitForm posts the form behind a progress dialog; on success it shows the
 * photo argument as the message, otherwise the server message or the exception's message.
 * loadDetail sends a request whose reply and error are both dropped. Every handler calls
 * getView(), so a view must be attached when results arrive.
 */
package app.feature.page;

import net.pelnolia.mobile.R;
import app.config.AppDataFacade;
import app.model.invoice.InvoiceListResponse;
import app.model.invoice.PlatformTarget;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import java.util.List;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class DetailPascabayarRequestPresenter extends BasePresenter<PageView> {

    @Override
    public void attachView(PageView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public DetailPascabayarRequestPresenter(AppDataFacade apiHelper, DataManager dataManager, DataStore preferenceHelper, ServiceLocator schedulerProvider, Gson gson) {
        super(apiHelper, dataManager, preferenceHelper, schedulerProvider, gson);
    }

    /**
     * Both ids go to fetchPage with the stored token, and the reply string is parsed with Gson
     * into an InvoiceListResponse before handlePageResult sees it.
     */
    public void loadPage(int id, int id_item) {
        getCompositeSubscription().a(getApi().fetchPage(id, id_item, getApi().getToken())
                .q(this::parsePage)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handlePageResult, this::onPageError));
    }

    private InvoiceListResponse parsePage(String response) throws Throwable {
        return getGson().fromJson(response, InvoiceListResponse.class);
    }

    private void handlePageResult(InvoiceListResponse result) throws Throwable {
        // A false status hides the content. A true one shows only the first PlatformTarget of the
        // result list, and an empty list reaches onItemError through firstOrError, which also
        // hides the content.
        if (result.getStatus()) {
            jf.f_2.p(result.getResult()).o(
                    DetailPascabayarRequestPresenter::flattenList).firstOrError()
                    .subscribe(this::showItem, this::onItemError)
                    .dispose();
        } else {
            getView().hideContent();
        }
    }


    private static Iterable<PlatformTarget> flattenList(List<PlatformTarget> items) throws Throwable {
        return items;
    }

    /**
     * Only the Android part of the target is passed on to the view as an InvoiceDetail.
     */
    private void showItem(PlatformTarget item) throws Throwable {
        getView().showDetail(item.getAndroid());
    }

    private void onItemError(Throwable throwable) throws Throwable {
        getView().hideContent();
    }

    private void onPageError(Throwable throwable) throws Throwable {
        getView().hideContent();
    }

    public void submitForm(int id, String photo, String path, String request) {
        // The progress dialog opens before the request starts, and both result handlers close it,
        // so any new result path must also call hideDialogProgress.
        getView().showDialogProgress(R.string.msg_progress);
        // The id, photo, path and request text are posted with the stored token, and the reply is
        // parsed into a StatusResponse.
        getCompositeSubscription().a(getApi().postForm(id, photo, path, request, getApi().getToken())
                .q(this::parseResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(status -> handleDetailResult(photo, status), this::handleDetailError));
    }

    private StatusResponse parseResult(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    private void handleDetailResult(String photo, StatusResponse status) throws Throwable {
        getView().hideDialogProgress();
        if (status.getStatus()) {
            // On success, the photo argument passed to submitForm, not a server text, is what
            // showMessage receives.
            getView().showMessage(photo);
        } else {
            // On a false status, the server's own message is shown as the error.
            getView().showError(status.getMessage());
        }
    }

    private void handleDetailError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        // A network or parse failure shows the exception's localized message, which can be null
        // for exceptions created without a message.
        getView().showError(throwable.getLocalizedMessage());
    }


    /**
     * Sends a request for the item with the stored token, showing no progress and never updating
     * the view.
     */
    public void loadDetail(int item) {
        getCompositeSubscription().a(getApi().fetchDetail(item, getApi().getToken())
                .q(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(DetailPascabayarRequestPresenter::onDetailLoaded, DetailPascabayarRequestPresenter::onDetailFailed));
    }

    private StatusResponse parseDetail(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    // the result of this request is not used
    private static void onDetailLoaded(StatusResponse response) throws Throwable {

    }

    private static void onDetailFailed(Throwable throwable) throws Throwable {

    }
}
