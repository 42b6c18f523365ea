/*
 * Loads one leave request's detail for a RatingView. loadLeaveDetail fetches the raw response on
 * the io scheduler, parses it with Gson in parseResult, and passes it to handleResult on the ui
 * scheduler. When the status is true, the first listed item goes to onDetailLoaded, which shows it
 * with the person's name. A false status, a failed request or a failure to take that item all end
 * in showRatingSaved. Title and folder name both come from the user id, and subtitle and file name
 * both come from the username.
 */
package net.pelnolia.mobile.features.main.home.work.leave.leavedetail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import app.rating.RatingView;

import app.api.permission.PermissionItem;

import app.api.permission.PermissionListResponse;

import store.DataStore;

public class LeaveDetailPresenter extends BasePresenter<RatingView> {

    private void handleResult(PermissionListResponse result) {
        if (result.getStatus()) {
            f_2.p(result.getResult())
                    .o(permissionItems -> permissionItems)
                    .firstOrError()
                    .subscribe(this::onDetailLoaded, this::onListError)
                    .dispose();
        } else {
            getView().showRatingSaved();
        }
    }

    public void loadLeaveDetail(int id) {
        // The int id is sent as a string together with the stored token, and the subscription
        // joins the composite subscription held by the base presenter.
        getCompositeSubscription().a(
                getApi().getLeaveDetail(String.valueOf(id), getApi().getToken())
                        .q(this::parseResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleResult, this::onLoadError)
        );
    }


    public LeaveDetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    private PermissionListResponse parseResult(String rawString) {
        return getGson().fromJson(rawString, PermissionListResponse.class);
    }




    private void onDetailLoaded(PermissionItem item) {
        // The view receives the item's getAndroid() value, paired with the person name taken from
        // the api facade.
        getView().showRating(item.getAndroid(), getApi().getPersonName());
    }

    private void onListError(Throwable t) {
        getView().showRatingSaved();
    }

    private void onLoadError(Throwable t) {
        getView().showRatingSaved();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
    public void bindView(RatingView view) {
        super.attachView(view);
    }

    public String getTitle() {
        return getApi().getUserId();
    }

    public String getSubtitle() {
        return getApi().getUsername();
    }

    /** The proof photo goes in the user's own folder, named after the user, as on the justification screen. */
    public String getFolderName() {
        return getApi().getUserId();
    }

    public String getFileName() {
        return getApi().getUsername();
    }

}
