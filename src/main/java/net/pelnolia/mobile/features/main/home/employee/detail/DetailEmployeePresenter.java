/*
 * Runs the network requests of the employee detail screen and reports their outcome to a
 * ReminderView. Each public request calls the API with the stored token, parses the JSON text with
 * Gson on the io scheduler, and then handles the result on the main thread. Each subscription is
 * added to the composite held by BasePresenter. A view must be attached through bindView before
 * any request, since every handler calls getView(). Skill updates show a progress dialog first and
 * hide it in both their result and error handlers.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.dto.interview.CandidateListResponse;
import app.dto.interview.CandidatePlatformGroup;

import app.reminder.ReminderView;

import app.reply.StatusResponse;

import app.util.ServiceLocator;


import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import java.util.List;

public class DetailEmployeePresenter extends BasePresenter<ReminderView> {

    /**
     *  Class constructor
     *
     * @param appDataFacade
     * @param dataManager
     * @param dataStore
     * @param serviceLocator
     * @param gson
     */
    public DetailEmployeePresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(ReminderView reminderView) {
        super.attachView(reminderView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Method to load the employee detail from API
     */
    public void loadEmployeeDetail(int id) {
        // map sits before observeOn, so Gson parsing runs on the io thread and only loadSkillList
        // or handleDetailError run on the main thread.
        getCompositeSubscription().add(getApi().getEmployeeDetail(id, getApi().getToken())
                .map(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::loadSkillList, this::handleDetailError));
    }

    /**
     * A network or parse failure only hides the loading state and shows no message.
     */
    private void handleDetailError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }

    /**
     * A false status hides loading. Otherwise the result list is flattened so each
     * CandidatePlatformGroup reaches showEmployeeDetail in turn, with handleListError on failure.
     */
    private void loadSkillList(CandidateListResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable((List<CandidatePlatformGroup> group) -> {
                        return group;
                    })
                    .share()
                    .subscribe(this::showEmployeeDetail, this::handleListError)
                    .dispose();
        } else {
            getView().hideLoading();
        }
    }

    /**
     * Only the group's Android part is passed on to the view's showReminder.
     */
    private void showEmployeeDetail(CandidatePlatformGroup group) throws Throwable {
        getView().showReminder(group.getAndroid());
    }

    private void handleListError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }

    /**
     * Method to parse responses to a CandidateListResponse class
     *
     * @param json
     * @return CandidateListResponse
     * @throws Throwable
     */
    private CandidateListResponse parseDetail(String json) throws Throwable {
        return getGson().fromJson(json, CandidateListResponse.class);
    }

    /**
     * Method to update a skill through the API
     *
     * @param employeeId
     * @param skillId
     * @param ability
     */
    public void updateSkill(int employeeId, int skillId, String ability) {
        // The dialog is shown before the request starts so it covers the whole call. Both
        // handleSkillResult and handleSkillError hide it.
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(getApi().updateSkillLevel(employeeId, skillId, ability, getApi().getToken())
                .map(this::parseSkillResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::handleSkillResult, this::handleSkillError));
    }

    private void handleSkillResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        // A false status shows the server's message, while a true one switches the view to its
        // loading state.
        if (response.getStatus()) {
            getView().showLoading();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void handleSkillError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse parseSkillResponse(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Method to update a skill through the API
     *
     * @param employeeId
     * @param skillId
     * @param ability
     * @param experience
     */
    public void updateSkillWithExperience(int employeeId, int skillId, String ability, String experience) {
        // Follows the same flow as updateSkill but also sends experience, and its handleUpdate
        // methods behave like the handleSkill ones.
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(getApi().updateSkillExperience(employeeId, skillId, ability, experience, getApi().getToken())
                .map(this::parseUpdateResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::handleUpdateResult, this::handleUpdateError));
    }

    private void handleUpdateResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showLoading();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void handleUpdateError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse parseUpdateResponse(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }
}
