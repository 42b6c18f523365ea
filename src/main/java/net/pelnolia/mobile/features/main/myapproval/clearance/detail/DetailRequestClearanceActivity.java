/*
 * Shows one clearance request and lets the user approve, confirm, revise or reject it. onCreate
 * injects the presenter, binds the views, attaches itself to the presenter and reads the hash
 * extra, which starts the status request. The presenter answers through showStatus, showPending,
 * showApproved, showRejected and showDetailDialog. showStatus fills the screen, builds an adapter
 * for each non-empty list, picks the action buttons by form type and stores requestType, which
 * onAcceptClick reads later. Each button opens a dialog whose submit passes the stored hash and a
 * decision to presenter.submitDecision.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import android.app.AlertDialog;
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import callback.DateFieldListener;
import app.callback2.InputDialogListener;
import app.callback2.ItemClickListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.requests.RequestPresenter;
import app.requests.RequestView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.text.DecimalFormat;

import javax.inject.Inject;

import app.base.BaseActivity;


import clearance.ClearanceDetail;
import clearance.ItemClearance;

import net.pelnolia.mobile.R;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * The activity is also the ItemClickListener handed to the item adapter in showStatus, through the
 * listener field.
 */
public class DetailRequestClearanceActivity extends BaseActivity implements RequestView, ItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.custodian)
    TextView custodian;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.payment_date_layout)
    TableRow payment_date_layout;
    @BindView(R.id.payment_date)
    TextView payment_date;
    @BindView(R.id.type_layout)
    FrameLayout type_layout;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.bank_action)
    ImageView bank_action;
    @BindView(R.id.bank)
    ExpandableRelativeLayout bank;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_account)
    TextView bank_account;
    @BindView(R.id.bank_number)
    TextView bank_number;
    @BindView(R.id.item_clearance_title)
    TextView item_clearance_title;
    @BindView(R.id.item_clearance)
    RecyclerView item_clearance;
    @BindView(R.id.outstanding_clearance_title)
    TextView outstanding_clearance_title;
    @BindView(R.id.outstanding_clearance)
    RecyclerView outstanding_clearance;
    @BindView(R.id.attachment_title)
    TextView attachment_title;
    @BindView(R.id.attachment)
    RecyclerView attachment;
    @BindView(R.id.step)
    RecyclerView step;
    @BindView(R.id.approval)
    LinearLayout approval;
    @BindView(R.id.accept)
    Button accept;
    @BindView(R.id.reject)
    Button reject;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.revise)
    Button revise;

    /**
     * Intent extra key that carries the request hash; handleArguments reads it and every decision
     * is sent against that hash.
     */
    private static final String KEY_HASH = "hash";

    @Inject
    RequestPresenter presenter;

    /**
     * Set to this in onCreate before any status can arrive, because showStatus passes it to the
     * item adapter.
     */
    private ItemClickListener listener;

    /**
     * Replaced in handleArguments and reused by reloadDetail and by every submitDecision call.
     */
    private String requestHash = "";
    /**
     * Stays empty until the first showStatus. Until then onAcceptClick takes the plain
     * confirmation path rather than the date dialog.
     */
    private String requestType = "";

    /**
     * Needs the views bound first. The panel starts collapsed, a tap on the header toggles it, and
     * the arrow turns from 180 to 0 degrees on expand and back on collapse.
     */
    private void setupBankPanel() {
        bank.collapse();
        bank_layout.setOnClickListener(this::toggleBankPanel);
        bank.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(bank_action, 180f, 0f).start();
            }

            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(bank_action, 0f, 180f).start();
            }
        });
    }

    /**
     * Swipe-refresh handler. It shows the loading state and asks again for the stored hash;
     * showStatus or showPending stops the spinner.
     */
    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.requestStatus(requestHash);

    }

    /**
     * Null extras close the screen at once. The status request uses the hash straight from the
     * bundle.
     */
    private void handleArguments(Bundle args) {
        if (args != null) {
            requestHash = args.getString(KEY_HASH);
            presenter.requestStatus(args.getString(KEY_HASH));
            // A notification id of 0, or no id at all, counts as absent; any other value is also
            // passed to requestRecord.
            if (args.getInt("notif_id", 0) != 0) {
                int notif_id = args.getInt("notif_id");
                presenter.requestRecord(notif_id);
            }
        } else {
            finish();
        }
    }

    @Override
    public void showStatus(ClearanceDetail data) {
        // Every header field is read from data.getClearance(), so that object must be present.
        number.setText(data.getClearance().getNumber());
        pcode.setText(data.getClearance().getPcode());
        custodian.setText(data.getClearance().getCustodian());
        // The server value is parsed as "yyyy-MM-dd HH:mm:ss", shown as "dd MMMM yyyy, HH:mm", and
        // the " WIB" suffix is added.
        date.setText(String.format("%s WIB", DateUtils.reformatDate(data.getClearance().getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        // The payment date row appears only when the clearance has a payment date; otherwise the
        // whole row is removed.
        if (data.getClearance().getPaymentDate() != null) {
            payment_date_layout.setVisibility(View.VISIBLE);
            payment_date.setText(String.format("%s WIB", DateUtils.reformatDate(data.getClearance().getPaymentDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        } else {
            payment_date_layout.setVisibility(View.GONE);
        }
        type.setText(data.getClearance().getType());

        bank_name.setText(data.getClearance().getBankName());
        bank_account.setText(data.getClearance().getBankAccount());
        bank_number.setText(data.getClearance().getBankNumber());

        // Each list follows the same rule: if it is non-empty, a new adapter replaces the old one;
        // if it is empty, its title and its list are hidden.
        if (data.getItemClearance().size() > 0) {
            DetailRequestClearanceItemAdapter itemClearanceAdapter = new DetailRequestClearanceItemAdapter(
                    data.getItemClearance(), listener);
            item_clearance.setAdapter(itemClearanceAdapter);
        } else {
            item_clearance_title.setVisibility(View.GONE);
            item_clearance.setVisibility(View.GONE);
        }

        if (data.getOutstandingClearance().size() > 0) {
            DetailRequestClearanceOutstandingAdapter outstandingClearanceAdapter = new DetailRequestClearanceOutstandingAdapter(
                    data.getOutstandingClearance());
            outstanding_clearance.setAdapter(outstandingClearanceAdapter);
        } else {
            outstanding_clearance_title.setVisibility(View.GONE);
            outstanding_clearance.setVisibility(View.GONE);
        }

        // The approval steps have no title view, so only the list is hidden.
        if (data.getStepApproval().size() > 0) {
            DetailRequestClearanceApprovalAdapter stepApprovalAdapter = new DetailRequestClearanceApprovalAdapter(
                    data.getStepApproval());
            step.setAdapter(stepApprovalAdapter);
        } else {
            step.setVisibility(View.GONE);
        }

        if (data.getAttachment().size() > 0) {
            DetailRequestClearanceAttachmentAdapter attachmentAdapter = new DetailRequestClearanceAttachmentAdapter(
                    this, data.getAttachment());
            attachment.setAdapter(attachmentAdapter);
        } else {
            attachment_title.setVisibility(View.GONE);
            attachment.setVisibility((View.GONE));
        }

        // Saved for onAcceptClick, which chooses between the date dialog and the plain
        // confirmation.
        requestType = data.getClearance().getRequestType();

        // The form type decides which action buttons are offered
        switch (data.getClearance().getFormType()) {
            // Accept and reject only. The confirm button also routes to onAcceptClick through its
            // click binding.
            case "form approval":
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.GONE);
                revise.setVisibility(View.GONE);
                break;
            case "form confirm":
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                revise.setVisibility(View.GONE);
                break;
            case "form revise":
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                revise.setVisibility(View.VISIBLE);
                break;
            // The only case that shows three buttons: accept, reject and revise.
            case "form revise approval":
                approval.setVisibility(View.VISIBLE);
                accept.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.GONE);
                revise.setVisibility(View.VISIBLE);
                break;
            // Any other form type hides the whole action bar, so the user cannot act on this
            // request.
            default:
                approval.setVisibility(View.GONE);
                break;
        }
        // Content is shown and the spinner stopped only after every view is filled. This serves
        // both the first load and a swipe refresh.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Hides the actions so that no second decision can be sent, and sets RESULT_OK for the caller.
     * finish is handed to the dialog as its callback.
     */
    @Override
    public void showRejected() {
        approval.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.reject_clearance_succes), false, getString(R.string.ok), this::finish);
    }

    /**
     * Same flow as showRejected, with the approval message and a different button label.
     */
    @Override
    public void showApproved() {
        approval.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.approve_clearance_succes), false, getString(R.string.ok_next_process), this::finish);
    }

    /**
     * Inflates a new dialog layout on every call and fills it from the tapped item; the views are
     * not shared with the screen.
     */
    @Override
    public void showDetailDialog(ItemClearance item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_clearance_detail, null);
        builder.setView(dialogLayout);

        TextView sip_number = dialogLayout.findViewById(R.id.sip_number);
        TextView requestor = dialogLayout.findViewById(R.id.requestor);
        TextView site_id = dialogLayout.findViewById(R.id.site_id);
        TextView site_name = dialogLayout.findViewById(R.id.site_name);
        TextView location = dialogLayout.findViewById(R.id.location);
        TextView sow = dialogLayout.findViewById(R.id.sow);
        TextView item_cost = dialogLayout.findViewById(R.id.item_cost);
        TextView item_cost_category = dialogLayout.findViewById(R.id.item_cost_category);
        TextView bank_name = dialogLayout.findViewById(R.id.dialog_bank_name);
        TextView bank_account_name = dialogLayout.findViewById(R.id.bank_account_name);
        TextView bank_account_number = dialogLayout.findViewById(R.id.bank_account_number);
        TextView gross = dialogLayout.findViewById(R.id.gross);
        TextView real_amount = dialogLayout.findViewById(R.id.real_amount);
        TextView unbudgeted = dialogLayout.findViewById(R.id.unbudgeted);
        TableRow payment_date_layout = dialogLayout.findViewById(R.id.dialog_payment_date_layout);
        TextView payment_date = dialogLayout.findViewById(R.id.dialog_payment_date);

        sip_number.setText(item.getSipNumber());
        requestor.setText(item.getRequestor());
        site_id.setText(item.getSiteId());
        site_name.setText(item.getSiteName());
        location.setText(item.getLocation());
        sow.setText(item.getSow());
        item_cost.setText(item.getItemCost());
        item_cost_category.setText(item.getItemCostCategory());
        bank_name.setText(item.getBankName());
        bank_account_name.setText(item.getBankAccountName());
        bank_account_number.setText(item.getBankAccountNumber());
        // A null, "0" or empty gross shows "IDR 0". Any other value is parsed as a double and
        // formatted with "#", which drops decimals using DecimalFormat's default half-even
        // rounding: "1500.75" becomes "1501" and "1500.5" becomes "1500" before CurrencyFormatter.
        // "0.00" goes through the parse and gives "0". Text that is not a number makes parseDouble
        // throw.
        if (item.getGross() == null || (item.getGross() != null && (item.getGross().equalsIgnoreCase("0") || item.getGross().equalsIgnoreCase(""))))
            gross.setText("IDR 0");
        else
            gross.setText("IDR " + CurrencyFormatter.formatCurrency(new DecimalFormat("#").format(Double.parseDouble(item.getGross()))));
        // Same formatting rules as gross, applied to the real amount.
        if (item.getRealAmount() == null || (item.getRealAmount() != null && (item.getRealAmount().equalsIgnoreCase("0") || item.getRealAmount().equalsIgnoreCase(""))))
            real_amount.setText("IDR 0");
        else
            real_amount.setText("IDR " + CurrencyFormatter.formatCurrency(new DecimalFormat("#").format(Double.parseDouble(item.getRealAmount()))));
        if (item.getUnbudgeted())
            unbudgeted.setText(getString(R.string.yes));
        else
            unbudgeted.setText(getString(R.string.no));
        if (item.getPaymentDate() != null) {
            payment_date_layout.setVisibility(View.VISIBLE);
            // Item payment dates are date-only ("yyyy-MM-dd" to "dd MMMM yyyy") and, unlike the
            // header dates, get no WIB suffix.
            payment_date.setText(DateUtils.reformatDate(item.getPaymentDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            payment_date_layout.setVisibility(View.GONE);
        }

        // No buttons are set, so the dialog can only be dismissed by back or an outside tap.
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Order matters. Injection comes before anything uses presenter, ButterKnife.bind comes before
     * setupBankPanel and the list setup, and bindView comes before handleArguments so that the
     * status reply has a view to reach.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_request_clearance);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        listener = this;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        presenter.bindView(this);

        // The status request starts here, before the lists get their layout managers. If
        // handleArguments calls finish, the rest of onCreate still runs.
        handleArguments(getIntent().getExtras());
        setupBankPanel();

        state.setViewState(MultiStateView.ViewState.LOADING);

        swipe.setOnRefreshListener(this::reloadDetail);

        // Each list gets its own vertical manager, with nested scrolling turned off so the lists
        // scroll with the page rather than on their own.
        LinearLayoutManager item_clearance_manager = new LinearLayoutManager(this);
        item_clearance.setLayoutManager(item_clearance_manager);
        item_clearance.setNestedScrollingEnabled(false);

        LinearLayoutManager outstanding_clearance_manager = new LinearLayoutManager(this);
        outstanding_clearance.setLayoutManager(outstanding_clearance_manager);
        outstanding_clearance.setNestedScrollingEnabled(false);

        LinearLayoutManager step_manager = new LinearLayoutManager(this);
        step.setLayoutManager(step_manager);
        step.setNestedScrollingEnabled(false);

        LinearLayoutManager attachment_manager = new LinearLayoutManager(this);
        attachment.setLayoutManager(attachment_manager);
        attachment.setNestedScrollingEnabled(false);

    }

    /**
     * Detaches the presenter so that late replies no longer reach this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Returns true for every item, so all menu selections are consumed, but only Home acts, by
     * closing the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Shared by the accept and confirm buttons.
     */
    @OnClick({R.id.accept, R.id.confirm})
    public void onAcceptClick() {
        // Floating ACF payments are approved together with a payment date
        if (requestType.equalsIgnoreCase("Floating ACF Payment")) {
            DialogFactory.showDateFieldDialog(this, false, new DateFieldListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSubmit(EditText text) {
                    // The picked date is converted from "dd MMMM yyyy" to "yyyy-MM-dd" and sent as
                    // the fourth argument, with an empty reason.
                    presenter.submitDecision(requestHash, "approve", "", DateUtils.reformatDate(text.getText().toString().trim(), "dd MMMM yyyy", "yyyy-MM-dd"));
                }
            });
        } else {
            DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.detail_dialog_approve), true,
                    getString(R.string.ok), getString(R.string.app_accept), new ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            // Plain approval sends an empty reason and an empty payment date.
                            presenter.submitDecision(requestHash, "approve", "", "");
                        }
                    });
        }
    }

    @OnClick(R.id.reject)
    public void onRejectClick() {
        // The dialog is expected to call onEmptyInput instead of onSubmit when nothing is typed,
        // so a rejection always carries a reason.
        DialogFactory.showTextInputDialog(this, getString(R.string.detail_reason_reject_title), false,
                getString(R.string.ok_next_process), getString(R.string.app_accept), new InputDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onEmptyInput() {
                        AppUtils.showToast(DetailRequestClearanceActivity.this, getString(R.string.reject_reason_clearance_cant_be_empty));
                    }

                    @Override
                    public void onSubmit(EditText text) {
                        // The reason is trimmed and sent as the third argument; there is no
                        // payment date.
                        presenter.submitDecision(requestHash, "reject", text.getText().toString().trim(), "");
                    }
                });

    }

    @OnClick(R.id.revise)
    public void onReviseClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.revise_text_clearance), false,
                getString(R.string.app_yes), getString(R.string.app_accept), new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Revision sends the same "approve" decision, with the same empty reason
                        // and date, as the plain accept path.
                        presenter.submitDecision(requestHash, "approve", "", "");
                    }
                });
    }

    /**
     * Used when the status cannot be shown. It switches to the error state and stops the swipe
     * spinner so that a refresh can be tried again.
     */
    @Override
    public void showPending() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Takes a View only so that it fits View.OnClickListener as a method reference.
     */
    private void toggleBankPanel(View view) {
        bank.toggle();
    }

    /**
     * The intent carries no extras. The caller must add the "hash" extra, otherwise
     * handleArguments closes the screen or loads nothing useful.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailRequestClearanceActivity.class);
    }

}
