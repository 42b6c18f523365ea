package app.items6;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.config.AppDataFacade;
import app.page.PageItem;
import app.util.ServiceLocator;

import data.DataManager;

import employeedata.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * The applicant list (candidates and interviews): whether the user may manage interviews, the
 * applicants of a category page by page, the vacancies an applicant applied to, and assigning an
 * interviewer to one of them. Replies are the usual {status, message, result: [{android}]}.
 */
public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                             ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /** vacancy/get-access-module: android.access tells whether the user manages interviews. */
    public void checkAccess() {
        getCompositeSubscription().add(getApi().fetchInterviewers(getApi().getToken())
                .map(this::android)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(android -> getView().onAccessChecked(android != null && android.has("access")
                                && android.get("access").getAsBoolean()),
                        error -> getView().onAccessChecked(false)));
    }

    /**
     * vacancy/list-applicant: the applicants of the category from the offset, filtered by the
     * field and query; android.has_more says whether an applicant may still get an interviewer.
     */
    public void loadEmployees(int offset, String category, String field, String query) {
        getCompositeSubscription().add(getApi().fetchApplicants(offset, category, field, query, getApi().getToken())
                .map(this::android)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onEmployees, error -> getView().showError()));
    }

    private void onEmployees(JsonObject android) throws Throwable {
        if (android == null) {
            getView().showError();
            return;
        }
        JsonElement data = android.get("data");
        List<CategoryItem> items = data == null || !data.isJsonArray() ? new ArrayList<>()
                : getGson().fromJson(data, new TypeToken<List<CategoryItem>>() { }.getType());
        boolean hasMore = android.has("has_more") && android.get("has_more").getAsBoolean();
        getView().showEmployees(items, hasMore);
    }

    /** vacancy/view-detail: the vacancies the applicant applied to, offered for the interview. */
    public void loadOptions(int userId) {
        getCompositeSubscription().add(getApi().fetchApplicantVacancies(String.valueOf(userId), getApi().getToken())
                .map(this::android)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(android -> getView().showOptions(options(android), userId),
                        error -> getView().showError(error.getLocalizedMessage())));
    }

    private static List<PageItem> options(JsonObject android) {
        List<PageItem> options = new ArrayList<>();
        JsonElement data = android == null ? null : android.get("data");
        if (data != null && data.isJsonArray()) {
            for (JsonElement element : (JsonArray) data) {
                JsonObject o = element.getAsJsonObject();
                options.add(new PageItem(o.get("id_apply_vacancy").getAsInt(), text(o, "title"), text(o, "subtitle")));
            }
        }
        return options;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** vacancy/set-interviewer: the interviewer and screening date of the applied vacancy; then offers a reload. */
    public void assignInterviewer(int idApplyVacancy, int interviewer, String date, int priority) {
        getView().showDialogProgress(net.pelnolia.mobile.R.string.please_wait);
        getCompositeSubscription().add(getApi().assignInterviewer(idApplyVacancy, interviewer, date, priority, getApi().getToken())
                .map(json -> getGson().fromJson(json, JsonObject.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(reply -> {
                    getView().hideDialogProgress();
                    if (reply.has("status") && reply.get("status").getAsBoolean()) {
                        getView().showSyncPrompt();
                    } else {
                        getView().showError(text(reply, "message"));
                    }
                }, error -> {
                    getView().hideDialogProgress();
                    getView().showError(error.getLocalizedMessage());
                }));
    }

    /** The android part of the first result, or null when the status is false. */
    private JsonObject android(String json) throws Throwable {
        JsonObject reply = getGson().fromJson(json, JsonObject.class);
        if (reply == null || !reply.has("status") || !reply.get("status").getAsBoolean()) {
            return null;
        }
        JsonElement result = reply.get("result");
        if (result == null || !result.isJsonArray() || ((JsonArray) result).size() == 0) {
            return null;
        }
        JsonElement android = ((JsonArray) result).get(0).getAsJsonObject().get("android");
        return android != null && android.isJsonObject() ? android.getAsJsonObject() : null;
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
