/*
 * Shows one funds request for review and lets the current user approve, reject, confirm or revise
 * it. The request key arrives as an intent extra, and the presenter is asked for its summary. The
 * presenter answers through the VerificationView callbacks. showDetails fills the screen and
 * caches the request fields and its stage name. Those cached values then decide which dialogs the
 * accept and reject buttons open, and what the revise screen is given. Per-attachment and
 * per-cost-item decisions go back through the presenter, and the outcome of each decision is
 * written onto the cached attachment lists.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import callback.DateFieldListener;
import app.callback2.InputDialogListener;
import listeners.CostListener;
import app.callback2.RequestActionCallback;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.advance.AdvanceData;
import app.advance.Attachment;
import app.advance.RequestItem;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.verification.VerificationPresenter;
import app.verification.VerificationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.funds.revise.FundsReviseActivity;

import app.base.BaseActivity;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * The activity acts as the presenter's view and also as the callback for the attachment and
 * cost-item adapters, so each adapter's callbacks reach the presenter through this one object.
 */
public class DetailRequestFundsActivity extends BaseActivity implements VerificationView, RequestActionCallback, CostListener {

    @Inject
    VerificationPresenter presenter;

    @BindView(R.id.detail_approval_tl_toolbar)
    Toolbar toolbar;

    @BindView(R.id.detail_approval_tv_pcode)
    TextView pcode;

    @BindView(R.id.detail_approval_tv_remark_budget)
    TextView remark_budget;

    @BindView(R.id.detail_approval_tv_uniqueid)
    TextView unique;

    @BindView(R.id.detail_approval_tv_request_type)
    TextView request_type;

    @BindView(R.id.detail_approval_tv_pname)
    TextView pname;

    @BindView(R.id.detail_approval_tv_subproject)
    TextView sub_project;

    @BindView(R.id.detail_approval_tv_requestor)
    TextView requestor;

    @BindView(R.id.detail_approval_tv_custodian)
    TextView custodian;

    @BindView(R.id.detail_approval_tv_date)
    TextView date;

    @BindView(R.id.detail_approval_lay_remark_budget)
    LinearLayout lay_remark_budget;

    @BindView(R.id.detail_approval_vb_bank)
    ExpandableRelativeLayout bank;

    @BindView(R.id.detail_approval_tv_attachment_title)
    TextView attachment_title;

    @BindView(R.id.detail_approval_recycler_attachment)
    RecyclerView attachment;

    @BindView(R.id.detail_approval_tv_attachment_clearance_title)
    TextView attachment_clearance_title;

    @BindView(R.id.detail_approval_recycler_attachment_clearance)
    RecyclerView attachment_clearance;

    @BindView(R.id.detail_approval_tv_site_id)
    TextView site_id;

    @BindView(R.id.detail_approval_tv_site_name)
    TextView site_name;

    @BindView(R.id.detail_approval_tv_location)
    TextView location;

    @BindView(R.id.detail_approval_tv_sow)
    TextView sow;

    @BindView(R.id.detail_approval_tv_item_cost)
    TextView item_cost;

    @BindView(R.id.detail_approval_tv_item_cost_category)
    TextView item_cost_category;

    @BindView(R.id.detail_approval_tv_item_cost_detail)
    TextView item_cost_detail;

    @BindView(R.id.detail_approval_tv_item_detail)
    TextView item_detail;

    @BindView(R.id.detail_approval_tv_qty)
    TextView item_qty;

    @BindView(R.id.detail_approval_tv_total)
    TextView total;

    @BindView(R.id.detail_approval_tv_amount_total)
    TextView amount_total;

    @BindView(R.id.detail_approval_tv_bank_name)
    TextView bank_name;

    @BindView(R.id.detail_approval_tv_bank_account)
    TextView bank_account;

    @BindView(R.id.detail_approval_tv_bank_number)
    TextView bank_number;

    @BindView(R.id.detail_approval_recycler_step)
    RecyclerView step;

    @BindView(R.id.detail_approval_ll_approval)
    LinearLayout approval;

    @BindView(R.id.detail_approval_btn_reject)
    Button reject;

    @BindView(R.id.detail_approval_btn_accept)
    Button accept;

    @BindView(R.id.detail_approval_multi_state_view)
    MultiStateView state;

    @BindView(R.id.detail_approval_swipe_refresh)
    SwipeRefreshLayout swipe;

    @BindView(R.id.detail_approval_ll_bank)
    LinearLayout bank_layout;

    @BindView(R.id.detail_approval_iv_action_bank)
    ImageView bank_action;

    @BindView(R.id.detail_approval_btn_confirm)
    Button confirm;

    @BindView(R.id.detail_approval_btn_revise)
    Button revise;

    @BindView(R.id.detail_approval_layout_advance_request)
    LinearLayout layout_advance_request;

    @BindView(R.id.detail_approval_recycler_today)
    RecyclerView recycler_today;

    @BindView(R.id.detail_approval_tv_title_reject)
    TextView title_reject;

    @BindView(R.id.detail_approval_tv_subtitle_reject)
    TextView subtitle_reject;

    @BindView(R.id.detail_approval_layout_reject)
    LinearLayout layout_reject;

    @BindView(R.id.revise_vb_legend)
    LinearLayout legend;

    @BindView(R.id.detail_approval_layout_site_today)
    LinearLayout layout_site_today;

    @BindView(R.id.detail_approval_recycler_site_today)
    RecyclerView recycler_siteToday;

    @BindView(R.id.detail_approval_linear_layout_justification)
    LinearLayout lay_justification;

    @BindView(R.id.detail_approval_tv_justification)
    TextView tv_justification;

    @BindView(R.id.detail_approval_frame_layout_unique_id)
    FrameLayout unique_layout;

    /**
     * Both listeners hold this activity and are handed to the adapters built in showDetails.
     */
    private RequestActionCallback attachmentListener;
    private CostListener costListener;

    /**
     * hash and sipNumber come from the launching intent. stageName stays empty until showDetails
     * runs, so before the first load the accept and reject buttons take their non-attachment
     * branches.
     */
    private String hash = "", sipNumber = "", stageName = "";

    /**
     * These are copies of the loaded request, kept only so onReviseClick can forward them. They
     * remain empty strings until showDetails assigns them.
     */
    private String projectCode = "", subProject = "", projectName = "", custodianUserId = "", custodianName = "", idTalroFen = "", site = "", siteName = "", siteLocation = "",
            scopeOfWork = "", itemCost = "", itemCostCategory = "", detailItemCost = "", gross = "", bankName = "", bankAccount = "", bankNumber = "", grossAmount = "", itemDetail = "",
            justification = "";

    /**
     * quantity stays null until showDetails runs, so a revise launched before then sends a null
     * "qty" extra.
     */
    private Integer quantity;
    private Boolean isAdvance = false;

    private ActivityResultLauncher<Intent> approvalLauncher;

    /**
     * Both lists are kept as fixed instances and are refilled in place. The adapters and
     * showSaveResult therefore work on the same Attachment objects.
     */
    private final List<Attachment> attachmentItems = new ArrayList<>();
    private final List<Attachment> clearanceItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and view binding must finish before presenter.bindView and readExtras, because
        // readExtras already calls the presenter and the callbacks touch the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_request_funds);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        attachmentListener = this;
        costListener = this;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        presenter.bindView(this);
        // Registering for activity results must happen before the activity reaches STARTED, so the
        // launcher is created here in onCreate and not when the revise button is pressed.
        registerApprovalLauncher();
        readExtras(getIntent().getExtras());
        setupBankExpand();
        // The load request was already sent inside readExtras. The loading state set here is later
        // replaced by CONTENT in showDetails or by ERROR in showLoadError.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadData);

        // Each list gets its own layout manager, since a layout manager can belong to only one
        // RecyclerView. Nested scrolling is turned off so the lists scroll with the surrounding
        // page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        attachment.setLayoutManager(layoutManager);
        attachment.setNestedScrollingEnabled(false);

        LinearLayoutManager stepLayoutManager = new LinearLayoutManager(this);
        step.setLayoutManager(stepLayoutManager);
        step.setNestedScrollingEnabled(false);

        LinearLayoutManager attachmentClearanceLayoutManager = new LinearLayoutManager(this);
        attachment_clearance.setLayoutManager(attachmentClearanceLayoutManager);
        attachment_clearance.setNestedScrollingEnabled(false);

        LinearLayoutManager advanceTodayLayoutManager = new LinearLayoutManager(this);
        recycler_today.setLayoutManager(advanceTodayLayoutManager);
        recycler_today.setNestedScrollingEnabled(false);

        LinearLayoutManager siteTodayLayoutManager = new LinearLayoutManager(this);
        recycler_siteToday.setLayoutManager(siteTodayLayoutManager);
        recycler_siteToday.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view stops presenter callbacks from reaching a destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar close icon (home) has an action, but true is returned for every item,
        // so no menu selection is passed on.
        switch (item.getItemId()) {
            case android.R.id.home : {
                finish();
            }
            break;
        }

        return true;
    }

    /**
     * The bank details start collapsed. Tapping the header toggles them, and the arrow icon turns
     * 0 to 180 degrees on expand and back to 0 on collapse.
     */
    private void setupBankExpand() {
        bank.collapse();
        bank_layout.setOnClickListener(this::onBankLayoutClick);
        bank.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(bank_action, 180.0f, 0.0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(bank_action, 0.0f, 180.0f).start();
            }
        });
    }

    /**
     * This is the pull-to-refresh handler. It shows the loading state and asks for the summary
     * again using the hash read at start.
     */
    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadSummary(hash);
    }

    /**
     * This handles the result of the revise screen. RESULT_OK reloads the summary so the edits
     * appear, cancel does nothing, and any other code shows a general error toast.
     */
    private void onApprovalResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                presenter.loadSummary(hash);
                break;
            case RESULT_CANCELED : {
                //nothing
            }
            break;
            default :
                AppUtils.showToast(this, getString(R.string.error_general));
                break;
        }
    }

    /**
     * Without extras there is no request to show, so the activity closes itself. The "hash" key is
     * read as is, and a missing key leaves hash null.
     */
    private void readExtras(Bundle bundle) {
        if (bundle != null) {
            hash = bundle.getString("hash");
            sipNumber = bundle.getString("sip_Number");

            presenter.loadSummary(hash);

            // A notif_id of 0 counts as absent. Any other value also asks the presenter to load
            // that notification's details.
            if (bundle.getInt("notif_id", 0) != 0) {
                int notifId = bundle.getInt("notif_id");
                presenter.loadDetails(notifId);
            }

        } else {
            finish();
        }
    }

    /**
     * This is the dismiss action for the missing-validation dialog shown by onAcceptClick.
     */
    private static void doNothing() {
        //doNothing
    }

    /**
     * Approval flow. In the six attachment-confirmation stages, every attachment must first have a
     * validation result. In the payment stages, a payment date is asked for. All other stages get
     * a plain confirmation dialog.
     */
    @OnClick
    public void onAcceptClick() {
        if (stageName.equalsIgnoreCase("Attachment Confirmation") || stageName.equalsIgnoreCase("Attachment Confirmation Revision 1")
                || stageName.equalsIgnoreCase("Attachment Confirmation Revision 2") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation")
                || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 1") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 2")) {

            // If any attachment has not yet been accepted or rejected item by item, the approval
            // is stopped and an explanatory dialog is shown.
            boolean validate = hasAllFiles();
            if (validate) {
                if (stageName.equalsIgnoreCase("Payment Confirmation") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation")
                        || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 1") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 2")) {
                    DialogFactory.showDateFieldDialog(this, false, new DateFieldListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onSubmit(EditText field) {
                            String date = field.getText().toString().trim();

                            // The picked date is shown in "dd MMMM yyyy" form and is sent to the
                            // presenter as "yyyy-MM-dd". It goes in the fourth argument of
                            // submitVerification, and the reason argument stays empty.
                            String pay = DateUtils.reformatDate(date, "dd MMMM yyyy", "yyyy-MM-dd");
                            presenter.submitVerification(hash, "approve", "", pay);
                        }
                    });
                } else {
                    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dialog_text_approve), true, getString(R.string.text_close), getString(R.string.text_cancel), new ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            // An approval without a payment date sends empty strings for both the
                            // reason and the date.
                            presenter.submitVerification(hash, "approve", "", "");
                        }
                    });
                }
            } else {
                String dialogText = getString(R.string.dialog_data_roster);
                DialogFactory.showDataRosterDialog(this, dialogText, false, getString(R.string.text_dismiss), () -> doNothing());
            }
        } else {
            // For stages outside the attachment checks, only the payment-stage names need a date.
            // Any other stage name, including the empty name used before loading, falls to the
            // plain confirmation dialog.
            if (stageName.equalsIgnoreCase("Payment Confirmation") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation")
                    || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 1") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 2")) {
                DialogFactory.showDateFieldDialog(this, false, new DateFieldListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSubmit(EditText field) {
                        String date = field.getText().toString().trim();

                        String pay = DateUtils.reformatDate(date, "dd MMMM yyyy", "yyyy-MM-dd");
                        presenter.submitVerification(hash, "approve", "", pay);
                    }
                });
            } else {
                DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dialog_text_approve), true, getString(R.string.text_close), getString(R.string.text_cancel), new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        presenter.submitVerification(hash, "approve", "", "");
                    }
                });
            }
        }
    }

    /**
     * An attachment counts as undecided while isValidated() returns null, and either a true or a
     * false result counts as decided. Empty lists pass, so a request with no attachments always
     * returns true here.
     */
    private boolean hasAllFiles() {
        if (attachmentItems.size() > 0) {
            for (Attachment item : attachmentItems) {
                if (item.isValidated() == null) {
                    return false;
                }
            }
        }

        if (clearanceItems.size() > 0) {
            for (Attachment item : clearanceItems) {
                if (item.isValidated() == null) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * This copies the raw gross value cached by showDetails, not the formatted IDR text on screen.
     * Before loading it copies an empty string.
     */
    @OnClick
    public void onClickGross() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("gross", grossAmount);
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast(this, getString(R.string.copy_clipboard));
    }

    @OnClick
    public void onClickUniqueID() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The unique ID is copied wrapped in single quotes, so a displayed ABC12 is copied as
        // 'ABC12'.
        ClipData clip = ClipData.newPlainText("uniqueid", "'" + unique.getText().toString().trim() + "'");
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast(this, getString(R.string.copy_clipboard));
    }

    /**
     * Reject uses the same attachment-validation gate as accept. A rejection always needs a
     * non-empty reason, and an empty input only shows a toast while the dialog stays up.
     */
    @OnClick
    public void onRejectClick() {
        if (stageName.equalsIgnoreCase("Attachment Confirmation") || stageName.equalsIgnoreCase("Attachment Confirmation Revision 1")
                || stageName.equalsIgnoreCase("Attachment Confirmation Revision 2") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation")
                || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 1") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 2")) {
            boolean validate = hasAllFiles();
            if (validate) {
                DialogFactory.showTextInputDialog(this, getString(R.string.dialog_text_reject), false, getString(R.string.text_ok), getString(R.string.text_cancel), new InputDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onEmptyInput() {
                        AppUtils.showToast(DetailRequestFundsActivity.this, getString(R.string.field_error_general));
                    }

                    @Override
                    public void onSubmit(EditText field) {
                        String reason = field.getText().toString().trim();
                        // A rejection sends the trimmed reason and no payment date.
                        presenter.submitVerification(hash, "reject", reason, "");
                    }
                });
            } else {
                String dialogText = getString(R.string.dialog_data_roster);
                DialogFactory.showDataRosterDialog(this, dialogText, false, getString(R.string.text_dismiss), () -> doNothingReject());
            }
        } else {
            DialogFactory.showTextInputDialog(this, getString(R.string.dialog_text_reject), false, getString(R.string.text_ok), getString(R.string.text_cancel), new InputDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onEmptyInput() {
                    AppUtils.showToast(DetailRequestFundsActivity.this, getString(R.string.field_error_general));
                }

                @Override
                public void onSubmit(EditText field) {
                    String reason = field.getText().toString().trim();
                    presenter.submitVerification(hash, "reject", reason, "");
                }
            });
        }
    }

    /**
     * This is the dismiss action for the missing-validation dialog shown by onRejectClick.
     */
    private static void doNothingReject() {
        //doNothing
    }

    /**
     * This opens the revise form filled with the values cached by the last showDetails. The result
     * comes back through approvalLauncher to onApprovalResult.
     */
    @OnClick
    public void onReviseClick() {
        Intent intent = FundsReviseActivity.getStartIntent(this);
        intent.putExtra("form", "form_revise");
        intent.putExtra("hash", hash);
        intent.putExtra("project_code", projectCode);
        intent.putExtra("sub_project", subProject);
        intent.putExtra("project_name", projectName);
        intent.putExtra("userid_custodian", custodianUserId);
        intent.putExtra("custodian", custodianName);
        intent.putExtra("sip_number", sipNumber);
        // The "id_sip_budget" extra carries the idTalroFen value.
        intent.putExtra("id_sip_budget", idTalroFen);
        intent.putExtra("site", site);
        intent.putExtra("site_name", siteName);
        intent.putExtra("location", siteLocation);
        intent.putExtra("sow", scopeOfWork);
        intent.putExtra("item_cost", itemCost);
        intent.putExtra("item_cost_category", itemCostCategory);
        intent.putExtra("detail_item_cost", detailItemCost);
        intent.putExtra("gross", gross);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("bank_account", bankAccount);
        intent.putExtra("bank_number", bankNumber);
        intent.putExtra("justification", justification);
        intent.putExtra("item_detail", itemDetail);
        intent.putExtra("qty", quantity);
        intent.putExtra("is_advance", isAdvance);
        approvalLauncher.launch(intent);
    }

    /**
     * A failed load switches to the error state and stops the refresh spinner, so the user can
     * pull to retry.
     */
    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * This fills every section from the loaded request. It also caches the stage name, the gross
     * amount and the revise fields, and chooses which action buttons to show. It runs again on
     * every reload.
     */
    @Override
    public void showDetails(AdvanceData data) {
        pcode.setText(data.getAdvance().getProjectCode());

        // The remark banner appears only for a non-empty remark. Its background color is resolved
        // by looking up the server-given name as a color resource in this app's package.
        if (!data.getAdvance().getRemarkBudget().equalsIgnoreCase("")) {
            lay_remark_budget.setVisibility(View.VISIBLE);
            String color = data.getAdvance().getRemarkBudgetColor();
            int r = getResources().getIdentifier(color,"color", getPackageName());
            lay_remark_budget.setBackgroundColor(ContextCompat.getColor(this, r));
            remark_budget.setText(data.getAdvance().getRemarkBudget());
        }
        pname.setText(data.getAdvance().getProjectName());
        sub_project.setText(data.getAdvance().getSubProject());
        requestor.setText(data.getAdvance().getRequestor());
        custodian.setText(data.getAdvance().getCustodian());
        // The server timestamp "yyyy-MM-dd HH:mm:ss" is shown as "dd MMMM yyyy, HH:mm" followed by
        // the literal suffix " WIB".
        date.setText(String.format("%s WIB", DateUtils.reformatDate(data.getAdvance().getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        request_type.setText(data.getAdvance().isAdvance() ? "Advance" : "Reimbursement");

        unique.setText(data.getAdvance().getUniqueId());

        site_id.setText(data.getAdvance().getSiteId());
        site_name.setText(data.getAdvance().getSiteName());
        location.setText(data.getAdvance().getLocation());
        sow.setText(data.getAdvance().getSow());
        item_cost.setText(data.getAdvance().getItemCost());
        item_cost_category.setText(data.getAdvance().getItemCostCategory());
        item_cost_detail.setText(data.getAdvance().getDetailItemCost());
        // A null item detail falls back to the default detail string resource.
        item_detail.setText(data.getAdvance().getItemDetail() == null ? getString(R.string.text_def_item_detail) : data.getAdvance().getItemDetail());
        item_qty.setText(data.getAdvance().getQty() == 1 ? "1" : data.getAdvance().getQty().toString());
        total.setText("IDR " + CurrencyFormatter.format(String.valueOf(data.getAdvance().getGross())));

        grossAmount = data.getAdvance().getGross();

        bank_name.setText(data.getAdvance().getBankName());
        bank_account.setText(data.getAdvance().getBankAccount());
        bank_number.setText(data.getAdvance().getBankNumber());
        // Empty lists hide their section with GONE. Nothing in this method sets these sections
        // back to VISIBLE.
        if (data.getStepApproval().size() > 0) {
            DetailRequestFundsApprovalAdapter adapter = new DetailRequestFundsApprovalAdapter(data.getStepApproval());
            step.setAdapter(adapter);
        } else {
            step.setVisibility(View.GONE);
        }

        // stageName must be set here, because onAcceptClick and onRejectClick read it to choose
        // their dialogs.
        stageName = data.getAdvance().getStageName();

        // In the attachment-confirmation stages, the adapters are built with true and the legend
        // is shown. In all other stages the same lists are built with false.
        if (stageName.equalsIgnoreCase("Attachment Confirmation") || stageName.equalsIgnoreCase("Attachment Confirmation Revision 1")
                || stageName.equalsIgnoreCase("Attachment Confirmation Revision 2") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation")
                || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 1") || stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 2")) {
            legend.setVisibility(View.VISIBLE);
            if (data.getAttachment().size() > 0) {
                // The lists are cleared and refilled instead of replaced, so their adapters, and
                // the validation flags set by showSaveResult, refer to the same objects.
                attachmentItems.clear();
                attachmentItems.addAll(data.getAttachment());
                RecyclerView.Adapter<DetailRequestFundsAdapter.DetailRequestFundsViewHolder> adapter = new DetailRequestFundsAdapter(this, true, attachmentItems, attachmentListener);
                attachment.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                attachment_title.setVisibility(View.GONE);
                attachment.setVisibility(View.GONE);
            }

            if (data.getAttachmentClearance().size() > 0) {
                clearanceItems.clear();
                clearanceItems.addAll(data.getAttachmentClearance());
                RecyclerView.Adapter<DetailRequestFundsAdapter.DetailRequestFundsViewHolder> adapter = new DetailRequestFundsAdapter(this, true, clearanceItems, attachmentListener);
                attachment_clearance.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                attachment_clearance_title.setVisibility(View.GONE);
                attachment_clearance.setVisibility(View.GONE);
            }
        } else {
            if (data.getAttachment().size() > 0) {
                attachmentItems.clear();
                attachmentItems.addAll(data.getAttachment());
                RecyclerView.Adapter<DetailRequestFundsAdapter.DetailRequestFundsViewHolder> adapter = new DetailRequestFundsAdapter(this, false, attachmentItems, attachmentListener);
                attachment.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                attachment_title.setVisibility(View.GONE);
                attachment.setVisibility(View.GONE);
            }

            if (data.getAttachmentClearance().size() > 0) {
                clearanceItems.clear();
                clearanceItems.addAll(data.getAttachmentClearance());
                RecyclerView.Adapter<DetailRequestFundsAdapter.DetailRequestFundsViewHolder> adapter = new DetailRequestFundsAdapter(this, false, clearanceItems, attachmentListener);
                attachment_clearance.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                attachment_clearance_title.setVisibility(View.GONE);
                attachment_clearance.setVisibility(View.GONE);
            }
        }

        // These cached copies feed onReviseClick. itemCost and site must be set before the
        // advance-today adapter below is built, because that adapter receives them.
        projectCode = data.getAdvance().getProjectCode();
        subProject = data.getAdvance().getSubProject();
        projectName = data.getAdvance().getProjectName();
        custodianUserId = String.valueOf(data.getAdvance().getCustodianUserId());
        custodianName = data.getAdvance().getCustodian();
        idTalroFen = String.valueOf(data.getAdvance().getIdTalroFen());
        site = data.getAdvance().getSiteId();
        siteName = data.getAdvance().getSiteName();
        siteLocation = data.getAdvance().getLocation();
        scopeOfWork = data.getAdvance().getSow();
        itemCost = data.getAdvance().getItemCost();
        itemCostCategory = data.getAdvance().getItemCostCategory();
        detailItemCost = data.getAdvance().getDetailItemCost();
        gross = data.getAdvance().getGross();
        bankName = data.getAdvance().getBankName();
        bankAccount = data.getAdvance().getBankAccount();
        bankNumber = data.getAdvance().getBankNumber();
        // A null justification or item detail becomes "", so the revise screen gets a string
        // instead of null.
        justification = data.getAdvance().getJustification() == null ? "" : data.getAdvance().getJustification();
        itemDetail = data.getAdvance().getItemDetail() == null ? "" : data.getAdvance().getItemDetail();
        quantity = data.getAdvance().getQty() == 1 ? 1 : data.getAdvance().getQty();
        isAdvance = data.getAdvance().isAdvance();

        // Buttons by form: "form revise approval" shows accept, reject and revise. "form approval"
        // shows accept and reject. "form confirm" shows confirm. "form revise" shows confirm and
        // revise. Any other form hides the whole approval bar.
        switch (data.getAdvance().getForm()) {
            case "form revise approval" : {
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.GONE);
                revise.setVisibility(View.VISIBLE);
            }
            break;
            case "form approval" : {
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.GONE);
                revise.setVisibility(View.GONE);
            }
            break;
            case "form confirm" : {
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                revise.setVisibility(View.GONE);
            }
            break;
            case "form revise" : {
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                revise.setVisibility(View.VISIBLE);
            }
            break;
            default:
                approval.setVisibility(View.GONE);
                break;
        }

        // The rejection note is shown only when the remark is neither null nor empty.
        if (data.getRemarkReject() != null && !data.getRemarkReject().equalsIgnoreCase("")) {
            title_reject.setVisibility(View.VISIBLE);
            layout_reject.setVisibility(View.VISIBLE);
            subtitle_reject.setText(data.getRemarkReject());
        } else {
            title_reject.setVisibility(View.GONE);
            layout_reject.setVisibility(View.GONE);
        }

        if (data.getAdvanceToday().size() > 0) {
            DetailRequestAdvanceCostAdapter adapter = new DetailRequestAdvanceCostAdapter(data.getAdvanceToday(), costListener, itemCost, site, this);
            recycler_today.setAdapter(adapter);
        } else {
            layout_advance_request.setVisibility(View.GONE);
            recycler_today.setVisibility(View.GONE);
        }

        // The justification section is hidden only when the value is null. An empty string still
        // shows the section, with empty text.
        if (data.getAdvance().getJustification() == null) {
            lay_justification.setVisibility(View.GONE);
        } else {
            lay_justification.setVisibility(View.VISIBLE);
        }

        tv_justification.setText(data.getAdvance().getJustification() == null ? getString(R.string.text_def_item_detail) : data.getAdvance().getJustification());

        if (data.getAdvanceSiteToday().size() > 0) {
            DetailRequestSiteTodayAdapter adapter = new DetailRequestSiteTodayAdapter(data.getAdvanceSiteToday(), this);
            recycler_siteToday.setAdapter(adapter);
        } else {
            layout_site_today.setVisibility(View.GONE);
            recycler_siteToday.setVisibility(View.GONE);
        }

        // Switching to CONTENT last means partly filled views are never shown while binding is
        // under way.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showAmountTotal(List<RequestItem> data) {
        Double totalAmount = 0.0;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                totalAmount += data.get(i).getAmount();
            }
            amount_total.setText("IDR " + CurrencyFormatter.format(String.valueOf(totalAmount)));
        }
    }

    @Override
    public void showSaveResult(int flag, boolean result) {
        for (Attachment item : attachmentItems) {
            if (item.getId() == flag) {
                item.setValidated(result);
            }
        }

        for (Attachment item : clearanceItems) {
            if (item.getId() == flag) {
                item.setValidated(result);
            }
        }
    }

    /**
     * After approval the action bar is hidden and RESULT_OK is set, so the calling screen can
     * refresh. The activity closes when the dialog button is pressed.
     */
    @Override
    public void showApproved() {
        approval.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());

        DialogFactory.showTextOkDialog(this, getString(R.string.dialog_text_approved), false, getString(R.string.text_close), () -> {
            finish();
        });
    }

    /**
     * Rejection follows the same steps as approval, with its own message and OK button.
     */
    @Override
    public void showRejected() {
        approval.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());

        DialogFactory.showTextOkDialog(this, getString(R.string.dialog_text_rejected), false, getString(R.string.text_ok), () -> {
            finish();
        });
    }

    /**
     * This is called from the cost adapter. An accepted item is sent at once with its message. A
     * declined item first needs a non-empty reason, which replaces msg in the submitted decision.
     */
    @Override
    public void confirmItem(int type, boolean status, String msg) {
        if (status) {
            presenter.submitDecision(type, true, msg);
        } else {
            String pr = getString(R.string.text_rev_item_cost);

            DialogFactory.showTextInputDialog(this, pr, false, getString(R.string.text_continue), getString(R.string.text_cancel), new InputDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onEmptyInput() {
                    AppUtils.showToast(DetailRequestFundsActivity.this, getString(R.string.field_error_general));
                }

                @Override
                public void onSubmit(EditText field) {
                    String reason = field.getText().toString().trim();
                    presenter.submitDecision(type, false, reason);
                }
            });
        }
    }

    private void onBankLayoutClick(View v) {
        bank.toggle();
    }

    /**
     * StartActivityForResult returns the revise screen's result code to onApprovalResult.
     */
    private void registerApprovalLauncher() {
        approvalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onApprovalResult);
    }

    /**
     * Callers must add a "hash" extra, and may add "sip_Number" and "notif_id". Without any
     * extras, readExtras closes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailRequestFundsActivity.class);
    }
}
