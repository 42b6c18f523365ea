/*
 * Fetches the reimbursement approval list for the current token and parses the JSON body with Gson
 * into a ReimbursementResponse. It passes the first result's reimbursements and requestors to the
 * attached CommentListView. The request and the parse run on the io scheduler and the callbacks on
 * the ui scheduler, and the subscription is held in the composite subscription. A false status, a
 * failed request or parse, or an empty result list each end in showLoadError.
 */
package commentlist;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.reimbursement3.ReimbursementResponse;
import app.reimbursement3.ReimbursementResult;

import java.util.List;


import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class CommentListPresenter extends BasePresenter<CommentListView> {

    public void attach(CommentListView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public CommentListPresenter(AppDataFacade dataProvider, DataManager api, DataStore preference,
                                ServiceLocator scheduler, Gson gson) {
        super(dataProvider, api, preference, scheduler, gson);
    }

    public void loadComments() {
        // Parsing sits before observeOn, so it stays on the io side, and a Gson exception reaches
        // onFetchError just like a failed request.
        getCompositeSubscription().add(getApi().listReimbursementApproval(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResult, this::onFetchError));
    }

    private ReimbursementResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, ReimbursementResponse.class);
    }

    /**
     * Only the first element of the result list is used. firstOrError sends an empty list to
     * onLoadError, so the view gets showLoadError instead of no callback at all.
     */
    private void handleResult(ReimbursementResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(CommentListPresenter::toIterable)
                    .firstOrError()
                    .subscribe(this::onCommentsLoaded, this::onLoadError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Returns the list unchanged so flatMapIterable emits its elements in order; for [r0, r1] it
     * emits r0 then r1, and firstOrError keeps r0.
     */
    private static Iterable toIterable(List items) throws Throwable {
        return items;
    }

    private void onCommentsLoaded(ReimbursementResult result) throws Throwable {
        getView().showReimbursements(result.getAndroid().getReimbursement(), result.getAndroid().getArrRequestor());
    }

    private void onFetchError(Throwable error) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Failures of the inner chain in handleResult land here rather than in onFetchError, though
     * the view sees the same error.
     */
    private void onLoadError(Throwable error) throws Throwable {
        getView().showLoadError();
    }
}
