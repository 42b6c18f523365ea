/*
 * Shows one purchase request in detail and lets the user approve or reject it. onCreate injects
 * the presenter, binds the views, attaches itself as the presenter's view and asks for the request
 * whose id arrives in the intent. The presenter answers through showPrDetail or showLoadError, and
 * after a confirmed approve or reject it answers through showApprovalSuccess or showRejectSuccess.
 * showPrDetail stores the step id, form status and action name in fields that the accept and
 * reject handlers read later, so those handlers need a load to have finished first. Line items go
 * to a list adapter that is given this activity as its listener, and showItemDetail pops up one
 * item's figures.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest.prdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.PrDetailListener;
import app.purchaserequest.PrLineItem;
import app.purchaserequest.PurchaseRequest;
import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.StatusText;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import mvp.PrDetailPresenter;
import mvp.PrDetailView;


import java.text.DecimalFormat;
import java.util.Calendar;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class PrDetailActivity extends BaseActivity implements PrDetailView, PrDetailListener {

    /**
     * Supplied by the activity component in onCreate. It must be injected before attachView and
     * handleArguments use it.
     */
    @Inject
    PrDetailPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vendor_info)
    ExpandableRelativeLayout vendor_info;
    @BindView(R.id.vendor_layout)
    LinearLayout vendor_layout;

    @BindView(R.id.notes_info)
    ExpandableRelativeLayout notes_info;
    @BindView(R.id.notes_layout)
    LinearLayout notes_layout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.vendor_arrow)
    ImageView vendor_arrow;
    @BindView(R.id.notes_arrow)
    ImageView notes_arrow;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.term)
    TextView term;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.subproject)
    TextView subproject;

    @BindView(R.id.vend_name)
    TextView vend_name;
    @BindView(R.id.vend_addr)
    TextView vend_addr;
    @BindView(R.id.vend_attn)
    TextView vend_attn;
    @BindView(R.id.vend_phone)
    TextView vend_phone;
    @BindView(R.id.vend_fax)
    TextView vend_fax;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.klausa)
    TextView klausa;

    @BindView(R.id.note_term)
    TextView note_term;
    @BindView(R.id.note_addr)
    TextView note_addr;
    @BindView(R.id.note_date)
    TextView note_date;
    @BindView(R.id.note_reason)
    TextView note_reason;
    @BindView(R.id.note_attch)
    TextView note_attch;
    @BindView(R.id.note_apprv)
    TextView note_apprv;
    @BindView(R.id.justification)
    TextView justification;

    @BindView(R.id.approval)
    LinearLayout approval;

    @BindView(R.id.reject)
    Button reject;

    @BindView(R.id.check_one)
    ImageView check_one;
    @BindView(R.id.check_two)
    ImageView check_two;
    @BindView(R.id.check_three)
    ImageView check_three;


    @BindView(R.id.attch_one)
    CardView attch_one;
    @BindView(R.id.attch_two)
    CardView attch_two;
    @BindView(R.id.attch_three)
    CardView attch_three;


    /**
     * Id of the request on screen, read from the "id" extra. reloadData, approve and reject all
     * send it back to the presenter.
     */
    private String prId;
    /**
     * Set to this activity in onCreate and handed to the adapter as its item listener.
     */
    private PrDetailListener itemListener;
    /**
     * Step id of the last loaded request, sent with every approve and reject call. It is null
     * until showPrDetail has run.
     */
    private Integer workflowId;

    /**
     * View name of the current step. onAcceptClick uses it to choose between a plain confirmation
     * and the action dialog.
     */
    private String formStatus;
    /**
     * Step description. It picks which fields the action dialog shows and which checks
     * submitAction applies.
     */
    private String actionName;

    /**
     * Returns an intent with no extras. Callers must add an "id" string and may add an int
     * "notif_id", because handleArguments finishes the activity when the extras bundle is null.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, PrDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pr_detail);
        // Injection has to come before any use of presenter, and ButterKnife.bind has to come
        // before any bound view is touched below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        itemListener = this;

        // The toolbar becomes the action bar so its up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        // The view is attached before handleArguments, because that call already starts the load
        // and the presenter reports back to this view.
        presenter.attachView(this);
        handleArguments(getIntent().getExtras());

        setupListeners();

        // The loading state stays until showPrDetail sets CONTENT or showLoadError sets ERROR.
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Pull-to-refresh reloads the same id. showPrDetail or showLoadError later stops the
        // spinner.
        swipe.setOnRefreshListener(() -> reloadData());

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow does anything. Every item, handled or not, is reported as consumed by
        // returning true.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void showPrDetail(PurchaseRequest prItem) {
        // Kept so that later approve and reject calls name the same workflow step.
        workflowId = prItem.getStep().getStepId();
        number.setText(prItem.getForm().getPrNo());
        date.setText(prItem.getForm().getDate());
        term.setText(prItem.getForm().getPaymentTerm());
        pcode.setText(prItem.getForm().getProjectCode());
        pname.setText(prItem.getForm().getProjectName());
        subproject.setText(prItem.getForm().getSubProject());
        vend_name.setText(prItem.getVendor().getVendorName());
        vend_addr.setText(prItem.getVendor().getAddress());
        vend_attn.setText(prItem.getVendor().getAttention());
        vend_phone.setText(prItem.getVendor().getTelephone());
        vend_fax.setText(StatusText.orDash(prItem.getVendor().getFax()));
        // Built as the form's currency value, a single space, and then the total converted to a
        // string and passed through CurrencyFormatter.
        total.setText(prItem.getForm().getCurrency() + " " + CurrencyFormatter.format(String.valueOf(prItem.getTotal())));
        klausa.setText(StatusText.orDash(prItem.getForm().getKlausa()));
        note_term.setText(prItem.getForm().getDeliveryTerms());
        note_addr.setText(prItem.getForm().getDeliveryAddress());
        note_date.setText(prItem.getForm().getDeliveryDate());
        note_reason.setText(StatusText.orDash(prItem.getForm().getReasonsExpenditure()));
        note_attch.setText(StatusText.orDash(prItem.getForm().getAttachment()));
        note_apprv.setText(StatusText.orDash(prItem.getForm().getApproval()));
        justification.setText(StatusText.orDash(prItem.getForm().getJustification()));

        // The adapter receives the line items, the form's type-detail and lainnya values, and
        // itemListener, which is this activity.
        PrDetailAdapter adapter = new PrDetailAdapter(this, prItem.getDetails(), prItem.getForm().getTypeDetail(), prItem.getForm().getLainnya(), itemListener);
        recyclerView.setAdapter(adapter);

        // Both values are stored for onAcceptClick and showActionDialog, which run after this
        // method returns.
        formStatus = prItem.getStep().getViewName();
        actionName = prItem.getStep().getDescription();

        // The step view name decides which buttons remain. "form confirm" and "form request" keep
        // accept but hide reject, "form input" and "form approval" keep both, and any other name
        // hides the whole approval bar. Matching is exact and case-sensitive.
        switch (prItem.getStep().getViewName()) {
            case "form confirm":
            case "form request":
                reject.setVisibility(View.GONE);
                break;

            case "form input":
            case "form approval":
                break;

            default:
                approval.setVisibility(View.GONE);
                break;
        }

        // A quotation card appears only when its filename is non-empty. Its check mark shows when
        // the chosen filename equals that filename ignoring case, so "Q1.PDF" matches "q1.pdf".
        // Tapping the card opens that quotation's attachment URL.
        if (!prItem.getForm().getQuotation1Filename().equals("")) {
            attch_one.setVisibility(View.VISIBLE);

            if (prItem.getForm().getChosenFilename().equalsIgnoreCase(prItem.getForm().getQuotation1Filename())) {
                check_one.setVisibility(View.VISIBLE);
            }
            attch_one.setOnClickListener(v -> openFirstAttachment(prItem, v));

        }

        // Same rule as the first quotation, applied to the second filename and check mark.
        if (!prItem.getForm().getQuotation2Filename().equals("")) {
            attch_two.setVisibility(View.VISIBLE);

            if (prItem.getForm().getChosenFilename().equalsIgnoreCase(prItem.getForm().getQuotation2Filename())) {
                check_two.setVisibility(View.VISIBLE);
            }
            attch_two.setOnClickListener(v -> openSecondAttachment(prItem, v));
        }

        // Same rule again for the third quotation.
        if (!prItem.getForm().getQuotation3Filename().equals("")) {
            attch_three.setVisibility(View.VISIBLE);

            if (prItem.getForm().getChosenFilename().equalsIgnoreCase(prItem.getForm().getQuotation3Filename())) {
                check_three.setVisibility(View.VISIBLE);
            }
            attch_three.setOnClickListener(v -> openThirdAttachment(prItem, v));

        }


        // Content is shown only after every field and the adapter are filled. The refresh spinner
        // is stopped for loads started by a pull.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Opens the first quotation's attachment URL in the PDF viewer, titled with the PR detail
     * title.
     */
    private void openFirstAttachment(PurchaseRequest purchaseRequest, View v) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("title", getString(R.string.title_pr_detail));
        intent.putExtra("url", purchaseRequest.getForm().getQuotationAttachment1());
        startActivity(intent);
    }

    /**
     * Same as openFirstAttachment, with the second quotation's URL.
     */
    private void openSecondAttachment(PurchaseRequest purchaseRequest, View v) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("title", getString(R.string.title_pr_detail));
        intent.putExtra("url", purchaseRequest.getForm().getQuotationAttachment2());
        startActivity(intent);
    }

    /**
     * Same as openFirstAttachment, with the third quotation's URL.
     */
    private void openThirdAttachment(PurchaseRequest purchaseRequest, View v) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("title", getString(R.string.title_pr_detail));
        intent.putExtra("url", purchaseRequest.getForm().getQuotationAttachment3());
        startActivity(intent);
    }

    /**
     * Both panels start collapsed, and tapping a header toggles its panel. The listeners turn the
     * matching arrow from 0 to 180 degrees on expand and back on collapse, so the arrow follows
     * the panel state.
     */
    private void setupListeners() {
        vendor_info.collapse();
        notes_info.collapse();

        vendor_layout.setOnClickListener(v -> toggleVendorInfo(v));
        notes_layout.setOnClickListener(v -> toggleNotesInfo(v));

        vendor_info.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(vendor_arrow, 180f, 0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(vendor_arrow, 0f, 180f).start();
            }
        });

        notes_info.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(notes_arrow, 180f, 0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(notes_arrow, 0f, 180f).start();
            }
        });
    }

    /**
     * Shows the loading state again and re-requests the same prId. The result arrives through
     * showPrDetail or showLoadError.
     */
    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(prId);
    }

    @Override
    public void showItemDetail(int position, PrLineItem item, String type, double subtotal, double gTotal) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_po_item_detail, null);
        dialogBuilder.setView(dialogView);

        // Other Info
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("Item #" + (position + 1));

        // Declare View
        LinearLayout toolsEtc = (LinearLayout) dialogView.findViewById(R.id.tools_etc);
        TextView dialog_uom = (TextView) dialogView.findViewById(R.id.dialog_uom);
        TextView dialog_qty = (TextView) dialogView.findViewById(R.id.dialog_qty);
        TextView dialog_uprice = (TextView) dialogView.findViewById(R.id.dialog_uprice);
        TextView dialog_amount = (TextView) dialogView.findViewById(R.id.dialog_amount);
        TextView dialog_exchange = (TextView) dialogView.findViewById(R.id.dialog_exchange);
        TextView dialog_currency = (TextView) dialogView.findViewById(R.id.dialog_currency);
        TextView dialog_subtotal = (TextView) dialogView.findViewById(R.id.dialog_subtotal);
        TextView dialog_wht = (TextView) dialogView.findViewById(R.id.dialog_wht);
        TextView dialog_gtotal = (TextView) dialogView.findViewById(R.id.dialog_gtotal);

        // The UOM row is shown only for type "tools_etc", matched in any case.
        if (type.equalsIgnoreCase("tools_etc")) {
            toolsEtc.setVisibility(View.VISIBLE);
            dialog_uom.setText(item.getUom());
        }

        dialog_qty.setText(item.getQty());

        if (item.getUnitPrice() != null) {
            // The "#" pattern drops the fraction with half-even rounding: 1234.5 becomes "1234"
            // and 1235.5 becomes "1236". Double.parseDouble throws on non-numeric text.
            DecimalFormat df = new DecimalFormat("#");
            dialog_uprice.setText(CurrencyFormatter.format(df.format(Double.parseDouble(item.getUnitPrice()))));
        } else {
            // A null unit price shows the catalog-price error text instead of a number.
            dialog_uprice.setText(R.string.error_catalog_price);
        }

        if (item.getAmount() != null) {
            // Uses the same whole-unit rounding as the unit price. A null amount shows the
            // catalog-price error text.
            DecimalFormat df = new DecimalFormat("#");
            dialog_amount.setText(CurrencyFormatter.format(df.format(Double.parseDouble(item.getAmount()))));
        } else {
            dialog_amount.setText(R.string.error_catalog_price);
        }

        dialog_exchange.setText(String.valueOf(item.getExchangeRate()));
        dialog_currency.setText(item.getCurrency());

        // Subtotal and grand total are only rounded to whole units here and then passed through
        // CurrencyFormatter. Nothing is recomputed.
        DecimalFormat dfSubtotal = new DecimalFormat("#");
        dialog_subtotal.setText(CurrencyFormatter.format(dfSubtotal.format(subtotal)));

        dialog_wht.setText(item.getWht());

        DecimalFormat dfGrandtotal = new DecimalFormat("#");
        dialog_gtotal.setText(CurrencyFormatter.format(dfGrandtotal.format(gTotal)));

        // Button
        dialogBuilder.setPositiveButton(getString(R.string.dialog_btn_dismiss), (dialog, which) -> dismissDialog(dialog, which));

        dialogBuilder.show();
    }

    @OnClick(R.id.accept)
    public void onAcceptClick() {
        // When the step is "form input" (any case), accept opens the action dialog configured by
        // actionName. For any other step, a confirmation comes before a plain approval.
        if (formStatus.equalsIgnoreCase("form input")) {
            showActionDialog(actionName);
        } else {
            DialogFactory.showTitledTwoButtonDialog(this,
                    getString(R.string.dialog_approve_message), true,
                    getString(R.string.dialog_btn_ok), getString(R.string.dialog_btn_cancel),
                    new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            // A plain approval sends empty strings for mail-to, cc, bcc and date,
                            // the four values the action dialog otherwise supplies.
                            presenter.approve(prId, workflowId, "", "", "", "");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @OnClick(R.id.reject)
    public void onRejectClick() {
        // Reject always asks for confirmation first. Cancel does nothing.
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.dialog_reject_message), true,
                getString(R.string.dialog_btn_ok), getString(R.string.dialog_btn_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.reject(prId, workflowId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void showApprovalSuccess() {
        // The approval bar is hidden so a decided request can't be acted on again. RESULT_OK is
        // set for an activity that started this one for a result. The dismiss callback is empty,
        // so the screen stays open.
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this,
                getString(R.string.dialog_approve_success),
                false,
                getString(R.string.dialog_btn_ok),
                () -> onApprovalDismissed());
    }

    @Override
    public void showRejectSuccess() {
        // Same as showApprovalSuccess, with the reject message and a close button.
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this,
                getString(R.string.dialog_reject_success),
                false,
                getString(R.string.dialog_btn_close),
                () -> onRejectDismissed());
    }

    @Override
    public void showLoadError() {
        // Switches to the error state and stops the spinner, so the user can pull to retry.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    private void handleArguments(Bundle extras) {
        // Loading starts as soon as the id is read. A missing "notif_id" reads as 0, meaning there
        // is no notification to mark; any other value goes to markNotificationRead. With no extras
        // at all, the activity finishes.
        if (extras != null) {
            prId = extras.getString("id");
            presenter.loadDetail(prId);

            final int notifId = extras.getInt("notif_id", 0);
            if (notifId != 0) {
                int raw = extras.getInt("notif_id");
                presenter.markNotificationRead(raw);
            }
        } else {
            finish();
        }
    }

    /*** Action Dialog ***/

    private void showActionDialog(String formActionName) {
        // Builds the action dialog from dialog_pr_action. "PO Release in AX" shows only the
        // release-date row, and "Email Submit to FA" shows only the to, cc and bcc rows. Any other
        // name leaves the layout's own visibility.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_pr_action, null);
        dialogBuilder.setView(dialogView);

        // One Calendar per dialog is shared by both picker launchers and updateDateField.
        // Reopening the picker therefore starts at the date last chosen, or at today the first
        // time.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateBudget;

        // Delcare Dialog View
        LinearLayout po_release_date = (LinearLayout) dialogView.findViewById(R.id.po_release_date);
        LinearLayout datepick2 = (LinearLayout) dialogView.findViewById(R.id.datepick2);
        EditText datepick = (EditText) dialogView.findViewById(R.id.datepick);
        TextView datepick_error = (TextView) dialogView.findViewById(R.id.datepick_error);

        LinearLayout po_mail = (LinearLayout) dialogView.findViewById(R.id.po_mail);
        EditText mail_to = (EditText) dialogView.findViewById(R.id.mail_to);
        TextView mail_to_error = (TextView) dialogView.findViewById(R.id.mail_to_error);

        LinearLayout po_mail_tc = (LinearLayout) dialogView.findViewById(R.id.po_mail_tc);
        EditText mail_cc = (EditText) dialogView.findViewById(R.id.mail_cc);
        TextView mail_cc_error = (TextView) dialogView.findViewById(R.id.mail_cc_error);

        LinearLayout po_mail_bc = (LinearLayout) dialogView.findViewById(R.id.po_mail_bcc);
        EditText mail_bcc = (EditText) dialogView.findViewById(R.id.mail_bcc);
        TextView mail_bcc_error = (TextView) dialogView.findViewById(R.id.mail_bcc_error);

        // The same two action names are matched again in submitAction, so the fields shown here
        // are the ones checked there.
        switch (formActionName) {
            case "PO Release in AX":
                po_release_date.setVisibility(View.VISIBLE);
                po_mail.setVisibility(View.GONE);
                po_mail_tc.setVisibility(View.GONE);
                po_mail_bc.setVisibility(View.GONE);
                break;
            case "Email Submit to FA":
                po_release_date.setVisibility(View.GONE);
                po_mail.setVisibility(View.VISIBLE);
                po_mail_tc.setVisibility(View.VISIBLE);
                po_mail_bc.setVisibility(View.VISIBLE);
                break;
        }

        // The dialog can't be cancelled, so back and outside taps do nothing. The buttons are
        // plain layout views, not dialog buttons, so a Submit click closes the dialog only when
        // submitAction dismisses it.
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();

        dateBudget = (view, year, monthOfYear, dayOfMonth) -> updateDateField(myCalendar, datepick, view, year, monthOfYear, dayOfMonth);
        datepick2.setOnClickListener(v -> showDatePicker(dateBudget, myCalendar, v));
        datepick.setOnClickListener(v -> showDatePickerFromView(dateBudget, myCalendar, v));

        // Button
        Button positiveButton = (Button) dialogView.findViewById(R.id.dialog_three_btn_positive);
        // The button with the positive id is labelled Cancel and only dismisses. The neutral one
        // is labelled Submit.
        positiveButton.setText(getString(R.string.dialog_btn_cancel));

        Button neutralButton = (Button) dialogView.findViewById(R.id.dialog_three_btn_neutral);
        neutralButton.setText(getString(R.string.dialog_btn_submit));

        // Button Clicks
        positiveButton.setOnClickListener(v -> dismissDialogOnClick(dialog, v));
        neutralButton.setOnClickListener(v -> submitAction(formActionName, datepick, datepick_error, dialog, mail_to, mail_cc, mail_bcc, mail_to_error, mail_cc_error, mail_bcc_error, v));

        dialog.show();
    }

    /**
     * Checks the input for the given action and approves only when it passes. On failure it shows
     * an error view and leaves the dialog open. Action names other than the two listed do nothing,
     * so the dialog stays open.
     */
    private void submitAction(String formActionName, EditText datepick, TextView datepick_error, AlertDialog dialog, EditText mail_to, EditText mail_cc, EditText mail_bcc, TextView mail_to_error, TextView mail_cc_error, TextView mail_bcc_error, View v) {
        switch (formActionName) {
            case "PO Release in AX":

                // Date text shorter than 3 characters after trimming counts as missing. The mail
                // fields are hidden for this action but are still sent, holding whatever text they
                // have.
                if (datepick.getText().toString().trim().length() < 3) {
                    datepick_error.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    presenter.approve(prId, workflowId, mail_to.getText().toString().trim(), mail_cc.getText().toString().trim(), mail_bcc.getText().toString().trim(), datepick.getText().toString().trim());
                }
                break;
            case "Email Submit to FA":

                // Checks to, cc and bcc in that order and shows only the first error, for a field
                // shorter than 3 trimmed characters. For example, a valid to with "ab" in cc shows
                // only the cc error. All three must pass before approve is called.
                if (mail_to.getText().toString().trim().length() < 3) {
                    mail_to_error.setVisibility(View.VISIBLE);
                } else {
                    if (mail_cc.getText().toString().trim().length() < 3) {
                        mail_cc_error.setVisibility(View.VISIBLE);
                    } else {
                        if (mail_bcc.getText().toString().trim().length() < 3) {
                            mail_bcc_error.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            presenter.approve(prId, workflowId, mail_to.getText().toString().trim(), mail_cc.getText().toString().trim(), mail_bcc.getText().toString().trim(), datepick.getText().toString().trim());
                        }
                    }
                }

                break;
        }
    }

    /**
     * The picker's monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged. The
     * field then shows a two-digit day, the full month name and a four-digit year.
     */
    private static void updateDateField(Calendar myCalendar, EditText datepick, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        datepick.setText(DateUtils.formatCalendar(myCalendar, "dd MMMM yyyy"));
    }

    /**
     * Opens a picker at the shared calendar's date, where Calendar.DATE is the same field as
     * DAY_OF_MONTH. The chosen date goes through dateBudget to updateDateField.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener dateBudget, Calendar myCalendar, View v) {
        DatePickerDialog datepickerdialog = new DatePickerDialog(PrDetailActivity.this, dateBudget,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
        datepickerdialog.show();
    }

    /**
     * The same picker, opened by tapping the date text field itself.
     */
    private void showDatePickerFromView(DatePickerDialog.OnDateSetListener dateBudget, Calendar myCalendar, View v) {
        DatePickerDialog datepickerdialog = new DatePickerDialog(PrDetailActivity.this, dateBudget,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
        datepickerdialog.show();
    }

    //vendor arrow action
    private void toggleVendorInfo(View v) {
        // Expands or collapses the vendor panel. The listener from setupListeners then turns
        // vendor_arrow.
        vendor_info.toggle();
    }

    //notes arrow action
    private void toggleNotesInfo(View v) {
        // Expands or collapses the notes panel. The listener from setupListeners then turns
        // notes_arrow.
        notes_info.toggle();
    }

    //dismiss alert dialog
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    //dismiss the action dialog without submitting
    private static void dismissDialogOnClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    //on approve or reject
    private static void onApprovalDismissed() {
    }

    /**
     * Runs after the reject-success dialog is closed. Like onApprovalDismissed, it does nothing,
     * so the activity stays open with the approval bar hidden.
     */
    private static void onRejectDismissed() {
    }
}
