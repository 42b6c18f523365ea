/*
 * Shows the detail of a single funds request, identified by a "hash" extra, and lets the user act
 * on it according to its status. onCreate binds views, registers two result launchers, attaches
 * the injected presenter and asks it to load the detail. The presenter answers through
 * showRequestTypes on success, which fills every field, chooses which action buttons appear and
 * caches values in fields, or through clearForm on failure. The cached values are later forwarded
 * to the revise or clearance screens. When either screen returns RESULT_OK, the detail is fetched
 * again by the same hash.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import listeners.CostListener;
import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.revise.FundsReviseActivity;


import status.select.StatusSelectView;

import app.advance.RequestItem;
import model.ReasonItem;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class FundsHistoryDetailActivity extends BaseActivity implements StatusSelectView, CostListener {

    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.number) TextView number;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.pcode) TextView pcode;
    @BindView(R.id.pname) TextView pname;
    @BindView(R.id.custodian) TextView custodian;
    @BindView(R.id.requestor) TextView requestor;
    @BindView(R.id.unique) TextView unique;
    @BindView(R.id.unique_layout) FrameLayout unique_layout;
    @BindView(R.id.sip_budget) TextView sip_budget;
    @BindView(R.id.site_id) TextView site_id;
    @BindView(R.id.site_name) TextView site_name;
    @BindView(R.id.location) TextView location;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.recycler_today) RecyclerView recycler_today;
    @BindView(R.id.step) RecyclerView step;
    @BindView(R.id.item_cost) TextView item_cost;
    @BindView(R.id.item_cost_category) TextView item_cost_category;
    @BindView(R.id.item_cost_detail) TextView item_cost_detail;
    @BindView(R.id.item_detail) TextView item_detail;
    @BindView(R.id.item_qty) TextView item_qty;
    @BindView(R.id.layout_advance_request) LinearLayout layout_advance_request;
    @BindView(R.id.amount_total) TextView amount_total;
    @BindView(R.id.bank_layout) LinearLayout bank_layout;
    @BindView(R.id.bank_action) ImageView bank_action;
    @BindView(R.id.bank) ExpandableRelativeLayout bank;
    @BindView(R.id.bank_name) TextView bank_name;
    @BindView(R.id.bank_account) TextView bank_account;
    @BindView(R.id.bank_number) TextView bank_number;
    @BindView(R.id.total) TextView total;
    @BindView(R.id.status) TextView status;
    @BindView(R.id.status_layout) FrameLayout status_layout;
    /**
     * Color resources bound as drawables so they can be passed to setBackground on the status
     * badge: green for cleared, orange for awaiting clearance, red for rejected and blue for every
     * other status.
     */
    @BindDrawable(R.color.approve_gradation_finish) Drawable green;
    @BindDrawable(R.color.approve_gradation_pending) Drawable orange;
    @BindDrawable(R.color.approve_gradation_reject) Drawable red;
    @BindDrawable(R.color.approve_gradation_active) Drawable blue;
    @BindView(R.id.sow) TextView sow;
    @BindView(R.id.sub_project) TextView sub_project;
    @BindView(R.id.approval) LinearLayout approval;
    @BindView(R.id.revise) Button revise;
    @BindView(R.id.accept) Button accept;
    @BindView(R.id.reject) Button reject;
    @BindView(R.id.clearance) Button clearance;
    @BindView(R.id.remark_reject_title) TextView remark_reject_title;
    @BindView(R.id.remark_reject_layout) LinearLayout remark_reject_layout;
    @BindView(R.id.remark_reject) TextView remark_reject;
    @BindView(R.id.lay_justification) LinearLayout lay_justification;
    @BindView(R.id.tv_justification) TextView tv_justification;
    /**
     * Key of the record being shown, read from the launching intent; it is sent to
     * presenter.loadDetail on first load, on swipe refresh and after a successful revise or
     * clearance.
     */
    private String hash = "";
    /**
     * The fields from here down hold no UI; they start as empty strings and are overwritten by
     * showRequestTypes so the click handlers can forward them as intent extras.
     */
    private String stageName = "";
    private String projectCode = "";
    private String subProject = "";
    private String projectName = "";
    private String custodianUserId = "";
    private String custodian_ = "";
    private String talroFenId = "";
    private String sipNumber = "";
    private String site = "";
    private String siteName = "";
    private String location_ = "";
    private String sow_ = "";
    private String itemCost = "";
    private String itemCostCategory = "";
    private String itemCostDetail = "";
    private String gross = "";
    private String bankName = "";
    private String bankAccount = "";
    private String bankNumber = "";
    private String grossAmount = "";
    private String itemDetail = "";
    private String justification = "";
    private Boolean isAdvance = false;
    /**
     * Stays null until the first successful load, so it is only meaningful after showRequestTypes
     * has run.
     */
    private Integer quantity;
    private CostListener listener;

    /**
     * Both launchers are created in onCreate because AndroidX only allows
     * registerForActivityResult before the activity reaches the STARTED state.
     */
    private ActivityResultLauncher<Intent> reviseLauncher;
    private ActivityResultLauncher<Intent> clearanceLauncher;

    @Inject FundsHistoryDetailPresenter presenter;

    /**
     * The order matters: injection must precede attachPresenter, ButterKnife must bind before the
     * toolbar and other views are used, and the presenter must be attached before
     * loadHashFromBundle triggers the first load.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_history_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Kept in a field so showRequestTypes can hand this activity to the advance cost adapter
        // as its cost listener.
        listener = this;

        registerReviseLauncher();
        registerClearanceLauncher();
        setupToolbar();
        attachPresenter();
        loadHashFromBundle(getIntent().getExtras());
        setupBankExpansion();
        showLoadingState();
        setupSwipeToRefresh();
        setupLists();
    }

    private void registerClearanceLauncher() {
        clearanceLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleClearanceResult);
    }

    private void registerReviseLauncher() {
        reviseLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleReviseResult);
    }

    private void attachPresenter() {
        presenter.attachView(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The bank section starts collapsed; the listener turns the arrow from 0 to 180 degrees on
     * expand and back from 180 to 0 on collapse, so the arrow always reflects the section's state.
     */
    private void setupBankExpansion() {
        bank.collapse();
        // The whole header row toggles the section, not just the arrow icon.
        bank_layout.setOnClickListener(v -> toggleBank(v));
        bank.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(bank_action, 180f, 0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(bank_action, 0f, 180f).start();
            }
        });
    }

    /**
     * A pull re-fetches the same hash; the spinner is stopped later by showRequestTypes or
     * clearForm, not here.
     */
    private void setupSwipeToRefresh() {
        swipe.setOnRefreshListener(this::reloadDetail);
    }

    /**
     * The clicked view is ignored; the bank section toggles no matter which view was tapped.
     */
    private void toggleBank(View view) {
        bank.toggle();
    }

    /**
     * Each list gets its own LinearLayoutManager because a layout manager can be attached to only
     * one RecyclerView, and nested scrolling is disabled so the lists scroll together with the
     * enclosing page instead of on their own.
     */
    private void setupLists() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager_ =
                new LinearLayoutManager(this);
        step.setLayoutManager(linearLayoutManager_);
        step.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager_2 =
                new LinearLayoutManager(this);
        recycler_today.setLayoutManager(linearLayoutManager_2);
        recycler_today.setNestedScrollingEnabled(false);
    }

    private void showLoadingState() {
        state.setViewState(MultiStateView.ViewState.LOADING);
    }

    /**
     * Unlike the reloads after a revise or clearance result, this first switches back to the
     * loading view, so the old content is hidden while fetching.
     */
    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(hash);
    }

    /**
     * getStartIntent adds no extras, so callers must put "hash" themselves; with no extras at all
     * the screen closes immediately, and if extras exist but lack "hash", hash becomes null and is
     * passed on as is.
     */
    private void loadHashFromBundle(Bundle extras) {
        if (extras != null) {
            hash = extras.getString("hash");
            presenter.loadDetail(hash);
        } else {
            finish();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Returns true for every item, so every menu selection is treated as handled; only the up
     * arrow has an effect, which is to close the screen.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Builds a bare intent; the caller must add the "hash" extra before starting it, otherwise
     * loadHashFromBundle finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FundsHistoryDetailActivity.class);
    }

    /**
     * Success callback: fills the header, chooses the status badge and buttons, binds the three
     * lists and caches the values reused by the click handlers, then shows the content and stops
     * the refresh spinner.
     */
    @Override public void showRequestTypes(ReasonItem item) {
        number.setText(item.getDetail().getSipNumber());
        // The server value is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as dd MMMM
        // yyyy, HH:mm, with the suffix " WIB" added.
        date.setText(String.format("%s WIB", DateUtils.reformatDate(item.getDetail().getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        pcode.setText(item.getDetail().getProjectCode());
        pname.setText(item.getDetail().getProjectName());
        sub_project.setText(item.getDetail().getSubProject());
        requestor.setText(item.getDetail().getRequestor());
        custodian.setText(item.getDetail().getCustodian());
        unique.setText(item.getDetail().getUniqueId());
        // Set before the switch because the default branch tests stageName to decide whether
        // revising is offered.
        stageName = item.getDetail().getStageName();
        // Matching is exact and case sensitive on the status string, so any value not listed,
        // including a different spelling, falls through to the default branch.
        switch (item.getDetail().getStatus()) {
            // Submitted or initialising requests can only be revised: the approval area shows the
            // revise button alone on a blue badge that carries the raw status text.
            case "Request Submited":
            case "Initialisation":
                approval.setVisibility(View.VISIBLE);
                revise.setVisibility(View.VISIBLE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                clearance.setVisibility(View.GONE);
                status_layout.setBackground(blue);
                status.setText(item.getDetail().getStatus());
                remark_reject_title.setVisibility(View.GONE);
                remark_reject_layout.setVisibility(View.GONE);
                break;
            // A rejected request offers no actions; the whole approval area is hidden and the
            // reject remark becomes visible.
            case "Rejected":
                approval.setVisibility(View.GONE);
                revise.setVisibility(View.GONE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                clearance.setVisibility(View.GONE);
                status_layout.setBackground(red);
                status.setText(getText(R.string.approval_status_rejected));
                remark_reject_title.setVisibility(View.VISIBLE);
                remark_reject_layout.setVisibility(View.VISIBLE);
                remark_reject.setText(item.getRemarkReject());
                break;
            // A finished request is green with no buttons once cleared; if it is not yet cleared,
            // the badge turns orange with the pending label and only the clearance button is
            // shown.
            case "Finished":
                if (item.getDetail().isCleared()) {
                    approval.setVisibility(View.VISIBLE);
                    revise.setVisibility(View.GONE);
                    accept.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    clearance.setVisibility(View.GONE);
                    status_layout.setBackground(green);
                    status.setText(getText(R.string.approval_status_finish));
                    remark_reject_title.setVisibility(View.GONE);
                    remark_reject_layout.setVisibility(View.GONE);
                } else {
                    approval.setVisibility(View.VISIBLE);
                    revise.setVisibility(View.GONE);
                    accept.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    clearance.setVisibility(View.VISIBLE);
                    status_layout.setBackground(orange);
                    status.setText(getText(R.string.approval_status_pending));
                    remark_reject_title.setVisibility(View.GONE);
                    remark_reject_layout.setVisibility(View.GONE);
                }
                break;
            default:
                // Revising is offered only at confirmation stages or on revise forms
                if (stageName.equalsIgnoreCase("Attachment Confirmation") ||
                        stageName.equalsIgnoreCase("Attachment Confirmation Revision 1") ||
                        stageName.equalsIgnoreCase("Attachment Confirmation Revision 2") ||
                        stageName.equalsIgnoreCase("Payment Confirmation") ||
                        stageName.equalsIgnoreCase("Payment & Attachment Confirmation") ||
                        stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 1") ||
                        stageName.equalsIgnoreCase("Payment & Attachment Confirmation Revision 2") ||
                        item.getDetail().getForm().equalsIgnoreCase("form revise") ||
                        item.getDetail().getForm().equalsIgnoreCase("form revise approval")) {
                    approval.setVisibility(View.VISIBLE);
                    revise.setVisibility(View.VISIBLE);
                } else {
                    approval.setVisibility(View.GONE);
                    revise.setVisibility(View.GONE);
                }
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                clearance.setVisibility(View.GONE);
                status_layout.setBackground(blue);
                status.setText(item.getDetail().getStatus());
                remark_reject_title.setVisibility(View.GONE);
                remark_reject_layout.setVisibility(View.GONE);
                break;
        }
        // The SIP number fills both the header number and this budget field.
        sip_budget.setText(item.getDetail().getSipNumber());
        site_id.setText(item.getDetail().getSite());
        site_name.setText(item.getDetail().getSiteName());
        location.setText(item.getDetail().getLocation());
        sow.setText(item.getDetail().getSow());
        item_cost.setText(item.getDetail().getItemCost());
        item_cost_category.setText(item.getDetail().getItemCostCategory());
        item_cost_detail.setText(item.getDetail().getItemCostDetail());
        // A null item detail is shown with the mrf_empty placeholder string rather than as blank
        // text.
        item_detail.setText(item.getDetail().getItemDetail() == null ? getString(R.string.mrf_empty) : item.getDetail().getItemDetail());
        // Both branches give the same text; the quantity is shown as its decimal string, for
        // example 3 becomes "3".
        item_qty.setText((item.getDetail().getQty() == 1) ? "1" : item.getDetail().getQty().toString());
        // The on-screen total is prefixed with "IDR " and formatted, while grossAmount keeps the
        // raw value for copying in onClickGross.
        total.setText("IDR " + CurrencyFormatter.format(String.valueOf(item.getDetail().getGross())));
        grossAmount = item.getDetail().getGross();
        bank_name.setText(item.getDetail().getBankName());
        bank_account.setText(item.getDetail().getBankAccount());
        bank_number.setText(item.getDetail().getBankNumber());
        // With no approval steps the step list is hidden instead of showing an empty list.
        if (item.getApprovals().size() > 0) {
            FundsHistoryDetailApprovalAdapter approvalAdapter =
                    new FundsHistoryDetailApprovalAdapter(item.getApprovals());
            step.setAdapter(approvalAdapter);
        } else {
            step.setVisibility(View.GONE);
        }

        // The history adapter is set on every load, even when the history list is empty.
        FundsHistoryDetailAdapter historyDetailAdapter =
                new FundsHistoryDetailAdapter(this, item.getHistories());
        recycler.setAdapter(historyDetailAdapter);

        stageName = item.getDetail().getStageName();
        projectCode = item.getDetail().getProjectCode();
        subProject = item.getDetail().getSubProject();
        projectName = item.getDetail().getProjectName();
        // String.valueOf turns the ids into text for the intent extras, so a null id becomes the
        // text "null".
        custodianUserId = String.valueOf(item.getDetail().getCustodianUserId());
        custodian_ = item.getDetail().getCustodian();
        sipNumber = item.getDetail().getSipNumber();
        talroFenId = String.valueOf(item.getDetail().getTalroFenId());
        site = item.getDetail().getSite();
        siteName = item.getDetail().getSiteName();
        location_ = item.getDetail().getLocation();
        sow_ = item.getDetail().getSow();
        itemCost = item.getDetail().getItemCost();
        itemCostCategory = item.getDetail().getItemCostCategory();
        itemCostDetail = item.getDetail().getItemCostDetail();
        gross = item.getDetail().getGross();
        bankName = item.getDetail().getBankName();
        bankAccount = item.getDetail().getBankAccount();
        bankNumber = item.getDetail().getBankNumber();
        // Null justification and item detail are cached as empty strings, so the revise and
        // clearance screens never receive null for them.
        justification = item.getDetail().getJustification() == null ? "" : item.getDetail().getJustification();
        itemDetail = item.getDetail().getItemDetail() != null ? item.getDetail().getItemDetail() : "";
        quantity = item.getDetail().getQty() == 1 ? 1 : item.getDetail().getQty();
        isAdvance = item.getDetail().getIsAdvance();

        // The advance cost adapter receives this activity as its listener and as its last
        // argument, together with the cached item cost and site; with no advance costs, both the
        // section header and its list are hidden.
        if (item.getAdvanceCosts().size() > 0) {
            FundsHistoryDetailAdvanceCostAdapter approvalAdapter =
                    new FundsHistoryDetailAdvanceCostAdapter(item.getAdvanceCosts(), this.listener, itemCost, site, this);
            recycler_today.setAdapter(approvalAdapter);
        } else {
            layout_advance_request.setVisibility(View.GONE);
            recycler_today.setVisibility(View.GONE);
        }

        // The justification block is hidden exactly when the value is null; an empty string still
        // shows the block.
        if (item.getDetail().getJustification() == null) {
            lay_justification.setVisibility(View.GONE);
        } else {
            lay_justification.setVisibility(View.VISIBLE);
        }

        tv_justification.setText(item.getDetail().getJustification() == null ? getString(R.string.mrf_empty) : item.getDetail().getJustification());

        // Showing content and stopping the spinner come last so the user never sees a half filled
        // screen.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Handles a failed load.
     * <p>
     * This method replaces the current view with the error state and stops the refresh indicator.
     */
    @Override public void clearForm() {
        // Stopping the spinner is needed because a swipe refresh that fails would otherwise keep
        // spinning.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Handles the click on the clearance button.
     * <p>
     * This method launches the {@link FundsAttachmentActivity} with the necessary parameters,
     * including form type, project code, gross summary, and material details.
     */
    @OnClick
    public void onClearanceClick() {
        // Only the gross amount, hash, justification, item detail and quantity carry data; the
        // other keys are sent as empty strings and is_advance is always false for a clearance.
        Intent intent = FundsAttachmentActivity.getStartIntent(this);
        intent.putExtra("form", "form_clearance");
        intent.putExtra("project_code", "");
        intent.putExtra("sub_project", "");
        intent.putExtra("custodian", "");
        intent.putExtra("id_sip_budget", "");
        intent.putExtra("site", "");
        intent.putExtra("site_name", "");
        intent.putExtra("location", "");
        intent.putExtra("sow", "");
        intent.putExtra("item_cost", "");
        intent.putExtra("item_cost_category", "");
        intent.putExtra("detail_item_cost", "");
        intent.putExtra("gross", gross);
        intent.putExtra("bank_name", "");
        intent.putExtra("bank_account", "");
        intent.putExtra("bank_number", "");
        intent.putExtra("hash", hash);
        intent.putExtra("is_advance", false);
        intent.putExtra("justification", justification);
        intent.putExtra("item_detail", itemDetail);
        // The quantity goes under the key "amount_material" here, while onReviseClick sends it
        // under "qty".
        intent.putExtra("amount_material", quantity);
        // The result arrives in handleClearanceResult, which reloads the detail when it is
        // RESULT_OK.
        this.clearanceLauncher.launch(intent);
    }

    /**
     * Handles the click on the "Gross" field.
     * <p>
     * This method copies the gross amount to the device's clipboard and displays a toast message
     * indicating that the copy action was successful.
     */
    @OnClick
    public void onClickGross() {
        final ClipboardManager clipboard =
                (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        // Copies the raw gross value as cached by showRequestTypes, not the "IDR " formatted total
        // shown on screen; before the first load this is the initial empty string.
        ClipData clip = ClipData.newPlainText("gross", grossAmount);
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast(this, getString(R.string.mrf_copy));
    }

    /**
     * Handles the click on the "Unique ID" field.
     * <p>
     * This method copies the unique ID to the device's clipboard and displays a toast message
     * indicating that the copy action was successful. The unique ID is copied with surrounding quotes.
     */
    @OnClick public void onClickUniqueID() {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The visible text is trimmed and wrapped in single quotes, so " ABC1 " is copied as
        // "'ABC1'".
        android.content.ClipData clip =
                android.content.ClipData.newPlainText("uniqueid",
                        "'" + unique.getText().toString().trim() + "'");
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast(this, getString(R.string.mrf_copy));
    }

    /**
     * Opens the revise form with every value cached by the last showRequestTypes call; the result
     * is handled in handleReviseResult.
     */
    @OnClick
    public void onReviseClick() {
        final Intent intent = FundsReviseActivity.getStartIntent(FundsHistoryDetailActivity.this);
        intent.putExtra("form", "form_revise");
        intent.putExtra("hash", hash);
        intent.putExtra("project_code",projectCode);
        intent.putExtra("sub_project",subProject);
        intent.putExtra("project_name",projectName);
        intent.putExtra("userid_custodian",custodianUserId);
        intent.putExtra("custodian",custodian_);
        intent.putExtra("sip_number",sipNumber);
        // The talroFenId value is sent under the key "id_sip_budget", separate from the SIP number
        // sent as "sip_number".
        intent.putExtra("id_sip_budget",talroFenId);
        intent.putExtra("site",site);
        intent.putExtra("site_name",siteName);
        intent.putExtra("location",location_);
        intent.putExtra("sow",sow_);
        intent.putExtra("item_cost",itemCost);
        intent.putExtra("item_cost_category",itemCostCategory);
        intent.putExtra("detail_item_cost",itemCostDetail);
        intent.putExtra("gross",gross);
        intent.putExtra("bank_name",bankName);
        intent.putExtra("bank_account",bankAccount);
        intent.putExtra("bank_number",bankNumber);
        intent.putExtra("is_advance", isAdvance);
        intent.putExtra("justification", justification);
        intent.putExtra("item_detail", itemDetail);
        // The key is "qty" here, unlike "amount_material" used by the clearance screen.
        intent.putExtra("qty", quantity);
        reviseLauncher.launch(intent);
    }

    /**
     * Sums the amounts as whole numbers, so each amount's fraction is dropped before adding:
     * amounts 150000.75 and 25000.5 give 150000 + 25000 = 175000, shown as "IDR " plus the
     * formatted value.
     */
    @Override public void showAmountTotal(List<RequestItem> arrayList) {
        Integer totalAmount = 0;
        // For an empty list the total text is left as it was, not reset to zero.
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                totalAmount = totalAmount + arrayList.get(i).getAmount().intValue();
            }
            amount_total.setText("IDR " + CurrencyFormatter.format(String.valueOf(totalAmount)));
        }
    }

    /**
     * RESULT_OK re-fetches the detail without switching to the loading view, so the old content
     * stays until the new one replaces it; a cancel does nothing, and any other result code shows
     * the revise_failed toast.
     */
    private void handleReviseResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                presenter.loadDetail(hash);
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.revise_failed));
        }
    }

    /**
     * Mirrors handleReviseResult, including its revise_failed toast for result codes other than OK
     * or cancel.
     */
    private void handleClearanceResult(ActivityResult result) {
       switch (result.getResultCode()) {
           case Activity.RESULT_OK:
               presenter.loadDetail(hash);
               break;
           case Activity.RESULT_CANCELED:
               break;
           default:
               AppUtils.showToast(this, getString(R.string.revise_failed));
       }
    }
}
