/*
 * Shows one advance or clearance request and lets the user approve or reject it. The "hash" and
 * "group" extras of the starting intent decide which presenter load runs. The activity is bound to
 * the presenter as its ReceiveFormView, and the callbacks showStatus and showReceiveDetail fill
 * the screen for the two kinds of request, while onFailure shows the error state. The fields
 * requestHash and group are set once in loadFromIntent and used by pull-to-refresh and by both
 * submit actions. When onStatusUpdated or onRequestSent is called, the result is set to RESULT_OK
 * and the screen closes through a dialog.
 */
package net.pelnolia.mobile.features.main.myapproval.ac.detail;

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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import java.text.DecimalFormat;

import javax.inject.Inject;

import app.base.BaseActivity;

import app.receive.ReceiveFormPresenter;
import app.receive.ReceiveFormView;

import advance.AdvanceResponse;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * One layout serves both kinds of request, so each renderer hides the sections it does not use. A
 * view added to the layout needs its visibility handled in both showStatus and showReceiveDetail,
 * or it keeps whatever the layout or an earlier call left.
 */
public class DetailAdvanceClearanceRequestActivity extends BaseActivity implements ReceiveFormView {

    /**
     * Injected by getActivityComponent().inject in onCreate and null before that. It is bound to
     * this view before any load and detached in onDestroy.
     */
    @Inject
    ReceiveFormPresenter presenter;

    /**
     * Read from the "hash" and "group" extras in loadFromIntent. group chooses between the advance
     * and clearance loads, and requestHash names the request for every load and submission. Both
     * stay null if the activity finishes because no extras were supplied.
     */
    private String requestHash, group;

    @BindView(R.id.toolbar_006a)
    Toolbar toolbar;

    @BindView(R.id.swipe_0063)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state_0062)
    MultiStateView state;

    @BindView(R.id.title_number)
    TextView title_number;

    @BindView(R.id.number_0050)
    TextView number;

    @BindView(R.id.title_info)
    TextView title_info;

    @BindView(R.id.info)
    LinearLayout info;

    @BindView(R.id.row_date)
    TableRow row_date;

    @BindView(R.id.date_004b)
    TextView date;

    @BindView(R.id.row_requestor)
    TableRow row_requestor;

    @BindView(R.id.requestor_0059)
    TextView requestor;

    @BindView(R.id.row_po)
    TableRow row_po;

    @BindView(R.id.po)
    TextView po;

    @BindView(R.id.row_crf)
    TableRow row_crf;

    @BindView(R.id.crf)
    TextView crf;

    @BindView(R.id.row_pcode)
    TableRow row_pcode;

    @BindView(R.id.pcode_0052)
    TextView pcode;

    @BindView(R.id.row_pname)
    TableRow row_pname;

    @BindView(R.id.pname_0053)
    TextView pname;

    @BindView(R.id.title_amount)
    TextView title_amount;

    @BindView(R.id.amount_006d)
    LinearLayout amount;

    @BindView(R.id.gross)
    TextView gross;

    @BindView(R.id.wht)
    TextView wht;

    @BindView(R.id.vat)
    TextView vat;

    @BindView(R.id.nett)
    TextView nett;

    @BindView(R.id.purpose_title)
    TextView purpose_title;

    @BindView(R.id.view_purpose)
    LinearLayout view_purpose;

    @BindView(R.id.purpose_0056)
    TextView purpose;

    @BindView(R.id.view_bank)
    LinearLayout view_bank;

    @BindView(R.id.bank_arrow_0047)
    ImageView bank_arrow;

    @BindView(R.id.bank_0045)
    ExpandableRelativeLayout bank;

    @BindView(R.id.bank_name_0048)
    TextView bank_name;

    @BindView(R.id.bank_account_0046)
    TextView bank_account;

    @BindView(R.id.bank_number_0049)
    TextView bank_number;

    @BindView(R.id.row_payment_date)
    TableRow row_payment_date;

    @BindView(R.id.payment_date)
    TextView payment_date;

    @BindView(R.id.attachment_0043)
    CardView attachment;

    @BindView(R.id.project_title)
    TextView project_title;

    @BindView(R.id.project_list)
    RecyclerView project_list;

    @BindView(R.id.item_title)
    TextView item_title;

    @BindView(R.id.item_list)
    RecyclerView item_list;

    @BindView(R.id.item_separator)
    View item_separator;

    @BindView(R.id.item_total)
    LinearLayout item_total;

    @BindView(R.id.expense)
    TextView expense;

    @BindView(R.id.advance_finance)
    TextView advance_finance;

    @BindView(R.id.balance)
    TextView balance;

    /**
     * Bar holding the reject and accept buttons. It is hidden after a successful submission and
     * when a response's form value is not one of the four handled values.
     */
    @BindView(R.id.approval_0042)
    LinearLayout approval;

    @BindView(R.id.reject_0058)
    Button reject;

    @BindView(R.id.accept_0040)
    Button accept;

    /**
     * Rejection takes two steps: a confirm dialog, then a text-input dialog for the reason. Only
     * the second dialog's onSubmit sends anything to the presenter.
     */
    @OnClick({R.id.reject_0058})
    public void onRejectClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887780), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Opened only after the first dialog is confirmed. Inside the nested anonymous
                // listeners, the activity is reached through the qualified this.
                DialogFactory.showTextInputDialog(DetailAdvanceClearanceRequestActivity.this, DetailAdvanceClearanceRequestActivity.this.getString(2131887297), false, DetailAdvanceClearanceRequestActivity.this.getString(R.string.label_yes), DetailAdvanceClearanceRequestActivity.this.getString(R.string.cancel), new InputDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onEmptyInput() {
                        // An empty reason ends with this toast only, and no presenter call is made
                        // on this path.
                        AppUtils.showToast(DetailAdvanceClearanceRequestActivity.this, DetailAdvanceClearanceRequestActivity.this.getString(R.string.do_detail_no_reject_label));
                    }

                    @Override
                    public void onSubmit(EditText editText) {
                        // The reason is trimmed before it is sent, so leading and trailing spaces
                        // never reach the presenter. It goes with the action "reject" and the
                        // stored requestHash.
                        DetailAdvanceClearanceRequestActivity.this.presenter.submitStatus(DetailAdvanceClearanceRequestActivity.this.requestHash, "reject", editText.getText().toString().trim());
                    }
                });
            }
        });
    }

    /**
     * Approval needs one confirmation and sends no reason text, unlike rejection.
     */
    @OnClick({R.id.accept_0040})
    public void onAcceptClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887764), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Approval calls submitRequest with the action "approve", which is a different
                // presenter method from the submitStatus call used for rejection.
                DetailAdvanceClearanceRequestActivity.this.presenter.submitRequest(DetailAdvanceClearanceRequestActivity.this.requestHash, "approve");
            }
        });
    }

    /**
     * The order of steps matters. The layout must be set before ButterKnife.bind looks up views,
     * injection must come before presenter.bindView, and the presenter must be bound before
     * loadFromIntent calls it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_advance_clearance_request);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }
        presenter.bindView(this);
        loadFromIntent(getIntent().getExtras());
        // Uses the bound view_bank and bank views, so it must run after ButterKnife.bind.
        setupBankToggle();

        // Pull-to-refresh reloads using the same group rule. The spinner is stopped at the end of
        // showStatus and showReceiveDetail, and in onFailure.
        swipe.setOnRefreshListener(() -> {
            refreshData();
        });

        LinearLayoutManager projectManager = new LinearLayoutManager(this);
        project_list.setLayoutManager(projectManager);
        // Nested scrolling is turned off on both lists so they move with the surrounding page
        // instead of scrolling on their own.
        project_list.setNestedScrollingEnabled(false);

        LinearLayoutManager itemManager = new LinearLayoutManager(this);
        item_list.setLayoutManager(itemManager);
        item_list.setNestedScrollingEnabled(false);
    }

    /**
     * Shows the loading state, stores both identifiers and starts the load for the group. Without
     * extras the activity closes at once and no load starts.
     */
    private void loadFromIntent(Bundle bundle) {
        if (bundle != null) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            requestHash = bundle.getString("hash");
            group = bundle.getString("group");

            // "advance" requests show the advance detail, anything else the clearance detail
            if (group.equalsIgnoreCase("advance"))
                presenter.loadStatus(requestHash);
            else
                presenter.loadItems(requestHash);

            // A missing "notif_id" gives the default 0, so loadDetail runs only for a non-zero id.
            // For example, an extra of 42 calls loadDetail(42) in addition to the main load.
            int notif_id = bundle.getInt("notif_id", 0);
            if (notif_id != 0) {
                int id = bundle.getInt("notif_id");
                presenter.loadDetail(id);
            }
        } else {
            finish();
        }
    }

    /**
     * Uses the same branch as loadFromIntent but reads the stored fields, so a refresh repeats the
     * original load for the same request.
     */
    private void refreshData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        if (group.equalsIgnoreCase("advance"))
            presenter.loadStatus(requestHash);
        else
            presenter.loadItems(requestHash);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the presenter.bindView call made in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item is reported as handled, but only the home arrow does anything, and it
        // closes the screen.
        if (menuItem.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    /**
     * Switches to the error state and stops the pull-to-refresh spinner, so a failed refresh does
     * not leave it spinning.
     */
    @Override
    public void onFailure() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onStatusUpdated() {
        // Hiding the bar removes both buttons, so the decision cannot be sent again from this
        // screen.
        approval.setVisibility(View.GONE);

        // The result carries an empty intent, so the starting activity learns only that RESULT_OK
        // was returned.
        setResult(RESULT_OK, new Intent());
        // finish is passed as the dialog's callback, so the screen closes from the dialog and not
        // right away.
        DialogFactory.showTextOkDialog(this, getString(2131887537), false, getString(R.string.send), this::finish);
    }

    @Override
    public void onRequestSent() {
        // Follows the same steps as onStatusUpdated but shows a different message resource.
        approval.setVisibility(View.GONE);

        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(2131887536), false, getString(R.string.send), this::finish);
    }

    /**
     * Fills the advance layout. It shows the info, amount and purpose sections, hides the project
     * and item lists and the totals, and sets the buttons from the form value. It ends by showing
     * the content and stopping the spinner.
     */
    @Override
    public void showStatus(AdvanceResponse advance) {
        title_number.setText("Advance Number");
        number.setText(advance.getData().getAdvanceNumber());
        title_info.setText("Advance Info");
        info.setVisibility(View.VISIBLE);
        row_date.setVisibility(View.VISIBLE);
        date.setText(DateUtils.reformatDate(advance.getData().getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        row_requestor.setVisibility(View.VISIBLE);
        requestor.setText(advance.getData().getRequestor());
        // The PO and CRF rows appear only for non-null numbers. An empty string still shows the
        // row, with blank text.
        if (advance.getData().getPoNumber() != null) {
            row_po.setVisibility(View.VISIBLE);
            po.setText(advance.getData().getPoNumber());
        } else
            row_po.setVisibility(View.GONE);
        if (advance.getData().getCrfNumber() != null) {
            row_crf.setVisibility(View.VISIBLE);
            crf.setText(advance.getData().getCrfNumber());
        } else
            row_crf.setVisibility(View.GONE);
        row_pcode.setVisibility(View.VISIBLE);
        pcode.setText(advance.getData().getProjectCode());
        row_pname.setVisibility(View.VISIBLE);
        pname.setText(advance.getData().getProjectName());
        title_amount.setVisibility(View.VISIBLE);
        amount.setVisibility(View.VISIBLE);
        // Every money field follows this rule. Null or exactly "0" shows a bare "0" with no
        // currency. Any other value is parsed as a double and rounded to a whole number by the "#"
        // pattern, so "2500.75" becomes "2501", and then passed to CurrencyFormatter. "USD" in any
        // case gets a "$ " prefix, any other non-empty currency gets "IDR ", and a null or empty
        // currency gets no prefix. A value such as "0.00" skips the zero check and is formatted
        // like any other.
        if (advance.getData().getGross() == null || advance.getData().getGross().equalsIgnoreCase("0"))
            gross.setText("0");
        else {
            // DecimalFormat rounds half-even by default, so "2500.5" becomes "2500" and "2501.5"
            // becomes "2502". The "#" pattern adds no grouping, so CurrencyFormatter receives
            // plain digits. A non-numeric value makes Double.parseDouble throw
            // NumberFormatException.
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getGross()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    gross.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    gross.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                gross.setText(CurrencyFormatter.format(fmt));
        }
        if (advance.getData().getWht() == null || advance.getData().getWht().equalsIgnoreCase("0"))
            wht.setText("0");
        else {
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getWht()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    wht.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    wht.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                wht.setText(CurrencyFormatter.format(fmt));
        }
        if (advance.getData().getVat() == null || advance.getData().getVat().equalsIgnoreCase("0"))
            vat.setText("0");
        else {
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getVat()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    vat.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    vat.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                vat.setText(CurrencyFormatter.format(fmt));
        }
        if (advance.getData().getNett() == null || advance.getData().getNett().equalsIgnoreCase("0"))
            nett.setText("0");
        else {
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getNett()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    nett.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    nett.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                nett.setText(CurrencyFormatter.format(fmt));
        }
        purpose_title.setVisibility(View.VISIBLE);
        view_purpose.setVisibility(View.VISIBLE);
        purpose.setText(advance.getData().getPurpose());
        bank_name.setText(advance.getData().getBankName());
        bank_account.setText(advance.getData().getBankAccount());
        bank_number.setText(advance.getData().getBankNumber());
        row_payment_date.setVisibility(View.VISIBLE);
        payment_date.setText(DateUtils.reformatDate(advance.getData().getPaymentDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // The attachment card shows only when the count is neither null nor 0.
        if ((advance.getData().getAttachmentCount() == null) || (advance.getData().getAttachmentCount() == 0))
            attachment.setVisibility(View.GONE);
        else
            attachment.setVisibility(View.VISIBLE);
        // Only showReceiveDetail uses the project and item sections, so they are hidden here.
        project_title.setVisibility(View.GONE);
        project_list.setVisibility(View.GONE);
        item_title.setVisibility(View.GONE);
        item_list.setVisibility(View.GONE);
        item_separator.setVisibility(View.GONE);
        item_total.setVisibility(View.GONE);
        // The buttons depend on the form value. "form request" and "form confirm" hide reject and
        // relabel accept, "form input" and "form approval" keep both buttons as laid out, and any
        // other value hides the whole bar. No branch sets these views back to VISIBLE, so anything
        // one response hides stays hidden on later refreshes.
        switch (advance.getData().getForm()) {
            case "form request":
            case "form confirm":
                reject.setVisibility(View.GONE);
                accept.setText(2131886129);
                break;
            case "form input":
            case "form approval":
                break;
            default:
                approval.setVisibility(View.GONE);
        }
        // Content is shown only after every field is set, and stopping the spinner here ends a
        // pull-to-refresh.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Fills the clearance layout. It hides the advance-only rows and sections, fills the bank
     * panel, builds the project and item lists and always shows the three totals.
     */
    @Override
    public void showReceiveDetail(AdvanceResponse advance) {
        title_number.setText("Clearance Number");
        number.setText(advance.getData().getClearanceNumber());
        title_info.setVisibility(View.GONE);
        info.setVisibility(View.GONE);
        row_date.setVisibility(View.GONE);
        row_requestor.setVisibility(View.GONE);
        row_po.setVisibility(View.GONE);
        row_crf.setVisibility(View.GONE);
        row_pcode.setVisibility(View.GONE);
        row_pname.setVisibility(View.GONE);
        title_amount.setVisibility(View.GONE);
        amount.setVisibility(View.GONE);
        purpose_title.setVisibility(View.GONE);
        view_purpose.setVisibility(View.GONE);
        // Both renderers fill the bank panel, so it is available for either kind of request.
        bank_name.setText(advance.getData().getBankName());
        bank_account.setText(advance.getData().getBankAccount());
        bank_number.setText(advance.getData().getBankNumber());
        row_payment_date.setVisibility(View.GONE);
        attachment.setVisibility(View.GONE);
        // Each list shows only when it has entries. A new adapter is made on every call, so a
        // refresh replaces the old rows.
        if (advance.getData().getProjects().size() > 0) {
            project_title.setVisibility(View.VISIBLE);
            project_list.setVisibility(View.VISIBLE);
            DetailAdvanceClearanceProjectRequestAdapter adapter = new DetailAdvanceClearanceProjectRequestAdapter(advance.getData().getProjects());
            project_list.setAdapter(adapter);
        } else {
            project_title.setVisibility(View.GONE);
            project_list.setVisibility(View.GONE);
        }
        if (advance.getData().getItems().size() > 0) {
            item_title.setVisibility(View.VISIBLE);
            item_list.setVisibility(View.VISIBLE);
            DetailAdvanceClearanceRequestAdapter adapter = new DetailAdvanceClearanceRequestAdapter(this, advance.getData().getItems());
            item_list.setAdapter(adapter);
        } else {
            item_title.setVisibility(View.GONE);
            item_list.setVisibility(View.GONE);
        }
        // The separator and totals show even when both lists are empty.
        item_separator.setVisibility(View.VISIBLE);
        item_total.setVisibility(View.VISIBLE);
        // Expense, advance finance and balance use the same money rule as the advance amounts,
        // with the same currency field.
        if (advance.getData().getExpense() == null || advance.getData().getExpense().equalsIgnoreCase("0"))
            expense.setText("0");
        else {
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getExpense()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    expense.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    expense.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                expense.setText(CurrencyFormatter.format(fmt));
        }
        if (advance.getData().getAdvanceFinance() == null || advance.getData().getAdvanceFinance().equalsIgnoreCase("0"))
            advance_finance.setText("0");
        else {
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getAdvanceFinance()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    advance_finance.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    advance_finance.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                advance_finance.setText(CurrencyFormatter.format(fmt));
        }
        if (advance.getData().getBalance() == null || advance.getData().getBalance().equalsIgnoreCase("0"))
            balance.setText("0");
        else {
            DecimalFormat D_FORMAT = new DecimalFormat("#");
            String fmt = D_FORMAT.format(Double.parseDouble(advance.getData().getBalance()));
            if (advance.getData().getCurrency() != null && !advance.getData().getCurrency().equalsIgnoreCase(""))
                if (advance.getData().getCurrency().equalsIgnoreCase("USD"))
                    balance.setText("$ " + CurrencyFormatter.format(fmt));
                else
                    balance.setText("IDR " + CurrencyFormatter.format(fmt));
            else
                balance.setText(CurrencyFormatter.format(fmt));
        }
        // Uses the same form-value rule as showStatus.
        switch (advance.getData().getForm()) {
            case "form request":
            case "form confirm":
                reject.setVisibility(View.GONE);
                accept.setText(2131886129);
                break;
            case "form input":
            case "form approval":
                break;
            default:
                approval.setVisibility(View.GONE);
        }
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Tapping the bank header toggles the expandable panel. The listener callbacks rotate the
     * arrow, one from 180 to 0 degrees and the other from 0 to 180.
     */
    private void setupBankToggle() {
        // Each tap calls bank.toggle, and the listener below turns the resulting open or close
        // into an arrow rotation.
        view_bank.setOnClickListener(this::toggleBank);
        bank.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(DetailAdvanceClearanceRequestActivity.this.bank_arrow, 180.0f, 0.0f).start();
            }

            @Override
            public void onOpened() {
                AnimationUtils2.createRotation(DetailAdvanceClearanceRequestActivity.this.bank_arrow, 0.0f, 180.0f).start();
            }
        });
    }

    /**
     * Its signature matches View.OnClickListener so it can be passed as a method reference.
     */
    private void toggleBank(View view) {
        bank.toggle();
    }

    /**
     * The intent carries no extras. Callers must add "hash" and "group", because loadFromIntent
     * finishes the activity when the extras are null.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailAdvanceClearanceRequestActivity.class);
    }
}
