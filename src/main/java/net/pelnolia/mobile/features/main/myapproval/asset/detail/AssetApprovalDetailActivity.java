/*
 * Shows one asset approval request and lets the user approve selected steps, approve all of them,
 * reject all of them with a remark, or open a receive screen. onCreate takes the id from the
 * launch extras and asks the injected presenter to load the request, which comes back through
 * showItems and fills the header, the history-step list and the approvable-step list. Two parallel
 * lists, approvalSteps and checkedItems, are built in the same order and are later indexed
 * together. The adapter reports checkbox changes to onItemChecked, which keeps both lists and the
 * accept-button count in step. The form type string decides which controls show and what each
 * accept action needs before it builds a JSON body for presenter.submitForm, whose outcome returns
 * through showSuccess or showFailure.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.callback2.ApprovalStepListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.model2.ApproverItem;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import crypto.StringCipher;
import carrepair.CarRepairStep;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset.ReceiveAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import app.presenter.approval2.ProfilePresenter;
import app.presenter.approval2.ProfileView;

import approval.ApprovalDetail;
import approval.ApprovalStep;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * Acts as the presenter's view, so loaded data and submit results arrive here. It is also its own
 * ApprovalStepListener, so the step adapter reports checkbox toggles straight back to
 * onItemChecked.
 */
public class AssetApprovalDetailActivity extends BaseActivity implements ProfileView, ApprovalStepListener {
    private int approvalId;
    /**
     * Set to this in onCreate and handed to the step adapter in showItems.
     */
    private ApprovalStepListener stepListener;

    /**
     * Number of checked approvable steps, refreshed after loading and after every toggle.
     * onAcceptClick refuses to submit while it is zero, and approveSelected puts it in its
     * confirmation text.
     */
    private int selectedCount = 0;

    /**
     * Ids of the TL and PM users picked through the search screen. Zero means nothing picked yet,
     * which blocks approval for the "form approval and set pic" type.
     */
    private int leaderId = 0, managerId = 0;

    /**
     * Stays empty until showItems runs, so a click before loading finishes falls into the default
     * branch of each switch.
     */
    private String formType = "";

    private String ownerName = "";

    /**
     * The request number up to, but not including, its last underscore. It is shown beside the
     * owner name in the responsible-confirmation message.
     */
    private String assetNumberPrefix = "";

    /**
     * Holds "0" until onCreate replaces it with the decimal form of the decrypted presenter title.
     */
    private String currentUserId = "0";

    private void showErrorDialog(String message) {
        // Used for validation messages. Dismissing the dialog runs an empty callback, so the
        // screen stays as it was.
        DialogFactory.showDataRosterDialog(this, message, false, getString(R.string.yes), AssetApprovalDetailActivity::onErrorDismissed);
    }

    private void setupStepData() {
        // Starts collapsed, which matches the arrow's unrotated position. The listener then
        // rotates the arrow by 180 degrees on each expand and back again on each collapse.
        step_data.collapse();
        step_action.setOnClickListener(this::onStepActionClick);
        step_data.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapsed() {
                AnimationUtils2.createRotation(step_arrow, 180.0F, 0.0F).start();
            }

            @Override
            public void onExpanded() {
                AnimationUtils2.createRotation(step_arrow, 0.0F, 180.0F).start();

            }
        });
    }

    private void onStepActionClick(View view) {
        step_data.toggle();
    }

    @Inject
    ProfilePresenter presenter;

    private Unbinder unbinder;
    @BindView
    Toolbar toolbar;
    @BindView
    MultiStateView stateView;

    @BindView
    TextView name;
    @BindView
    TextView number;
    @BindView
    TextView date;

    @BindView
    Button btn_accept;
    @BindView
    Button btn_confirm;

    @BindView
    LinearLayout tl;
    @BindView
    LinearLayout pm;

    @BindView
    TextView leader;

    @BindView
    TextView manager;

    @BindView
    LinearLayout btn_layout;

    @BindView
    TextView btn_pic;

    @BindView
    LinearLayout approval_layout;

    @BindView
    RecyclerView recyclerView;

    @BindView
    RecyclerView step_approval;

    private List<ApprovalStep> approvalSteps;
    private List<ApproverItem> checkedItems;

    private AssetApprovalDetailAdapter adapter;

    private ActivityResultLauncher<Intent> tlSearchLauncher, pmSearchLauncher;

    @BindView
    LinearLayout step_action;
    @BindView
    ExpandableRelativeLayout step_data;
    @BindView
    ImageView step_arrow;

    /**
     * Carries no extras. A caller must add an int "id" (and optionally "notif_id"), or
     * readIntentExtras finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssetApprovalDetailActivity.class);
    }

    @Override
    public void showItems(ApprovalDetail item, List<ApprovalStep> items, boolean canApprove, List<CarRepairStep> steps) {
        formType = item.getFormType();

        ownerName = item.getName();

        // Expects the number to contain an underscore, because otherwise lastIndexOf returns -1
        // and substring throws. For example, "AB_12_3" gives "AB_12".
        assetNumberPrefix = item.getNumber().substring(0, item.getNumber().lastIndexOf("_"));

        name.setText(item.getName());
        number.setText(item.getNumber());
        // Converts the server's yyyy-MM-dd HH:mm:ss text into day, full month name, year and time,
        // then appends the WIB zone label.
        date.setText(String.format("%s WIB", DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));

        // With no history rows, the list is hidden rather than left empty, and no adapter is set
        // on it.
        if(steps.size()>0){
            AssetApprovalDetailStepAdapter detailStepAdapter = new AssetApprovalDetailStepAdapter(this, steps);
            step_approval.setAdapter(detailStepAdapter);
        }else{
            step_approval.setVisibility(View.GONE);
        }

        // Only "form approval and set pic" shows the TL and PM pickers, and only "form confirm"
        // shows the confirm button with neither approve nor PIC controls. Every other type shows
        // the approve/reject buttons when canApprove is true, and btn_pic when it is false.
        switch (item.getFormType()) {
            case "form approval and set pic":
                tl.setVisibility(View.VISIBLE);
                pm.setVisibility(View.VISIBLE);
                btn_confirm.setVisibility(View.GONE);

                if (canApprove) {
                    btn_pic.setVisibility(View.GONE);
                    btn_layout.setVisibility(View.VISIBLE);
                } else {
                    btn_pic.setVisibility(View.VISIBLE);
                    btn_layout.setVisibility(View.GONE);
                }
                break;
            case "form approval and responsible":
                tl.setVisibility(View.GONE);
                pm.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                if (canApprove) {
                    btn_pic.setVisibility(View.GONE);
                    btn_layout.setVisibility(View.VISIBLE);
                } else {
                    btn_pic.setVisibility(View.VISIBLE);
                    btn_layout.setVisibility(View.GONE);
                }
                break;
            case "form confirm":
                tl.setVisibility(View.GONE);
                pm.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                btn_pic.setVisibility(View.GONE);
                btn_layout.setVisibility(View.GONE);
                break;
            default:
                tl.setVisibility(View.GONE);
                pm.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                if (canApprove) {
                    btn_pic.setVisibility(View.GONE);
                    btn_layout.setVisibility(View.VISIBLE);
                } else {
                    btn_pic.setVisibility(View.VISIBLE);
                    btn_layout.setVisibility(View.GONE);
                }
                break;
        }

        if (items.size() > 0) {
            // Each step starts checked unless its approval status is "Rejected" (case ignored).
            // checkedItems receives entries in the same order as approvalSteps, and later code
            // relies on index i meaning the same step in both lists.
            for (ApprovalStep step : items) {
                checkedItems.add(new ApproverItem(step.getId(), !step.getApprovalStatus().equalsIgnoreCase("Rejected")));
            }

            approvalSteps.addAll(items);

            // Checkboxes are enabled only when the user can approve, and toggles go to
            // stepListener, which is this activity.
            adapter = new AssetApprovalDetailAdapter(approvalSteps, stepListener);
            adapter.setCheckable(canApprove);
            recyclerView.setAdapter(adapter);

            // Keeps only checked items and passes that list to refreshAcceptCount, so the accept
            // button starts with the number of steps that are not rejected.
            jf.f_2.fromIterable(checkedItems)
                    .filter(ApproverItem::isChecked)
                    .toList()
                    .subscribe(this::refreshAcceptCount).dispose();

            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            // An empty step list shows the empty state and creates no adapter.
            stateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ButterKnife view bindings before the presenter lets go of this view.
        unbinder.unbind();

        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
        }

        // Returns true for every item, so the menu event is always consumed, but only the Up arrow
        // finishes the screen.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_approval_detail);

        // Injection must come before attachView and readIntentExtras, which both use the
        // presenter.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        // The Unbinder from this call is the one released in onDestroy.
        this.unbinder = ButterKnife.bind(this);

        // Both lists must exist before any presenter callback reaches showItems.
        this.checkedItems = new ArrayList<>();
        this.approvalSteps = new ArrayList<>();
        this.stepListener = this;

        // Activity result launchers have to be registered before the activity reaches the started
        // state, which is why this happens in onCreate.
        registerTlSearch();
        registerPmSearch();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        // The view is attached before readIntentExtras starts the load, so the presenter has a
        // view to report to.
        presenter.attachView(this);

        readIntentExtras(getIntent().getExtras());

        setupStepData();

        // The decrypted value is a hexadecimal number
        currentUserId = String.valueOf(Long.parseLong(new StringCipher("CIPHER_KEY_PLACEHOLDER").decrypt(presenter.getTitle()), 16));

        // Loading shows until showItems switches to content or empty, or showLoadError switches to
        // error.
        stateView.setViewState(MultiStateView.ViewState.LOADING);

        RecyclerView.LayoutManager layoutManagerA = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManagerA);

        RecyclerView.LayoutManager layoutManagerB = new LinearLayoutManager(this);
        step_approval.setLayoutManager(layoutManagerB);

        // Lets the history list scroll together with its parent instead of on its own.
        step_approval.setNestedScrollingEnabled(false);
    }

    private void readIntentExtras(Bundle extras) {
        if (extras != null) {
            // Defaults to 0 when the extra is absent. The value is kept for the "id" field of
            // every submit body.
            approvalId = extras.getInt("id");

            presenter.loadItem(approvalId);

            // A non-zero notification id triggers an extra request alongside loading the item.
            // Zero, or no extra at all, skips it.
            if (extras.getInt("notif_id", 0) != 0) {
                int id = extras.getInt("notif_id");

                presenter.requestItem(id);
            }
        } else {
            // Without extras there is nothing to load, so the screen closes.
            finish();
        }
    }

    @Override
    public void showLoadError() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showFailure() {
        DialogFactory.showDataRosterDialog(this, getString(2131887245), false, getString(R.string.yes), AssetApprovalDetailActivity::onRetryDismissed);
    }

    @Override
    public void showSuccess(boolean isAll) {
        // Marks the result as OK so the screen that launched this one can see that a decision was
        // submitted once this activity finishes.
        setResult(RESULT_OK, new Intent());

        // Hides the approval controls so the same request cannot be submitted twice from this
        // screen.
        approval_layout.setVisibility(View.GONE);

        // After approve-all, the adapter is given the updated approvalSteps so the new statuses
        // show. In both cases checkboxes are then locked.
        if (isAll) {
            adapter.setItems(approvalSteps);
        }

        adapter.setCheckable(false);

        DialogFactory.showTextOkDialog(this, getString(2131887253), false, getString(R.string.label_yes), AssetApprovalDetailActivity::onSuccessDismissed);
    }

    /**
     * A RESULT_OK result is expected to carry "userid" and "name". A missing "userid" falls back
     * to 0, which still counts as no leader chosen.
     */
    private void onTlResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            leaderId = result.getData().getIntExtra("userid", 0);

            leader.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * Same handling as onTlResult, but for the PM picker. The id goes to managerId and the name
     * goes to the manager label.
     */
    private void onPmResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            managerId = result.getData().getIntExtra("userid", 0);

            manager.setText(result.getData().getStringExtra("name"));
        }
    }

    /**
     * Receives only the checked items, so its size is the selected count shown on the accept
     * button after loading.
     */
    private void refreshAcceptCount(List<ApproverItem> checkedItems) throws Exception {
        selectedCount = checkedItems.size();
        btn_accept.setText(String.format(getString(2131887239), checkedItems.size()));
    }

    @OnClick
    public void onAcceptClick() {
        // The count check comes first, so no branch can submit an empty selection.
        if (selectedCount > 0) {
            switch (formType) {
                case "form approval and set pic":
                    // The leader is checked before the manager, so only one missing pick is
                    // reported at a time.
                    if (leaderId == 0) {
                        showErrorDialog(getString(2131886782));
                    } else if (managerId == 0) {
                        showErrorDialog(getString(2131886718));
                    } else {
                        approveSelected();
                    }
                    break;
                case "form approval and responsible":
                    // The message is filled from the presenter's subtitle with its locale in
                    // brackets, the decimal currentUserId, the presenter's hint, and the owner
                    // name with the number prefix. Confirming approves the selected steps, and
                    // cancelling only shows a toast.
                    DialogFactory.showTwoButtonMessageDialog(this, String.format(getString(2131886763), presenter.getSubtitle() + " (" + presenter.getLocale() + ")", currentUserId, presenter.getHint(), ownerName + " (" + assetNumberPrefix + ")"), false, getString(2131886113), getString(2131886134), new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            approveSelected();
                        }

                        @Override
                        public void onCancel() {
                            AppUtils.showToast(AssetApprovalDetailActivity.this, getString(2131887384));
                        }
                    });
                    break;
                case "form confirm":
                    approveSelected();
                    break;
                default:
                    approveSelected();
                    break;
            }
        } else {
            showErrorDialog(getString(2131887651));
        }
    }

    @OnClick
    public void onAcceptAllClick() {
        // Unlike onAcceptClick, there is no selected-count check. The "form confirm" type falls
        // into the default branch and goes straight to the approve-all confirmation.
        switch (formType) {
            case "form approval and set pic":
                if (leaderId == 0) {
                    showErrorDialog(getString(2131886782));
                } else if (managerId == 0) {
                    showErrorDialog(getString(2131886718));
                } else {
                    approveAll();
                }
                break;
            case "form approval and responsible":
                DialogFactory.showTwoButtonMessageDialog(this, String.format(getString(2131886763), presenter.getSubtitle() + " (" + presenter.getLocale() + ")", currentUserId, presenter.getHint(), ownerName + " (" + assetNumberPrefix + ")"), false, getString(2131886113), getString(2131886134), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        approveAll();
                    }

                    @Override
                    public void onCancel() {
                        AppUtils.showToast(AssetApprovalDetailActivity.this, getString(2131887384));
                    }
                });
                break;
            default:
                approveAll();
                break;
        }
    }

    @OnClick
    public void onConfirmClick() {
        // Opens the receive screen without extras and does not wait for a result.
        startActivity(ReceiveAssetActivity.getStartIntent(this));
    }

    @OnClick
    public void onRejectClick() {
        DialogFactory.showTextInputDialog(this, getString(2131887900), false, getString(R.string.send), getString(R.string.cancel), new InputDialogListener() {
            @Override
            public void onInput(EditText editText) {
                // Marks every step "Rejected" and unchecks every item before building the body.
                // The loop indexes checkedItems by the same i as approvalSteps.
                for (int i = 0; i < approvalSteps.size(); i++) {
                    approvalSteps.get(i).setStatus("Rejected");
                    checkedItems.get(i).setChecked(false);
                }

                JSONArray items = new JSONArray();

                // Every item id is added regardless of its checked state, so the rejection covers
                // the whole request.
                for (ApproverItem item : checkedItems) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", item.getId());
                        items.put(object);
                    } catch (JSONException e) {
                        DialogFactory.showDataRosterDialog(AssetApprovalDetailActivity.this, getString(2131886633), false, getString(R.string.yes), () -> ignoreItemJsonError());
                    }
                }

                JSONObject submitData = new JSONObject();
                try {
                    submitData.put("id", approvalId);
                    submitData.put("action", "reject");
                    submitData.put("data", items);
                    // The remark is the dialog text with surrounding whitespace trimmed.
                    submitData.put("remark", editText.getText().toString().trim());
                } catch (JSONException e) {
                    DialogFactory.showDataRosterDialog(AssetApprovalDetailActivity.this, getString(2131886633), false, getString(R.string.yes), () -> ignoreRequestJsonError());
                }

                // false marks this as a partial submission, the same flag approveSelected uses.
                // Only approveAll passes true.
                presenter.submitForm(submitData.toString(), false);
            }

            private static void ignoreRequestJsonError() {
            }

            private static void ignoreItemJsonError() {
            }

            @Override
            public void onCancel() {
                // ignore
            }

            // This callback shows the no-reject toast and submits nothing.
            @Override
            public void onConfirm() {
                AppUtils.showToast(AssetApprovalDetailActivity.this, getString(R.string.do_detail_no_reject_label));
            }
        });
    }

    @OnClick
    public void onChangeTlCLick() {
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        // The search screen gets the picker type and a string "0" id. The picked user comes back
        // through onTlResult.
        intent.putExtra("type", "tl");
        intent.putExtra("id", "0");

        tlSearchLauncher.launch(intent);
    }

    @OnClick
    public void onChangePmCLick() {
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        // Same as the TL picker but with type "pm". The result goes to onPmResult.
        intent.putExtra("type", "pm");
        intent.putExtra("id", "0");

        pmSearchLauncher.launch(intent);
    }

    @Override
    public void onItemChecked(Integer stepId, boolean isChecked) {
        for (ApprovalStep step : approvalSteps) {
            if (step.getId().equals(stepId)) {
                // Checking a step restores the approval status that matches its current status.
                // The three statuses "Rejected", "PA FAT Approved" and "Request Asset" all map to
                // "PA FAT Approved". Unchecking sets "Rejected". A status not listed here leaves
                // the approval status unchanged.
                switch (step.getStatus()) {
                    case "Rejected":
                    case "PA FAT Approved":
                    case "Request Asset":
                        if(isChecked){
                            step.setApprovalStatus("PA FAT Approved");
                        }
                        else{
                            step.setApprovalStatus("Rejected");
                        }

                        break;

                    case "PM Responsible Confirmed":
                        if(isChecked){
                            step.setApprovalStatus("PM Responsible Confirmed");
                        }
                        else{
                            step.setApprovalStatus("Rejected");
                        }

                        break;

                    case "Legal Approved":
                        if(isChecked){
                            step.setApprovalStatus("Legal Approved");
                        }
                        else{
                            step.setApprovalStatus("Rejected");
                        }

                        break;

                    case "PM Approved":
                        if(isChecked){
                            step.setApprovalStatus("PM Approved");
                        }
                        else{
                            step.setApprovalStatus("Rejected");
                        }

                        break;

                    case "TL Approved":
                        if(isChecked){
                            step.setApprovalStatus("TL Approved");
                        }
                        else{
                            step.setApprovalStatus("Rejected");
                        }

                        break;

                }
            }
        }

        // The loop does not stop at the first match, so every entry with this id follows the new
        // checked state.
        for (ApproverItem item : checkedItems) {
            if (item.getId().equals(stepId)) {
                item.setChecked(isChecked);
            }
        }

        // Recomputes the checked count after each toggle. For example, 3 items with one unchecked
        // gives a label count of 2.
        jf.f_2.fromIterable(checkedItems)
                .filter(ApproverItem::isChecked)
                .toList()
                .subscribe(this::updateAcceptCount).dispose();
    }

    private void approveAll() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887187), false, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {

                // Gives each step the approval status that matches its current status, so a
                // "Request Asset" step becomes "PA FAT Approved". Steps whose status is not listed
                // keep their earlier approval status.
                for (int i = 0; i < approvalSteps.size(); i++) {
                    switch (approvalSteps.get(i).getStatus()) {
                        case "PA FAT Approved":
                        case "Request Asset":
                            approvalSteps.get(i).setApprovalStatus("PA FAT Approved");

                            break;

                        case "PM Responsible Confirmed":
                            approvalSteps.get(i).setApprovalStatus("PM Responsible Confirmed");

                            break;

                        case "Legal Approved":
                            approvalSteps.get(i).setApprovalStatus("Legal Approved");

                            break;

                        case "PM Approved":
                            approvalSteps.get(i).setApprovalStatus("PM Approved");

                            break;

                        case "TL Approved":
                            approvalSteps.get(i).setApprovalStatus("TL Approved");

                            break;

                    }

                    // Set Status --> Check = TRUE kalau Status tidak bernilai Rejected
                    checkedItems.get(i).setChecked(!approvalSteps.get(i).getApprovalStatus().equalsIgnoreCase("Rejected"));
                }

                JSONArray items = new JSONArray();

                // Every item id is sent, checked or not, because the body lists the whole request.
                for (ApproverItem item : checkedItems) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", item.getId());
                        items.put(object);
                    } catch (JSONException e) {
                        DialogFactory.showDataRosterDialog(AssetApprovalDetailActivity.this, getString(2131886633), false, getString(R.string.yes), () -> ignoreItemJsonError());
                    }
                }

                JSONObject submitData = new JSONObject();
                try {
                    submitData.put("id", approvalId);
                    submitData.put("action", "approve");
                    submitData.put("data", items);

                    // Only this form type carries the chosen TL and PM ids. The accept handlers
                    // have already ensured both are non-zero.
                    if (formType.equalsIgnoreCase("form approval and set pic")) {
                        submitData.put("leader_responsible_tl", leaderId);
                        submitData.put("leader_responsible_pm", managerId);
                    }
                } catch (JSONException e) {
                    DialogFactory.showDataRosterDialog(AssetApprovalDetailActivity.this, getString(2131886633), false, getString(R.string.yes), () -> ignoreRequestJsonError());
                }

                // true is the flag that separates approve-all from the false sent by
                // approveSelected and reject.
                presenter.submitForm(submitData.toString(), true);
            }

            private static void ignoreItemJsonError() {
            }

            private static void ignoreRequestJsonError() {
            }

            @Override
            public void onCancel() {
                // ignore
            }
        });
    }

    private void approveSelected() {
        // The confirmation text includes selectedCount, the number last computed from the
        // checklist.
        DialogFactory.showTitledTwoButtonDialog(this, String.format(getString(2131887189), selectedCount), false, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                JSONArray items = new JSONArray();

                boolean stillRemain = false;

                for (ApproverItem item : checkedItems) {
                    JSONObject object = new JSONObject();
                    try {
                        // Only checked items go into "data". Unchecked steps are left out of the
                        // approve request rather than sent as rejected.
                        if (item.isChecked()) {
                            object.put("id", item.getId());
                            items.put(object);
                        }
                    } catch (JSONException e) {
                        DialogFactory.showDataRosterDialog(AssetApprovalDetailActivity.this, getString(2131886633), false, getString(R.string.yes), () -> ignoreItemJsonError());
                    }

                    if (stillRemain || !(stillRemain |= item.isChecked())) {
                        continue;
                    }
                }

                JSONObject submitData = new JSONObject();
                try {
                    submitData.put("id", approvalId);
                    submitData.put("action", "approve");
                    submitData.put("data", items);

                    // Same leader and manager fields as in approveAll, added only for this form
                    // type.
                    if (formType.equalsIgnoreCase("form approval and set pic")) {
                        submitData.put("leader_responsible_tl", leaderId);
                        submitData.put("leader_responsible_pm", managerId);
                    }
                } catch (JSONException e) {
                    DialogFactory.showDataRosterDialog(AssetApprovalDetailActivity.this, getString(2131886633), false, getString(R.string.yes), () -> ignoreRequestJsonError());
                }

                presenter.submitForm(submitData.toString(), false);
            }

            private static void ignoreItemJsonError() {
            }

            private static void ignoreRequestJsonError() {
            }

            @Override
            public void onCancel() {
                // ignore
            }
        });
    }

    /**
     * Called after each checkbox toggle with only the checked items. It sets selectedCount and the
     * accept-button label from their number.
     */
    private void updateAcceptCount(List<ApproverItem> checkedItems) throws Exception {
        selectedCount = checkedItems.size();
        btn_accept.setText(String.format(getString(2131887239), checkedItems.size()));
    }

    private void registerTlSearch() {
        // The launcher is created here so that onChangeTlCLick can launch the search screen later
        // and its result reaches onTlResult.
        tlSearchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTlResult);
    }

    private void registerPmSearch() {
        pmSearchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPmResult);
    }

    /**
     * The success dialog's dismiss action. Nothing else happens after the user acknowledges the
     * message.
     */
    private static void onSuccessDismissed() {
    }

    /**
     * Dismiss action for the submit-failure dialog. It starts no retry and leaves the screen
     * unchanged.
     */
    private static void onRetryDismissed() {
    }

    /**
     * Dismiss action for validation error dialogs. It leaves all selections as they were.
     */
    private static void onErrorDismissed() {
    }
}
