/*
 * Lists the checklist groups for one entity id taken from the launching intent and lets the user
 * open a group or send the whole checklist. Loading goes through the presenter: if getCountById
 * reports a positive count it calls loadByType, otherwise it shows progress and calls loadByName,
 * and results come back through the ItemView callbacks. When showCombined delivers task details, a
 * worker thread writes relationships, items and query entries, then hops back to the UI thread to
 * reload by type 5000 ms later. Sending builds paired JSON arrays of field values and attachment
 * files from the records; showResults then updates the matching records and ends the screen.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.GroupSelectListener;

import com.kennyc.view.MultiStateView;

import app.task.TaskDetail;
import app.task.KeyValue;

import app.item.presenter.ItemPresenter;
import app.item.presenter.ItemView;

import app.util.DialogFactory;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.config2.Group;
import app.config2.SIKAChecklistItem;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import app.api.model.DetailMasterRef;

public class GroupSIKAActivity extends BaseActivity implements ItemView, GroupSelectListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multi_view)
    MultiStateView multiStateView;
    @BindView(R.id.list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_send)
    LinearLayout buttonSend;

    @Inject
    ItemPresenter presenter;

    /**
     * This is the same list instance handed to the adapter, so it is only ever changed in place
     * with clear and addAll; assigning a new list would leave the adapter showing stale rows.
     */
    private List<Group> groups;
    /**
     * Filled by showRecords; it is the source for both sendChecklist and the matching loop in
     * showResults.
     */
    private List<SIKAChecklistItem> checklists;
    /**
     * Scroll state handed over in showParcel and restored after each group refresh; it stays null
     * until showParcel runs.
     */
    private Parcelable listState;
    private GroupSIKAAdapter adapter;

    /**
     * Bound to the main looper, so the delayed reload runs on the UI thread whatever thread
     * schedules it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Must parse as an int, because onCreate, onResume, retryLoad, refreshData and reloadDelayed
     * all pass it to Integer.parseInt; "0" is used when readArguments does not replace it.
     */
    private String entityId = "0";
    private String taskName = "";

    /**
     * The returned intent has no extras; callers need to add "id" and "task_name" for
     * readArguments to read.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, GroupSIKAActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Injection has to come before attachView and every load call below, which all use the
        // injected presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        groups = new ArrayList<>();
        checklists = new ArrayList<>();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // Attached before any load so the presenter's callbacks reach this activity.
        presenter.attachView(this);

        // Must run before the first load and before the adapter is built, since both use entityId
        // and taskName.
        readArguments(getIntent().getExtras());

        // Stays LOADING until showSummaries, showCombined or showFailure switches the state.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        if (presenter.getCountById(Integer.parseInt(entityId)) > 0) {
            presenter.loadByType(Integer.parseInt(entityId));
        } else {
            presenter.showProgress();
            presenter.loadByName(entityId);
        }

        // A tap on the error view repeats the initial load; requireNonNull throws if the layout
        // defines no error view.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(this::retryLoad);

        swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter receives the shared groups list, this activity as its selection listener,
        // and the task name read above.
        adapter = new GroupSIKAAdapter(this, groups, this, taskName);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.list_send_checklist)
    public void onButtonSendChecklistClick() {
        // The progress started here is reset later in showText or showResults.
        presenter.showProgress();
        sendChecklist();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs after onCreate and after returning from the detail screen, so the
        // category load repeats each time the screen comes back into view.
        presenter.loadByCategory(Integer.parseInt(entityId));

        // The send button shows only when getTotalCount is above zero at this moment, right after
        // loadByCategory is called.
        if (presenter.getTotalCount() > 0)
            buttonSend.setVisibility(View.VISIBLE);
        else
            buttonSend.setVisibility(View.GONE);

    }

    @Override
    public void onGroupSelected(String groupId) {
        // entityId, taskName and the chosen group id are passed on as string extras under "id",
        // "task_name" and "group".
        Intent intent = DetailSIKAActivity.getStartIntent(this);
        intent.putExtra("id", String.valueOf(entityId));
        intent.putExtra("task_name", taskName);
        intent.putExtra("group", groupId);
        startActivity(intent);
    }

    @Override
    public void showParcel(Parcelable parcelable) {
        this.listState = parcelable;
    }

    @Override
    public void showSummaries(List<Group> data) {
        // An empty result switches to the EMPTY state but leaves the earlier groups in the list.
        if (data.size() > 0) {
            groups.clear();
            groups.addAll(data);
            adapter.notifyDataSetChanged();
            // The saved scroll state is restored only after the adapter is notified, so it applies
            // to the new rows.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(listState);
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Clears the pull-to-refresh spinner for both the filled and the empty outcome.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRecords(List<SIKAChecklistItem> records) {
        // An empty list keeps the records from the previous call.
        if (records.size() > 0) {
            checklists.clear();
            checklists.addAll(records);
        }
    }

    @Override
    public void showEmpty() {
        AppUtils.showToast(this, getString(R.string.text_group_no_data));
    }

    @Override
    public void showNothing() {
        showText(getString(R.string.text_phrase_connection_error));
    }

    @Override
    public void showText(String text) {
        // Progress is cleared before the dialog so the spinner does not stay behind it.
        presenter.resetProgress();

        DialogFactory.showTextOkDialog(this, text, false, getString(R.string.text_ok), GroupSIKAActivity::doNothing);
    }

    @Override
    public void showFailure() {
        // Stops the refresh spinner and shows the error view, whose tap listener calls retryLoad.
        swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showResults(List<DetailMasterRef> values) {
        // Every record is compared with every returned value, so the loop costs records times
        // values; a record is updated once for each value with the same detail id. For example,
        // records with detail ids 5 and 7 and values with id 7 update only record 7.
        for (SIKAChecklistItem checklistItem : checklists) {
            for (DetailMasterRef value : values) {
                if (checklistItem.getIdTaskDetail() == value.getDetailId()) {
                    // Rewrites the record with its own fields, four fixed ints 0, 1, 1, 1 in place
                    // of its upload and state numbers, and the current scroll state of the list.
                    presenter.updateItem(
                            checklistItem.getIdTaskDetail(),
                            checklistItem.getIdTask(),
                            checklistItem.getIdTaskSiteInspection(),
                            checklistItem.getTaskCode(),
                            checklistItem.getTaskDetailName(),
                            checklistItem.getDescription(),
                            checklistItem.getIsText(),
                            checklistItem.getPosition(),
                            checklistItem.getTextValue(),
                            checklistItem.getIntMandatory(),
                            checklistItem.getAttachmentMandatory(),
                            checklistItem.getIntValue(),
                            checklistItem.getIsDecimal(),
                            checklistItem.getIsDecimalMandatory(),
                            checklistItem.getDecimalValue(),
                            checklistItem.getIsDate(),
                            checklistItem.getIsDateMandatory(),
                            checklistItem.getDateValue(),
                            checklistItem.getIsBool(),
                            checklistItem.getIsBoolMandatory(),
                            checklistItem.getBoolValue(),
                            checklistItem.getIsAttachment(),
                            checklistItem.getIsAttachmentMandatory(),
                            checklistItem.getAttachment(),
                            0,
                            1,
                            1,
                            1,
                            checklistItem.getStatus(),
                            checklistItem.getName(),
                            checklistItem.getQuery(),
                            checklistItem.getLongitude(),
                            checklistItem.getGroup(),
                            checklistItem.getTextType(),
                            checklistItem.getIsPredefined(),
                            Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState()
                    );

                }
            }
        }

        presenter.resetProgress();

        // The OK button finishes the activity, so the screen closes after a successful save.
        DialogFactory.showHtmlOkDialog(this, getString(R.string.text_success_saved), false, getString(R.string.text_ok), this::finish);
    }

    @Override
    public void showCombined(List<TaskDetail> taskDetails, List<KeyValue> relationships, int hasOptions) {
        // Non-empty details are saved off the UI thread; the view state stays LOADING until the
        // delayed reload shows the groups.
        if (taskDetails.size() > 0) {
            saveInBackground(taskDetails, relationships, hasOptions);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Same branch as onCreate; the unused view argument lets it serve as a click listener.
     */
    private void retryLoad(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        if (presenter.getCountById(Integer.parseInt(entityId)) > 0) {
            presenter.loadByType(Integer.parseInt(entityId));
        } else {
            presenter.showProgress();
            presenter.loadByName(entityId);
        }
    }

    /**
     * Same load branch as onCreate, triggered by the swipe gesture.
     */
    private void refreshData() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        if (presenter.getCountById(Integer.parseInt(entityId)) > 0) {
            presenter.loadByType(Integer.parseInt(entityId));
        } else {
            presenter.showProgress();
            presenter.loadByName(entityId);
        }
    }

    private void reloadDelayed() {
        // Reloads by type once the background save has written the items, then clears any progress
        // shown.
        presenter.loadByType(Integer.parseInt(entityId));

        presenter.resetProgress();
    }

    /**
     * Runs on the worker thread from saveInBackground, so the presenter calls here happen off the
     * main thread. The cache is cleared first only when hasOptions is non-zero, then
     * relationships, items and each item's query entries are written in that order.
     */
    private void saveGroupsAndTasks(int hasOptions, List<KeyValue> newRelationships, List<TaskDetail> taskDetails) {
        if (hasOptions != 0) {
            presenter.clearCache();
        }

        for (KeyValue relationship : newRelationships) {
            presenter.addRecord(relationship.getKey(), relationship.getValue());
        }

        for (TaskDetail taskDetail : taskDetails) {
            // An int value of 0 is stored as an empty string, so 12 becomes "12" but 0 becomes "";
            // an empty status is stored as "Task Created".
            presenter.createItem(
                    taskDetail.getIdTaskDetail(),
                    taskDetail.getIdTask(),
                    taskDetail.getIdTaskSiteInspection(),
                    taskDetail.getTaskName(),
                    taskDetail.getTaskDetailName(),
                    taskDetail.getDescription(),
                    taskDetail.getIsText(),
                    taskDetail.getIsTextMandatory(),
                    taskDetail.getTextValue(),
                    taskDetail.getIsInt(),
                    taskDetail.getIsIntMandatory(),
                    taskDetail.getIntValue() == 0 ? "" : String.valueOf(taskDetail.getIntValue()),
                    taskDetail.getIsDecimal(),
                    taskDetail.getIsDecimalMandatory(),
                    taskDetail.getDecimalValue() ,
                    taskDetail.getIsDate(),
                    taskDetail.getIsDateMandatory(),
                    taskDetail.getDateValue() ,
                    taskDetail.getIsBool(),
                    taskDetail.getIsBoolMandatory(),
                    taskDetail.getBoolValue() ,
                    taskDetail.getIsAttachment(),
                    taskDetail.getIsAttachmentMandatory(),
                    taskDetail.getAttachment() ,
                    0,
                    taskDetail.getIsDataUploaded(),
                    taskDetail.getIsAttachmentUploaded(),
                    0,
                    taskDetail.getStatus().equalsIgnoreCase("") ? "Task Created" : taskDetail.getStatus(),
                    taskDetail.getName(),
                    "",
                    "",
                    taskDetail.getGroup(),
                    taskDetail.getFromListEmployee(),
                    taskDetail.getIsPredefined()
            );

            // Each query pair is stored under the fixed category "hse" with the item's task id,
            // detail id and name.
            if (taskDetail.getQuery().size() > 0) {
                for (KeyValue keyValue : taskDetail.getQuery()) {
                    presenter.addEntry("hse", taskDetail.getIdTask(), taskDetail.getIdTaskDetail(), keyValue.getKey(), keyValue.getValue(), taskDetail.getName());
                }
            }
        }

        // The reload is scheduled from the UI thread after all writes above have been issued.
        GroupSIKAActivity.this.runOnUiThread(this::scheduleReload);

    }

    /**
     * With no extras the activity calls finish(); finish only marks the activity as finishing, so
     * onCreate still carries on with entityId "0" and an empty taskName.
     */
    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            entityId = bundle.getString("id");
            taskName = bundle.getString("task_name");
        } else {
            finish();
        }
    }

    /**
     * Starts a new thread on every call; nothing waits for it, and it ends by posting the reload
     * back to the UI thread.
     */
    private void saveInBackground(List<TaskDetail> taskDetails, List<KeyValue> relationships, int hasOptions) {
        new Thread(() -> saveGroupsAndTasks(hasOptions, relationships, taskDetails)).start();
    }

    private boolean fileExists(File newFile) {
        return newFile != null && newFile.exists();
    }

    /**
     * Builds one value object and one file object per record, so both arrays stay paired by index.
     * The folder name is idTask plus "_" plus the task code with dashes turned into underscores,
     * e.g. idTask 42 and code "AB-1" give "42_AB_1".
     */
    private void sendChecklist() {
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArrayFile = new JSONArray();
        File newFile;
        String folderName;
        for (SIKAChecklistItem checklistItem : checklists) {
            String tmpCode = checklistItem.getTaskCode().replaceAll("-", "_");
            folderName = checklistItem.getIdTask() + "_" + tmpCode;
            // On Android 10 and later the app's internal files directory is tried first; on older
            // versions the path starts at external storage if it is mounted, otherwise at the
            // internal files directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                newFile = new File(getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getUsername() + File.separator + "SafetyChecklist" + File.separator + folderName + File.separator, checklistItem.getAttachment());
                // Fall back to the Download folder when the file is not in app storage
                if (!fileExists(newFile)) {
                    @SuppressLint("SdCardPath")
                    File rootPath = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ?
                            Environment.getExternalStorageDirectory() : getFilesDir();
                    newFile = new File(rootPath.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + presenter.getUsername() + File.separator + "SafetyChecklist" + File.separator + folderName + File.separator, checklistItem.getAttachment());
                }

            } else {
                @SuppressLint("SdCardPath")
                File rootPath = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ?
                        Environment.getExternalStorageDirectory() : getFilesDir();
                newFile = new File(rootPath.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getUsername() + File.separator + "SafetyChecklist" + File.separator + folderName + File.separator, checklistItem.getAttachment());
            }

            try {
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObjectFile = new JSONObject();

                jsonObject.put("id_task_detail", checklistItem.getIdTaskDetail());
                jsonObject.put("id_task", checklistItem.getIdTask());
                jsonObject.put("id_task_site_inspection", checklistItem.getIdTaskSiteInspection());
                jsonObject.put("attachment_value", checklistItem.getAttachment());
                // For a non-zero text type everything from the first whitespace on is dropped, so
                // "12 kg" is sent as "12"; type 0 sends the text unchanged.
                jsonObject.put("text_value", checklistItem.getTextType() == 0? checklistItem.getTextValue(): checklistItem.getTextValue().replaceAll("\\s.*",""));
                jsonObject.put("int_value", checklistItem.getIntValue());
                jsonObject.put("decimal_value", checklistItem.getDecimalValue());
                jsonObject.put("date_value", checklistItem.getDateValue());
                jsonObject.put("bool_value", checklistItem.getBoolValue());

                // The File object is stored as is and is written out as its path text when the
                // array is turned into a string.
                jsonObjectFile.put("file", newFile);

                jsonArray.put(jsonObject);
                jsonArrayFile.put(jsonObjectFile);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both arrays go to the presenter as JSON text; the answer comes back through showResults
        // or showText.
        presenter.submitData(jsonArray.toString(), jsonArrayFile.toString());
    }

    // Dialog callback that needs no further action
    private static void doNothing() {
    }

    private void scheduleReload() {
        // Waits 5000 ms before reloadDelayed runs on the main thread.
        handler.postDelayed(GroupSIKAActivity.this::reloadDelayed, 5000);
    }
}
