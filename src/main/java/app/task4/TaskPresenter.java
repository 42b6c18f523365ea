/*
 * Drives a justification approval screen through three independent API calls. loadTasks reads the
 * approval detail and shows the first result's Android data, or the empty state on any failure.
 * submitTask shows a progress dialog and submits an employee id, job id and note. On success it
 * passes the code from the first result entry to showImage. loadTask reads an item status, and
 * both its result and its errors are dropped. Each response is parsed with the injected Gson and
 * handled through getScheduler().ui().
 */
package app.task4;

import app.config.AppDataFacade;
import data.DataManager;
import app.dto.justification.JustificationResponse;
import app.dto.justification.JustificationWrapper;
import app.net.code.CodeResponse;
import app.net.code.CodeResult;
import app.reply.StatusResponse;
import store.DataStore;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import java.util.List;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class TaskPresenter extends BasePresenter<TaskView> {

    public TaskPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                         ServiceLocator appServices, Gson gson) {
        super(dataFacade, dataManager, dataStore, appServices, gson);
    }

    /**
     * Gives callers the API's username. Each request below reads its token separately through
     * getApi().getToken().
     */
    public String getToken() {
        return getApi().getUsername();
    }

    /**
     * No dialog is shown here. On failure the view gets its empty state, through onSubmitError for
     * the call or onDetailsError for the first-item step.
     */
    public void loadTasks(int taskId) {
        TaskPresenter self = this;
        getCompositeSubscription().add(
                getApi().getJustificationApprovalDetail(String.valueOf(taskId), getApi().getToken())
                        .map(raw -> self.parseItems(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> self.onSubmitResult(resp), err -> self.onSubmitError(err))
        );
    }

    /**
     * employeeId is sent as text, so 7 becomes "7". The token is the last argument.
     */
    public void submitTask(int employeeId, String jobId, String note) {
        getView().showDialogProgress(R.string.prompt_saving);
        TaskPresenter self = this;
        getCompositeSubscription().add(
                getApi().submitJustificationApproval(String.valueOf(employeeId), jobId, note, getApi().getToken())
                        .map(raw -> self.parseTasks(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> self.onTasksLoaded(resp), err -> self.onLoadError(err))
        );
    }

    /**
     * The outcome is discarded: onTaskLoaded and onTaskError have empty bodies.
     */
    public void loadTask(int taskId) {
        TaskPresenter self = this;
        getCompositeSubscription().add(
                getApi().fetchItemStatus(taskId, getApi().getToken())
                        .map(raw -> self.parseTask(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(taskId2 -> self.onTaskLoaded(taskId2), err -> self.onTaskError(err))
        );
    }

    public void bindView(TaskView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private void onSubmitError(Throwable err) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Only submitTask raises the dialog, so this error path hides it before showing the message.
     */
    private void onLoadError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void onTaskError(Throwable err) throws Throwable {
    }

    private void onTaskLoaded(StatusResponse taskId) throws Throwable {
    }

    private void onSubmitResult(JustificationResponse resp) throws Throwable {
        if (resp.getStatus()) {
            TaskPresenter self = this;
            // Only the first element of the result list reaches onDetailsLoaded, which shows its
            // Android data.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(items -> self.toItemIterable(items))
                    .firstOrError()
                    .subscribe(data -> self.onDetailsLoaded(data), err -> self.onDetailsError(err))
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    private void onDetailsLoaded(JustificationWrapper data) throws Throwable {
        getView().showDetails(data.getAndroid());
    }

    private void onDetailsError(Throwable err) throws Throwable {
        getView().showEmpty();
    }

    /**
     * The dialog is hidden before the status check, so both branches leave it closed.
     */
    private void onTasksLoaded(CodeResponse resp) throws Throwable {
        getView().hideDialogProgress();
        if (resp.getStatus()) {
            TaskPresenter self = this;
            // Only the first result entry is used. A failure in this step goes to ignoreError, and
            // the view shows nothing further.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(items -> self.toTaskIterable(items))
                    .firstOrError()
                    .subscribe(result -> self.onImageLoaded(result), err -> self.ignoreError(err))
                    .dispose();
        } else {
            getView().showError(resp.getMessage());
        }
    }

    /**
     * The Android entry's code string is what showImage receives.
     */
    private void onImageLoaded(CodeResult result) throws Throwable {
        getView().showImage(result.getAndroid().getCode());
    }

    /**
     * Three parsers, one per response: parseTask for loadTask, parseTasks for submitTask and
     * parseItems for loadTasks.
     */
    private StatusResponse parseTask(String raw) throws Throwable {
        return getGson().fromJson(raw, StatusResponse.class);
    }

    private CodeResponse parseTasks(String raw) throws Throwable {
        return getGson().fromJson(raw, CodeResponse.class);
    }

    private JustificationResponse parseItems(String raw) throws Throwable {
        return getGson().fromJson(raw, JustificationResponse.class);
    }

    /**
     * Both helpers return the list as Iterable so flatMapIterable emits each element.
     */
    private static Iterable toItemIterable(List items) throws Throwable {
        return items;
    }

    private static Iterable toTaskIterable(List items) throws Throwable {
        return items;
    }

    private static void ignoreError(Throwable err) throws Throwable {
    }
}
