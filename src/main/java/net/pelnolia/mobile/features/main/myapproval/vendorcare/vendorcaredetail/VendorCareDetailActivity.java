/*
 * Shows one request's detail, loaded by the injected presenter, and lets the user act on its
 * current workflow step. The loaded detail fills the summary views and decides which action
 * buttons show. Click handlers either submit at once or open showApprovalDialog with a state
 * string. That string picks the dialog's visible sections and, in submitApproval, the fields that
 * must be filled before presenter.submitUpload runs. Picking an attachment dismisses the dialog
 * and hands the picker result to the attachment helper. onFileSelected then records the file and
 * reopens the same form from pendingAction, the shared field that sits beside the chosen file
 * names and paths.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import upload.UploadPresenter;
import upload.UploadView;
import upload.VendorCareSubmitListener;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.base.BaseActivity;
import app.invoice.request.RequestDetail;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The overridden callbacks drive the screen: showUploadResult and showNoData settle the loading
 * state, onUploadSuccess ends the flow, and onFileSelected receives picked files. All dialog and
 * attachment state is kept in plain instance fields. This class does not save it, so it lasts
 * across dialog reopenings but not across a recreation of the activity.
 */
public class VendorCareDetailActivity extends BaseActivity implements UploadView, PhotoPickerCallback {
    /**
     * Shows the loaded deduction amount after an "IDR " prefix. The raw value is also kept in
     * deductAmount so the dialog's deduction field can open with it.
     */
    @BindView(R.id.amount_deduct)
    TextView amount_deduct;
    /**
     * Holds the action buttons. showUploadResult shows it for each listed view name. It hides it
     * for unlisted names and when the detail reports no active button. onUploadSuccess hides it
     * again after a successful submission.
     */
    @BindView(R.id.approval_layout_08cc)
    LinearLayout approval_layout;
    /**
     * In this class, set visible only for the "form approval" view name, together with btn_reject.
     */
    @BindView(R.id.cancel_po_detail_recycler)
    Button btn_accept;
    /**
     * Set visible only for the "form approval attachment" view name, together with btn_reject.
     */
    @BindView(R.id.cancel_po_detail_reject)
    Button btn_accept_attachment;
    /**
     * Set visible only for "form approval, document revision and estimation date", paired with
     * btn_reject_doc.
     */
    @BindView(R.id.cancel_po_toolbar)
    Button btn_approve_doc;
    /**
     * Set visible only for the "form confirm" view name.
     */
    @BindView(R.id.car_history_swipe)
    Button btn_confirm;
    /**
     * Set visible only for "form approval attachment, input pinalty", paired with
     * btn_doc_reject_pinalty.
     */
    @BindView(R.id.car_service_detail_accept)
    Button btn_doc_pinalty;
    /**
     * The second button shown with btn_doc_pinalty for "form approval attachment, input pinalty".
     */
    @BindView(R.id.car_service_detail_actual_cost)
    Button btn_doc_reject_pinalty;
    /**
     * Set visible only for "form approval and estimation date", paired with btn_reject_est_date.
     */
    @BindView(R.id.car_step_4_enable)
    Button btn_est_date;
    /**
     * Set visible only for the "form input estimation date" view name.
     */
    @BindView(R.id.car_step_separator_2_enable)
    Button btn_estimation;
    /**
     * Set visible only for the "form document revision and estimation date" view name.
     */
    @BindView(R.id.car_tab_layout)
    Button btn_estimation_payment;
    /**
     * Set visible only for the "form finish" view name.
     */
    @BindView(R.id.certificate_attachment_detail_layout)
    Button btn_finish;
    /**
     * Set visible only for "form approval, input pinalty", paired with btn_reject_pinalty.
     */
    @BindView(R.id.chip3)
    Button btn_input_pinalty;
    /**
     * Set visible only for the "form upload invoice justifikasi" view name.
     */
    @BindView(R.id.circle_center)
    Button btn_invoice;
    /**
     * Set visible only for the "form upload justifikasi" view name.
     */
    @BindView(R.id.clear_text)
    Button btn_justification;
    /**
     * Set visible only for the "form margin request" view name.
     */
    @BindView(R.id.compatible)
    Button btn_margin;
    /**
     * Set visible only for the "form input payment date" view name.
     */
    @BindView(R.id.contract_detail_toolbar)
    Button btn_payment;
    /**
     * Set visible only for the "form input potongan" view name.
     */
    @BindView(R.id.contract_extension_toolbar)
    Button btn_potongan;
    /**
     * The one button made visible under two view names: "form approval" and "form approval
     * attachment".
     */
    @BindView(R.id.countSending)
    Button btn_reject;
    /**
     * The second button shown with btn_approve_doc for "form approval, document revision and
     * estimation date".
     */
    @BindView(R.id.counter_er)
    Button btn_reject_doc;
    /**
     * The second button shown with btn_est_date. In that case it is set visible on the last line
     * of the case.
     */
    @BindView(R.id.create_ec_note)
    Button btn_reject_est_date;
    /**
     * The second button shown with btn_input_pinalty for "form approval, input pinalty".
     */
    @BindView(R.id.create_ec_submit)
    Button btn_reject_pinalty;
    /**
     * Set visible only for the "form request" view name.
     */
    @BindView(R.id.create_resign_date_layout)
    Button btn_request;
    /**
     * Set visible only for the "form document revision" view name.
     */
    @BindView(R.id.create_resign_department_alert)
    Button btn_revision;
    /**
     * Shows the request date, converted by DateUtils.reformatDate from yyyy-MM-dd to dd MMMM yyyy.
     */
    @BindView(R.id.date_03c6)
    TextView date;
    /**
     * Shows the invoice amount after an "IDR " prefix.
     */
    @BindView(R.id.dialog_item_ps_end)
    TextView invoice;
    /**
     * Shown only when the detail has a non-empty PDF attachment URL; tapping it opens that URL.
     * Inside showApprovalDialog a local EditText with the same name hides this field.
     */
    @BindView(R.id.bottom_sheet_asset)
    CardView invoiceAttachment;
    /**
     * Registered in onCreate, and its results go to onInvoicePicked. Both invoice choose methods
     * launch it.
     */
    private ActivityResultLauncher<Intent> invoicePicker;
    /**
     * Shows the margin value followed by a percent sign.
     */
    @BindView(R.id.alert_requestNumberEndDate)
    TextView margin;
    /**
     * Shown only when the detail has a non-empty margin attachment URL. A local EditText of the
     * same name hides it inside showApprovalDialog.
     */
    @BindView(R.id.bounce)
    CardView marginAttachment;
    /**
     * Registered in onCreate, and its results go to onMarginPicked. Both margin choose methods
     * launch it.
     */
    private ActivityResultLauncher<Intent> marginPicker;
    /**
     * Shows the invoice number from the loaded detail.
     */
    @BindView(R.id.no_invoice)
    TextView noInvoice;
    /**
     * Shows the project code from the loaded detail.
     */
    @BindView(R.id.other_eaf_answer_5_sub_layout)
    TextView pcode;
    /**
     * Shows the penalty amount after an "IDR " prefix. The raw value is cached in pinaltyAmount
     * for the dialog.
     */
    @BindView(R.id.pinalty)
    TextView pinalty;
    /**
     * Shows the penalty justification. The same text is cached in pinaltyJustification to prefill
     * the dialog.
     */
    @BindView(R.id.pinalty_justification)
    TextView pinalty_justification;
    /**
     * Shows the total PO amount, or "IDR 0" when the detail has no total.
     */
    @BindView(R.id.po_amount)
    TextView poAmount;
    /**
     * Shows the PO number from the loaded detail.
     */
    @BindView(R.id.po_number)
    TextView poNumber;
    /**
     * Shown only when the detail has a non-empty proof attachment URL. A local EditText of the
     * same name hides it inside showApprovalDialog.
     */
    @BindView(R.id.calendar_grid)
    CardView proofAttachment;
    /**
     * Registered in onCreate, and its results go to onProofPicked. Both proof choose methods
     * launch it.
     */
    private ActivityResultLauncher<Intent> proofPicker;
    /**
     * Lists the detail's steps. An adapter is set only when there is at least one step; otherwise
     * the list is hidden.
     */
    @BindView(R.id.recycler_view_0fd0)
    RecyclerView recyclerView;
    /**
     * Shows the deduction remark. The same text is cached in deductRemark.
     */
    @BindView(R.id.remark_deduct)
    TextView remark_deduct;
    /**
     * Shows the requestor from the loaded detail.
     */
    @BindView(R.id.request_1006)
    TextView request;
    /**
     * Shown only when the detail has a non-empty sip attachment URL. No dialog local shares its
     * name.
     */
    @BindView(R.id.car_step_2_disable)
    CardView sipAttachment;
    /**
     * Set to LOADING in onCreate and on each refresh. It moves to CONTENT at the end of
     * showUploadResult and to ERROR in showNoData.
     */
    @BindView(R.id.state_10a6)
    MultiStateView state;
    @BindView(R.id.status_10ae)
    TextView status;
    /**
     * Pull-to-refresh calls reloadDetail. The spinner is stopped only in showUploadResult and
     * showNoData.
     */
    @BindView(R.id.swipe_10ca)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tb_toolbar)
    Toolbar toolbar;

    /**
     * This class never assigns it, so it must be set by the inject call in onCreate before
     * attachView runs.
     */
    UploadPresenter presenter;
    /**
     * requestId comes from the "id" extra. approvalId is set only in showUploadResult, so it is
     * null until a detail has loaded.
     */
    private String requestId, approvalId;

    /**
     * Marks which slot the current pick belongs to. Each onXPicked handler sets one of them true
     * and the other two false before the helper is called.
     */
    private boolean pickingInvoice = false, pickingMargin = false, pickingProof = false;
    /**
     * Created in onCreate with this activity as each argument. It is released in onDestroy unless
     * the activity is being recreated for a configuration change.
     */
    private AttachmentHelper attachmentHandler;
    /**
     * The URI of the most recent successful pick. onFileSelected copies from it on API level Q and
     * above.
     */
    private Uri pendingFileUri;

    /**
     * Starts empty and is overwritten on each detail load. It prefills the dialog's deduction
     * amount field.
     */
    private String deductAmount = "";
    /**
     * Filled from the loaded detail and used to prefill the deduction remark field in every new
     * dialog.
     */
    private String deductRemark = "";
    /**
     * Filled from the loaded detail and used to prefill the penalty amount field. Its length is
     * what the penalty checks in submitApproval read.
     */
    private String pinaltyAmount = "";
    /**
     * Filled from the loaded detail and used to prefill the penalty justification field in every
     * new dialog.
     */
    private String pinaltyJustification = "";
    /**
     * File names only, without folders. They are shown in the dialog's attachment fields and
     * checked there for length. An empty name means nothing has been picked for that slot.
     */
    private String invoiceFileName = "", marginFileName = "", proofFileName = "";
    /**
     * Paths sent to submitUpload as File objects. They are cleared with the names after a
     * submission or on cancel.
     */
    private String invoiceFilePath = "", marginFilePath = "", proofFilePath = "";
    /**
     * The state string of the dialog last opened. Cancelled picks and stored files reopen the
     * dialog with it. It is "" when no form is in progress.
     */
    private String pendingAction = "";

    public VendorCareDetailActivity() {
    }

    /**
     * Carries no extras. readArguments finishes the activity when the extras bundle is null, so
     * callers must add an "id" string extra, and optionally a non-zero "notif_id" int, before
     * starting it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, VendorCareDetailActivity.class);
    }

    /**
     * Opens "form approval attachment", which shows the invoice and margin pickers. submitApproval
     * runs no checks for this state, so it can be saved with neither file picked.
     */
    @OnClick
    public void onAcceptAttachmentClick() {
        showApprovalDialog("form approval attachment");
    }

    /**
     * Opens "form approve, document revision and estimation date", with invoice and margin pickers
     * plus the estimation date. Submitting needs the invoice name, the margin name and the
     * estimation text, checked in that order, each with at least three characters after trimming.
     */
    @OnClick
    public void onApproveDocEstimation() {
        showApprovalDialog("form approve, document revision and estimation date");
    }

    /**
     * Setup order matters. The presenter is injected before attachView and before readArguments,
     * which already calls the presenter. The three result launchers are registered here because
     * the Activity Result API needs registration before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendorcare_detail);

        // Runs before any use of presenter below.
        getActivityComponent().inject(this);
        // Binds the annotated view fields. They stay null until this call, so no view may be
        // touched above it.
        ButterKnife.bind(this);
        // Each slot gets its own launcher with its own handler, so the slot of a returned file is
        // known from which launcher fired.
        registerInvoicePicker();
        registerMarginPicker();
        registerProofPicker();

        // Created after the launchers are registered. The three onXPicked handlers pass it the
        // picked URIs.
        attachmentHandler = new AttachmentHelper(this, this, this);

        setSupportActionBar(toolbar);

        // The support action bar can be null, so the up arrow is set only when it exists. Tapping
        // it reaches onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // Attached before readArguments starts the first load, and detached in onDestroy.
        presenter.attachView(this);

        // Reads the request id and optional notification id and starts loading. It finishes the
        // activity when the Intent carried no extras.
        readArguments(getIntent().getExtras());

        // The screen stays in LOADING until showUploadResult switches to CONTENT or showNoData to
        // ERROR.
        state.setViewState(MultiStateView.ViewState.LOADING);

        // A refresh reloads with the same requestId that readArguments stored.
        swipe.setOnRefreshListener(this::reloadDetail);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling turned off, the step list does not send nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released only when the activity is really finishing. It is not released
        // when the activity is destroyed for a configuration change such as rotation.
        if(! isChangingConfigurations()){
            attachmentHandler.release(this);
        }
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    /**
     * Opens "form approve, and estimation date", which shows only the estimation date. Submitting
     * needs estimation text of at least three characters, so an empty field is refused until a
     * date is picked.
     */
    @OnClick
    public void onEstDateClick() {
        showApprovalDialog("form approve, and estimation date");
    }

    /**
     * Opens "form input estimation date". It has the same single section and the same estimation
     * check as "form approve, and estimation date".
     */
    @OnClick
    public void onEstimationClick() {
        showApprovalDialog("form input estimation date");
    }

    /**
     * Opens "form document revision and estimation date", with invoice and margin pickers and the
     * estimation date. The checks run in that order and stop at the first one that fails.
     */
    @OnClick
    public void onEstimationPaymentClick() {
        showApprovalDialog("form document revision and estimation date");
    }

    /**
     * Opens "form approve, attachment input pinalty": invoice and margin pickers plus the penalty
     * amount and justification, which are prefilled from the loaded detail. Submitting checks
     * invoice, margin, amount and justification in that order.
     */
    @OnClick
    public void onInputDocPinaltyClick() {
        showApprovalDialog("form approve, attachment input pinalty");
    }

    /**
     * Opens "form approve, input pinalty" with the penalty amount and justification prefilled.
     * Both need three characters. Only length is checked, so a prefilled "50" is refused while
     * "500" passes.
     */
    @OnClick
    public void onInputPinaltyClick() {
        showApprovalDialog("form approve, input pinalty");
    }

    /**
     * Opens "form upload invoice justifikasi", which shows the invoice and margin pickers. Both
     * files are required, and the invoice is checked first.
     */
    @OnClick
    public void onInvoiceClick() {
        showApprovalDialog("form upload invoice justifikasi");
    }

    /**
     * Opens "form upload justifikasi", which shows the margin picker and justification text and
     * hides the invoice picker. The margin name is checked before the justification.
     */
    @OnClick
    public void onJustificationClick() {
        showApprovalDialog("form upload justifikasi");
    }

    /**
     * Opens "form margin request". The invoice and margin pickers both show, but submitApproval
     * checks only the margin name.
     */
    @OnClick
    public void onMarginClick() {
        showApprovalDialog("form margin request");
    }

    /**
     * The home arrow closes the screen. Every item, including unknown ones, is reported as
     * handled, so the superclass never sees a menu selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Opens "form input payment date", the only form with the proof picker and payment date. The
     * proof name is checked before the payment date.
     */
    @OnClick
    public void onPaymentClick() {
        showApprovalDialog("form input payment date");
    }

    /**
     * Opens "form input potongan", which shows the deduction amount and remark plus the penalty
     * amount and justification, all prefilled from the loaded detail. This state is submitted
     * without any checks.
     */
    @OnClick
    public void onPotonganClick() {
        showApprovalDialog("form input potongan");
    }

    /**
     * Opens "form approval", which shows only the approval reason. The trimmed reason must reach
     * three characters: "ok" is refused and "not ok" is accepted.
     */
    @OnClick
    public void onRejectClick() {
        showApprovalDialog("form approval");
    }

    /**
     * Opens "form reject, document revision and estimation date". The invoice, margin, estimation
     * date and approval reason are each required, checked in that order.
     */
    @OnClick
    public void onRejectDocEstimation() {
        showApprovalDialog("form reject, document revision and estimation date");
    }

    /**
     * Opens "form reject, attachment input pinalty", the longest chain of checks. It runs five
     * checks in order: invoice, margin, penalty amount, penalty justification and approval reason.
     */
    @OnClick
    public void onRejectDocPinaltyClick() {
        showApprovalDialog("form reject, attachment input pinalty");
    }

    /**
     * Opens "form reject, and estimation date" with the estimation date and approval reason. The
     * date is checked first, then the reason.
     */
    @OnClick
    public void onRejectEstDateClick() {
        showApprovalDialog("form reject, and estimation date");
    }

    /**
     * Opens "form reject, input pinalty" with the approval reason and the prefilled penalty
     * fields. The checks run in order: amount, justification, reason.
     */
    @OnClick
    public void onRejectPinaltyClick() {
        showApprovalDialog("form reject, input pinalty");
    }

    /**
     * Opens "form request", which shows the invoice and margin pickers. Like "form approval
     * attachment", it is submitted without checks.
     */
    @OnClick
    public void onRequestClick() {
        showApprovalDialog("form request");
    }

    /**
     * Opens "form document revision", which shows the invoice and margin pickers. Both names must
     * have at least three characters, and the invoice is checked first.
     */
    @OnClick
    public void onRevisionClick() {
        showApprovalDialog("form document revision");
    }

    @Override
    public void onPicturesSelected(ArrayList<String> pictures, boolean fromCamera, String container) {

    }

    @Override
    public void onPickerStateChanged(int state) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Stores the picked file in the slot flagged by the last onXPicked handler, then reopens the
     * dialog in pendingAction so the user sees the new name. The name is stored for display and
     * checks, and the path for submitUpload.
     */
    @Override
    public void onFileSelected(String path, boolean fromCamera, boolean fromGallery, boolean isAddMoreEnabled, String container) {
        // Keeps the part after the last slash: "/storage/docs/inv.pdf" gives "inv.pdf". If there
        // is no slash, lastIndexOf returns -1, so the substring starts at 0 and the whole path is
        // kept.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        // Only one flag is true after an onXPicked handler runs, so a single slot is written. If
        // no handler has run yet, all three are false and nothing is stored.
        if (pickingInvoice) {
            invoiceFileName = fileName;
        } if (pickingMargin) {
            marginFileName = fileName;
        } if (pickingProof) {
            proofFileName = fileName;
        }

        // On API level Q and above, the picked content is copied into a temporary file and that
        // copy's path is stored. Below Q, the helper's path is stored directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setTempFileName runs here, before the first getTempFilePath call below.
            if (pickingInvoice) {
                FileUtils.setTempFileName(this, invoiceFileName);
            } if (pickingMargin) {
                FileUtils.setTempFileName(this, marginFileName);
            } if (pickingProof) {
                FileUtils.setTempFileName(this, proofFileName);
            }

            // Настройка нового файла, куда будет осуществляться копирование
            final File newFile = new File(FileUtils.getTempFilePath());

            // Copies from pendingFileUri, which the onXPicked handler set before passing the URI
            // on. Success is judged by newFile.exists below, not by a return value.
            FileUtils.copyFile(this, pendingFileUri, newFile);

            // When no file exists after the copy, no path is stored and the dialog is not
            // reopened. pendingAction keeps its value for the next reopening.
            if (newFile.exists()) {
                if (pickingInvoice) {
                    invoiceFilePath = FileUtils.getTempFilePath();
                }
                if (pickingMargin) {
                    marginFilePath = FileUtils.getTempFilePath();
                }
                if (pickingProof) {
                    proofFilePath = FileUtils.getTempFilePath();
                }
                // Rebuilds the form the user left. The new dialog's attachment field and check
                // icon pick up the name stored above.
                showApprovalDialog(pendingAction);
            }

        } else {
            // Below Q, the helper's path is used as is for the flagged slot.
            if (pickingInvoice) {
                invoiceFilePath = path;
            }
            if (pickingMargin) {
                marginFilePath = path;
            }
            if (pickingProof) {
                proofFilePath = path;
            }
            // Reopens the same form, as on the Q branch.
            showApprovalDialog(pendingAction);
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes the current dialog and opens a system picker for the invoice slot, with the result
     * arriving in onInvoicePicked. A cancelled pick or a stored file rebuilds the dialog from
     * pendingAction. Any other result code only shows a toast and leaves it closed.
     */
    private void chooseInvoiceFile(final AlertDialog d, View view) {
        // Dismissed before launching, because the picker takes the screen and a new dialog is
        // built when the result returns.
        d.dismiss();
        Intent attachmentIntent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        // Any MIME type is accepted, so the picker is not limited to images.
        attachmentIntent.setType("*/*");
        // The action is replaced, so the launched intent is a get-content request rather than a
        // media pick.
        attachmentIntent.setAction(Intent.ACTION_GET_CONTENT);
        attachmentIntent.putExtra("return-data", true);
        attachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Goes to the launcher registered in registerInvoicePicker.
        invoicePicker.launch(attachmentIntent);
    }

    /**
     * Same flow as chooseInvoiceFile. It is wired to taps on the invoice text field instead of the
     * choose row.
     */
    private void chooseInvoiceFileFromField(final AlertDialog d, View view) {
        d.dismiss();
        Intent attachmentIntent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        attachmentIntent.setType("*/*");
        attachmentIntent.setAction(Intent.ACTION_GET_CONTENT);
        attachmentIntent.putExtra("return-data", true);
        attachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        invoicePicker.launch(attachmentIntent);
    }

    /**
     * Builds a new dialog on every call. Only the attachment names and the cached deduction and
     * penalty values are written into the fresh fields. The date, reason, justification and
     * remarks inputs start as the layout defines them. state must be non-null because a string
     * switch throws on null; pendingAction starts as "" and is only reset to "".
     */
    private void showApprovalDialog(String state) {
        // Set before anything else so that cancelApproval, the picker handlers and onFileSelected
        // all see the form that is open now.
        pendingAction = state;

        final AlertDialog.Builder builder = new AlertDialog.Builder(VendorCareDetailActivity.this);
        final LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.vendor_care_approval_dialog, null);
        builder.setView(dialogLayout);

        // New calendars for each dialog, so each date picker opens at the current date. A date
        // picked before leaving for a file pick is not carried into the reopened dialog.
        Calendar estimationCalendar = Calendar.getInstance();
        Calendar paymentCalendar = Calendar.getInstance();

        // These locals share names with the CardView fields invoiceAttachment, marginAttachment
        // and proofAttachment. Inside this method those names mean the dialog's views.
        final LinearLayout invoiceAttachmentLayout = (LinearLayout) dialogLayout.findViewById(R.id.invoice_attachment_layout);
        final LinearLayout invoiceChoose = (LinearLayout) dialogLayout.findViewById(R.id.invoice_choose);
        final ImageView invoiceCheck = (ImageView) dialogLayout.findViewById(R.id.invoice_check);
        final EditText invoiceAttachment = (EditText) dialogLayout.findViewById(R.id.invoice_attachment);
        final TextView invoiceAttachmentError = (TextView) dialogLayout.findViewById(R.id.invoice_attachment_error);
        // The stored name is set through post, so it is applied when the queued runnable runs and
        // reads invoiceFileName at that moment.
        invoiceAttachment.post(() -> fillInvoiceFileName(invoiceAttachment));
        // A green check marks a slot that already holds a picked name. The name is "" when nothing
        // was picked or the state was cleared.
        if (!invoiceFileName.equals("")) {
            invoiceCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_green));
        }

        final LinearLayout marginAttachmentLayout = (LinearLayout) dialogLayout.findViewById(R.id.margin_attachment_layout);
        final LinearLayout marginChoose = (LinearLayout) dialogLayout.findViewById(R.id.margin_choose);
        final ImageView marginCheck = (ImageView) dialogLayout.findViewById(R.id.margin_check);
        final EditText marginAttachment = (EditText) dialogLayout.findViewById(R.id.margin_attachment);
        final TextView marginAttachmentError = (TextView) dialogLayout.findViewById(R.id.margin_attachment_error);
        // Same deferred fill as the invoice field, reading marginFileName when the runnable runs.
        marginAttachment.post(() -> fillMarginFileName(marginAttachment));
        if (!marginFileName.equals("")) {
            marginCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_green));
        }

        final LinearLayout proofAttachmentLayout = (LinearLayout) dialogLayout.findViewById(R.id.proof_attachment_layout);
        final LinearLayout proofChoose = (LinearLayout) dialogLayout.findViewById(R.id.proof_choose);
        final ImageView proofCheck = (ImageView) dialogLayout.findViewById(R.id.proof_check);
        final EditText proofAttachment = (EditText) dialogLayout.findViewById(R.id.proof_attachment);
        final TextView proofAttachmentError = (TextView) dialogLayout.findViewById(R.id.proof_attachment_error);
        // Same deferred fill for the proof field, reading proofFileName when the runnable runs.
        proofAttachment.post(() -> fillProofFileName(proofAttachment));
        if (!proofFileName.equals("")) {
            proofCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_green));
        }

        final LinearLayout estimationDateLayout = (LinearLayout) dialogLayout.findViewById(R.id.estimation_date_layout);
        final LinearLayout estimationChoose = (LinearLayout) dialogLayout.findViewById(R.id.estimation_choose);
        final EditText calendarEstimation = (EditText) dialogLayout.findViewById(R.id.calendar_estimation);
        final TextView estimationError = (TextView) dialogLayout.findViewById(R.id.estimation_error);

        final LinearLayout paymentDateLayout = (LinearLayout) dialogLayout.findViewById(R.id.payment_date_layout);
        final LinearLayout paymentChoose = (LinearLayout) dialogLayout.findViewById(R.id.payment_choose);
        final EditText calendarPayment = (EditText) dialogLayout.findViewById(R.id.calendar_payment);
        final TextView paymentError = (TextView) dialogLayout.findViewById(R.id.payment_error);

        final LinearLayout deductAmountLayout = (LinearLayout) dialogLayout.findViewById(R.id.deduct_amount_layout);
        final EditText inputAmountDeduct = (EditText) dialogLayout.findViewById(R.id.input_amount_deduction);
        // Prefilled from the value cached by showUploadResult. It is empty if no detail has loaded
        // yet.
        inputAmountDeduct.setText(deductAmount);

        final LinearLayout deductRemarkLayout = (LinearLayout) dialogLayout.findViewById(R.id.deduct_remark_layout);
        final EditText inputRemarkDeduct = (EditText) dialogLayout.findViewById(R.id.input_remark_deduction);
        inputRemarkDeduct.setText(deductRemark);

        final LinearLayout approvalReasonLayout = (LinearLayout) dialogLayout.findViewById(R.id.approval_reason_layout);
        final EditText inputApproveReason = (EditText) dialogLayout.findViewById(R.id.input_approval_reason);
        final TextView approvalReasonError = (TextView) dialogLayout.findViewById(R.id.approval_reason_error);

        final LinearLayout justificationLayout = (LinearLayout) dialogLayout.findViewById(R.id.justification_layout);
        final EditText inputJustification = (EditText) dialogLayout.findViewById(R.id.input_justification);
        final TextView justificationError = (TextView) dialogLayout.findViewById(R.id.justification_error);

        final LinearLayout inputPinaltyAmountLayout = (LinearLayout) dialogLayout.findViewById(R.id.amount_pinalty_layout);
        final EditText inputAmountPinalty = (EditText) dialogLayout.findViewById(R.id.amount_pinalty);
        // Prefilled from the loaded penalty. Because the check counts characters, a loaded value
        // of three or more characters passes without editing.
        inputAmountPinalty.setText(pinaltyAmount);
        final TextView inputAmountPinaltyError = (TextView) dialogLayout.findViewById(R.id.amount_pinalty_error);

        final LinearLayout inputPinaltyJustificationLayout = (LinearLayout) dialogLayout.findViewById(R.id.justification_pinalty_layout);
        final EditText inputJustificationPinalty = (EditText) dialogLayout.findViewById(R.id.justification_pinalty);
        inputJustificationPinalty.setText(pinaltyJustification);
        final TextView inputJustificationPinaltyError = (TextView) dialogLayout.findViewById(R.id.justification_pinalty_error);

        // No case below sets this field's visibility, and its trimmed text goes into every
        // submission.
        final EditText remarks = (EditText) dialogLayout.findViewById(R.id.remarks);

        // The listed cases each set all eleven sections, so a form shows exactly the sections it
        // marks VISIBLE. A string with no case, such as "", leaves the layout's own visibilities.
        switch (state) {
            // Two states share this layout: the request form and the attachment approval form show
            // only the invoice and margin pickers.
            case "form request":
            case "form approval attachment":
                invoiceAttachmentLayout.setVisibility(View.VISIBLE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // The only form that shows the deduction sections. The penalty sections show with
            // them.
            case "form input potongan":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.VISIBLE);
                deductRemarkLayout.setVisibility(View.VISIBLE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.VISIBLE);
                inputPinaltyJustificationLayout.setVisibility(View.VISIBLE);
                break;
            // Shared by the input and the approve estimation forms: estimation date only.
            case "form input estimation date":
            case "form approve, and estimation date":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.VISIBLE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // The only form that shows the proof picker, shown with the payment date.
            case "form input payment date":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.VISIBLE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.VISIBLE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // Shows the margin picker with the justification text, while the invoice picker stays
            // hidden.
            case "form upload justifikasi":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.VISIBLE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // Three states share invoice plus margin pickers. In submitApproval, "form margin
            // request" checks only the margin, while the other two check both.
            case "form document revision":
            case "form margin request":
            case "form upload invoice justifikasi":
                invoiceAttachmentLayout.setVisibility(View.VISIBLE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // Shows only the approval reason.
            case "form approval":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.VISIBLE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // Shows the penalty amount and justification without a reason field.
            case "form approve, input pinalty":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.VISIBLE);
                inputPinaltyJustificationLayout.setVisibility(View.VISIBLE);
                break;
            // Shows the penalty fields plus the approval reason, which becomes the last check on
            // submit.
            case "form reject, input pinalty":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.VISIBLE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.VISIBLE);
                inputPinaltyJustificationLayout.setVisibility(View.VISIBLE);
                break;
            // Shows the attachment pickers with the penalty fields and no reason.
            case "form approve, attachment input pinalty":
                invoiceAttachmentLayout.setVisibility(View.VISIBLE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.VISIBLE);
                inputPinaltyJustificationLayout.setVisibility(View.VISIBLE);
                break;
            // Shows the attachment pickers, penalty fields and reason, all five of which are
            // checked.
            case "form reject, attachment input pinalty":
                invoiceAttachmentLayout.setVisibility(View.VISIBLE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.GONE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.VISIBLE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.VISIBLE);
                inputPinaltyJustificationLayout.setVisibility(View.VISIBLE);
                break;
            // Shows the estimation date and reason.
            case "form reject, and estimation date":
                invoiceAttachmentLayout.setVisibility(View.GONE);
                marginAttachmentLayout.setVisibility(View.GONE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.VISIBLE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.VISIBLE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // Shows the attachment pickers, estimation date and reason.
            case "form reject, document revision and estimation date":
                invoiceAttachmentLayout.setVisibility(View.VISIBLE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.VISIBLE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.VISIBLE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // Shows the attachment pickers and estimation date without a reason; two states share
            // it.
            case "form document revision and estimation date":
            case "form approve, document revision and estimation date":
                invoiceAttachmentLayout.setVisibility(View.VISIBLE);
                marginAttachmentLayout.setVisibility(View.VISIBLE);
                proofAttachmentLayout.setVisibility(View.GONE);
                estimationDateLayout.setVisibility(View.VISIBLE);
                paymentDateLayout.setVisibility(View.GONE);
                deductAmountLayout.setVisibility(View.GONE);
                deductRemarkLayout.setVisibility(View.GONE);
                approvalReasonLayout.setVisibility(View.GONE);
                justificationLayout.setVisibility(View.GONE);
                inputPinaltyAmountLayout.setVisibility(View.GONE);
                inputPinaltyJustificationLayout.setVisibility(View.GONE);
                break;
            // These states change no visibility. No handler in this class opens the dialog with
            // them.
            case "form confirm":
            case "form finish":
                break;
        }

        // The dialog cannot be cancelled, so back presses and outside taps do nothing. It closes
        // only through the cancel button, a choose action, or a submit whose checks pass.
        builder.setCancelable(false);
        // Created before the listeners below because each of them captures d in order to dismiss
        // it.
        final AlertDialog d = builder.create();

        // The choose row and the text field of each slot start the same picker.
        invoiceChoose.setOnClickListener(view -> chooseInvoiceFile(d, view));
        invoiceAttachment.setOnClickListener(view -> chooseInvoiceFileFromField(d, view));

        marginChoose.setOnClickListener(view -> chooseMarginFile(d, view));
        marginAttachment.setOnClickListener(view -> chooseMarginFileFromField(d, view));

        proofChoose.setOnClickListener(view -> chooseProofFile(d, view));
        proofAttachment.setOnClickListener(view -> chooseProofFileFromField(d, view));

        // The listener writes into the calendar made above, so a later picker in the same dialog
        // opens at the last chosen date.
        final DatePickerDialog.OnDateSetListener estDate = (view, year, monthOfYear, dayOfMonth) -> updateEstimationDate(estimationCalendar, calendarEstimation, view, year, monthOfYear, dayOfMonth);
        // The row and the text field open the same estimation picker over the shared calendar.
        estimationChoose.setOnClickListener(view -> showEstimationDatePicker(estDate, estimationCalendar, view));
        calendarEstimation.setOnClickListener(view -> showEstimationDatePickerFromField(estDate, estimationCalendar, view));

        // The payment calendar and field get the same wiring as the estimation pair.
        final DatePickerDialog.OnDateSetListener payDate = (view, year, monthOfYear, dayOfMonth) -> updatePaymentDate(paymentCalendar, calendarPayment, view, year, monthOfYear, dayOfMonth);
        paymentChoose.setOnClickListener(view -> showPaymentDatePicker(payDate, paymentCalendar, view));
        calendarPayment.setOnClickListener(view -> showPaymentDatePickerFromField(payDate, paymentCalendar, view));

        // These are plain layout buttons, not AlertDialog buttons, so tapping OK does not close
        // the dialog by itself. submitApproval dismisses it only when the checks pass.
        Button okButton = (Button) dialogLayout.findViewById(R.id.btn_ok);
        okButton.setText(getString(R.string.reportother_save));
        Button cancelButton = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        cancelButton.setText(getString(R.string.dialog_cancel));

        // Cancel clears pendingAction and all picked files before dismissing.
        cancelButton.setOnClickListener(view -> cancelApproval(d, view));

        // The listener receives the same state string this dialog was built for, together with
        // every input and error view. The checks therefore see this dialog's own views.
        VendorCareSubmitListener listener = new VendorCareSubmitListener(this,
                state,
                d,
                calendarEstimation,
                calendarPayment,
                inputAmountDeduct,
                inputRemarkDeduct,
                inputApproveReason,
                inputJustification,
                inputAmountPinalty,
                inputJustificationPinalty,
                remarks,
                marginAttachment,
                marginAttachmentError,
                invoiceAttachment,
                invoiceAttachmentError,
                approvalReasonError,
                estimationError,
                proofAttachment,
                proofAttachmentError,
                paymentError,
                justificationError,
                inputAmountPinaltyError,
                inputJustificationPinaltyError);
        okButton.setOnClickListener(listener);

        d.show();
    }

    /**
     * Resets the shared dialog state so the next form starts with no pending action and no picked
     * files. The deduction and penalty caches are kept because they mirror the loaded detail.
     */
    private void cancelApproval(final AlertDialog d, View view) {
        pendingAction = "";
        invoiceFileName = "";
        marginFileName = "";
        proofFileName = "";

        invoiceFilePath = "";
        marginFilePath = "";
        proofFilePath = "";
        d.dismiss();
    }

    /**
     * A static entry that forwards every argument unchanged to the private submitApproval of the
     * given activity. It lets code outside this class start a submission.
     */
    public static void submitApprovalFrom(final VendorCareDetailActivity activity, String state,
                                   final AlertDialog d, EditText calendarEstimation,
                                   EditText calendarPayment, EditText inputAmountDeduct,
                                   EditText inputRemarkDeduct, EditText inputApproveReason,
                                   EditText inputJustification, EditText inputAmountPinalty,
                                   EditText inputJustificationPinalty, EditText remarks,
                                   EditText marginAttachment, TextView marginAttachmentError,
                                   EditText invoiceAttachment, TextView invoiceAttachmentError,
                                   TextView approvalReasonError, TextView estimationError,
                                   EditText proofAttachment, TextView proofAttachmentError,
                                   TextView paymentError, TextView justificationError,
                                   TextView inputAmountPinaltyError,
                                   TextView inputJustificationPinaltyError, View view) {
        activity.submitApproval(state, d, calendarEstimation, calendarPayment, inputAmountDeduct,
                inputRemarkDeduct, inputApproveReason, inputJustification, inputAmountPinalty,
                inputJustificationPinalty, remarks, marginAttachment, marginAttachmentError,
                invoiceAttachment, invoiceAttachmentError, approvalReasonError, estimationError,
                proofAttachment, proofAttachmentError, paymentError, justificationError,
                inputAmountPinaltyError, inputJustificationPinaltyError, view);
    }

    /**
     * Same flow as chooseInvoiceFile for the margin slot. The result arrives in onMarginPicked,
     * which flags the margin slot.
     */
    private void chooseMarginFile(final AlertDialog d, View view) {
        d.dismiss();
        Intent attachmentIntent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        attachmentIntent.setType("*/*");
        attachmentIntent.setAction(Intent.ACTION_GET_CONTENT);
        attachmentIntent.putExtra("return-data", true);
        attachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        marginPicker.launch(attachmentIntent);
    }

    /**
     * Same as chooseMarginFile, wired to taps on the margin text field.
     */
    private void chooseMarginFileFromField(final AlertDialog d, View view) {
        d.dismiss();
        Intent attachmentIntent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        attachmentIntent.setType("*/*");
        attachmentIntent.setAction(Intent.ACTION_GET_CONTENT);
        attachmentIntent.putExtra("return-data", true);
        attachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        marginPicker.launch(attachmentIntent);
    }

    /**
     * Same flow for the proof slot. The result arrives in onProofPicked, the only path that fills
     * proofFileName.
     */
    private void chooseProofFile(final AlertDialog d, View view) {
        d.dismiss();
        Intent attachmentIntent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        attachmentIntent.setType("*/*");
        attachmentIntent.setAction(Intent.ACTION_GET_CONTENT);
        attachmentIntent.putExtra("return-data", true);
        attachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        proofPicker.launch(attachmentIntent);
    }

    /**
     * Same as chooseProofFile, wired to taps on the proof text field.
     */
    private void chooseProofFileFromField(final AlertDialog d, View view) {
        d.dismiss();
        Intent attachmentIntent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            attachmentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        attachmentIntent.setType("*/*");
        attachmentIntent.setAction(Intent.ACTION_GET_CONTENT);
        attachmentIntent.putExtra("return-data", true);
        attachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        proofPicker.launch(attachmentIntent);
    }

    /**
     * Stores the picked date in the dialog's calendar and writes it to the field in the pattern
     * "dd MMMM yyyy". DatePicker months and Calendar.MONTH are both zero-based (0 is January), so
     * monthOfYear is stored as is.
     */
    private static void updateEstimationDate(Calendar myCalendar, EditText calendarEstimation, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendarEstimation.setText(DateUtils.formatCalendar(myCalendar, "dd MMMM yyyy"));
    }

    /**
     * Opens the picker at the calendar's current date: now on first use, then the last chosen
     * date. A chosen date reaches the field only through the listener.
     */
    private void showEstimationDatePicker(DatePickerDialog.OnDateSetListener date, Calendar calendar, View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same as showEstimationDatePicker, started from the estimation text field.
     */
    private void showEstimationDatePickerFromField(DatePickerDialog.OnDateSetListener date, Calendar calendar, View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same as updateEstimationDate, for the payment calendar and field. The submit check for the
     * payment date reads this text.
     */
    private static void updatePaymentDate(Calendar myCalendar, EditText calendarPayment, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendarPayment.setText(DateUtils.formatCalendar(myCalendar, "dd MMMM yyyy"));
    }

    /**
     * Opens the payment picker at the payment calendar's current date.
     */
    private void showPaymentDatePicker(DatePickerDialog.OnDateSetListener date, Calendar calendar, View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same as showPaymentDatePicker, started from the payment text field.
     */
    private void showPaymentDatePickerFromField(DatePickerDialog.OnDateSetListener date, Calendar calendar, View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Checks the form by state, then dismisses the dialog, submits through the presenter and
     * clears the shared state. Each check needs at least three characters after trimming. It stops
     * at the first failure, showing only that field's error and leaving the dialog open. Each
     * submitUpload call here passes the same arguments, so hidden fields still send their text,
     * such as a prefilled deduction amount.
     */
    private void submitApproval(String state, final AlertDialog d, EditText calendarEstimation,
                                EditText calendarPayment, EditText inputAmountDeduct,
                                EditText inputRemarkDeduct, EditText inputApproveReason,
                                EditText inputJustification, EditText inputAmountPinalty,
                                EditText inputJustificationPinalty,EditText remarks,
                                EditText marginAttachment, TextView marginAttachmentError,
                                EditText invoiceAttachment, TextView invoiceAttachmentError,
                                TextView approvalError, TextView estimationError,
                                EditText proofAttachment, TextView proofAttachmentError,
                                TextView paymentError, TextView justificationError,
                                TextView inputAmountPinaltyError,
                                TextView inputJustificationPinaltyError, View view) {
        // A string with no case here does nothing.
        switch (state) {
            // These three states submit without checks. A slot never picked is passed as a File
            // with an empty path.
            case "form request":
            case "form approval attachment":
            case "form input potongan":
                // The dialog is dismissed first, and its views can still be read for the arguments
                // below.
                d.dismiss();
                // The arguments are the request id, approvalId from the last loaded detail, the
                // invoice, margin and proof files, then the trimmed estimation date, payment date,
                // deduction amount, deduction remark, reason, justification, penalty amount,
                // penalty justification and remarks.
                presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                        calendarEstimation.getText().toString().trim(),
                        calendarPayment.getText().toString().trim(),
                        inputAmountDeduct.getText().toString().trim(),
                        inputRemarkDeduct.getText().toString().trim(),
                        inputApproveReason.getText().toString().trim(),
                        inputJustification.getText().toString().trim(),
                        inputAmountPinalty.getText().toString().trim(),
                        inputJustificationPinalty.getText().toString().trim(),
                        remarks.getText().toString().trim());
                // Cleared right after the call, without waiting for the upload result, so a later
                // dialog opens empty.
                pendingAction = "";
                invoiceFileName = "";
                marginFileName = "";
                proofFileName = "";
                invoiceFilePath = "";
                marginFilePath = "";
                proofFilePath = "";
                break;
            // Only the margin attachment is required, even though the invoice picker is shown.
            case "form margin request":
                // Reads the field's text, which is the stored file name, not the path. A name such
                // as "a.b" has three characters and passes.
                if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The invoice name is checked before the margin name, so with both missing only the
            // invoice error shows.
            case "form upload invoice justifikasi":
            case "form document revision":
                if (invoiceAttachment.getText().toString().trim().length() < 3) {
                    invoiceAttachmentError.setVisibility(View.VISIBLE);
                } else if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // Only the approval reason is checked for this state.
            case "form approval":
                if (inputApproveReason.getText().toString().trim().length() < 3) {
                    approvalError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The estimation text is written only by updateEstimationDate, so it stays empty, and
            // fails, until a date is picked.
            case "form input estimation date":
            case "form approve, and estimation date":
                if (calendarEstimation.getText().toString().trim().length() < 3) {
                    estimationError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The proof name is checked before the payment date.
            case "form input payment date":
                if (proofAttachment.getText().toString().trim().length() < 3) {
                    proofAttachmentError.setVisibility(View.VISIBLE);
                } else if (calendarPayment.getText().toString().trim().length() < 3) {
                    paymentError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The margin name is checked before the justification text.
            case "form upload justifikasi":
                if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else if (inputJustification.getText().toString().trim().length() < 3) {
                    justificationError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // Checks run in order: invoice, margin, estimation date. The first one missing is the
            // only error shown.
            case "form document revision and estimation date":
            case "form approve, document revision and estimation date":
                if (invoiceAttachment.getText().toString().trim().length() < 3) {
                    invoiceAttachmentError.setVisibility(View.VISIBLE);
                } else if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else if (calendarEstimation.getText().toString().trim().length() < 3) {
                    estimationError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // Adds the approval reason as a fourth check after the three used for the approve
            // variant.
            case "form reject, document revision and estimation date":
                if (invoiceAttachment.getText().toString().trim().length() < 3) {
                    invoiceAttachmentError.setVisibility(View.VISIBLE);
                } else if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else if (calendarEstimation.getText().toString().trim().length() < 3) {
                    estimationError.setVisibility(View.VISIBLE);
                } else if (inputApproveReason.getText().toString().trim().length() < 3) {
                    approvalError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The amount check counts characters, not value: "500" passes and "99" fails.
            case "form approve, input pinalty":
                if (inputAmountPinalty.getText().toString().trim().length() < 3) {
                    inputAmountPinaltyError.setVisibility(View.VISIBLE);
                } else if (inputJustificationPinalty.getText().toString().trim().length() < 3) {
                    inputJustificationPinaltyError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // Same two penalty checks as the approve variant, followed by the approval reason.
            case "form reject, input pinalty":
                if (inputAmountPinalty.getText().toString().trim().length() < 3) {
                    inputAmountPinaltyError.setVisibility(View.VISIBLE);
                } else if (inputJustificationPinalty.getText().toString().trim().length() < 3) {
                    inputJustificationPinaltyError.setVisibility(View.VISIBLE);
                } else if (inputApproveReason.getText().toString().trim().length() < 3) {
                    approvalError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // Checks run in order: invoice, margin, penalty amount, penalty justification.
            case "form approve, attachment input pinalty":
                if (invoiceAttachment.getText().toString().trim().length() < 3) {
                    invoiceAttachmentError.setVisibility(View.VISIBLE);
                } else if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else if (inputAmountPinalty.getText().toString().trim().length() < 3) {
                    inputAmountPinaltyError.setVisibility(View.VISIBLE);
                } else if (inputJustificationPinalty.getText().toString().trim().length() < 3) {
                    inputJustificationPinaltyError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The same four checks as the approve variant, with the approval reason as the fifth.
            case "form reject, attachment input pinalty":
                if (invoiceAttachment.getText().toString().trim().length() < 3) {
                    invoiceAttachmentError.setVisibility(View.VISIBLE);
                } else if (marginAttachment.getText().toString().trim().length() < 3) {
                    marginAttachmentError.setVisibility(View.VISIBLE);
                } else if (inputAmountPinalty.getText().toString().trim().length() < 3) {
                    inputAmountPinaltyError.setVisibility(View.VISIBLE);
                } else if (inputJustificationPinalty.getText().toString().trim().length() < 3) {
                    inputJustificationPinaltyError.setVisibility(View.VISIBLE);
                } else if (inputApproveReason.getText().toString().trim().length() < 3) {
                    approvalError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // The estimation date is checked before the approval reason.
            case "form reject, and estimation date":
                if (calendarEstimation.getText().toString().trim().length() < 3) {
                    estimationError.setVisibility(View.VISIBLE);
                } else if (inputApproveReason.getText().toString().trim().length() < 3) {
                    approvalError.setVisibility(View.VISIBLE);
                } else {
                    d.dismiss();
                    presenter.submitUpload(requestId, approvalId, new File(invoiceFilePath), new File(marginFilePath), new File(proofFilePath),
                            calendarEstimation.getText().toString().trim(),
                            calendarPayment.getText().toString().trim(),
                            inputAmountDeduct.getText().toString().trim(),
                            inputRemarkDeduct.getText().toString().trim(),
                            inputApproveReason.getText().toString().trim(),
                            inputJustification.getText().toString().trim(),
                            inputAmountPinalty.getText().toString().trim(),
                            inputJustificationPinalty.getText().toString().trim(),
                            remarks.getText().toString().trim());
                    pendingAction = "";
                    invoiceFileName = "";
                    marginFileName = "";
                    proofFileName = "";
                    invoiceFilePath = "";
                    marginFilePath = "";
                    proofFilePath = "";
                }
                break;
            // No handler in this class opens the dialog with these states. onConfirmClick and
            // onFinishClick submit directly.
            case "form confirm":
            case "form finish":
                break;
        }
    }

    /**
     * Submits at once, with no dialog and no checks. Every file has an empty path and every text
     * is empty, so only requestId and approvalId carry data. pendingAction and the stored file
     * names and paths are left untouched.
     */
    @OnClick
    public void onAcceptClick() {
        presenter.submitUpload(requestId, approvalId, new File(""), new File(""),
                new File(""), "", "", "", "", "", "",
                "", "", "");
    }

    /**
     * Same direct submission as onAcceptClick, with no dialog, checks or reset of dialog state.
     */
    @OnClick
    public void onConfirmClick() {
        presenter.submitUpload(requestId, approvalId, new File(""), new File(""), new File(""),
                "", "", "", "", "", "",
                "", "", "");
    }

    /**
     * Same direct submission as onAcceptClick. The result still comes back through onUploadSuccess
     * like any other submission.
     */
    @OnClick
    public void onFinishClick() {
        presenter.submitUpload(requestId, approvalId, new File(""), new File(""),
                new File(""), "", "", "", "", "", "",
                "", "", "");
    }

    /**
     * The screen returns to LOADING until the new detail or an error arrives.
     */
    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDocuments(requestId);
    }

    /**
     * Called from a runnable posted in showApprovalDialog, so it reads invoiceFileName when that
     * runnable runs.
     */
    private void fillInvoiceFileName(EditText fileName) {
        fileName.setText(invoiceFileName);
    }

    /**
     * Posted the same way, and reads marginFileName when it runs.
     */
    private void fillMarginFileName(EditText fileName) {
        fileName.setText(marginFileName);
    }

    /**
     * Posted the same way, and reads proofFileName when it runs.
     */
    private void fillProofFileName(EditText fileName) {
        fileName.setText(proofFileName);
    }

    /**
     * Handles the invoice picker result. Cancel reopens the form the user left. OK flags the
     * invoice slot and passes the URI to the helper. Any other code only shows a toast, so the
     * dialog stays closed and pendingAction keeps its value.
     */
    private void onInvoicePicked(final ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_CANCELED:
                showApprovalDialog(pendingAction);
                break;
            case Activity.RESULT_OK:
                // After these lines only pickingInvoice is true, so onFileSelected writes only the
                // invoice name and path.
                pickingInvoice = true;
                pickingMargin = false;
                pickingProof = false;
                // Stored before handleFileUri so the URI is in place for the copy in
                // onFileSelected. requireNonNull throws if the OK result carried no Intent.
                pendingFileUri = Objects.requireNonNull(result.getData()).getData();
                attachmentHandler.handleFileUri(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_failure));
                break;
        }
    }

    /**
     * Same handling as onInvoicePicked, except that the margin slot is flagged on OK.
     */
    private void onMarginPicked(final ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_CANCELED:
                showApprovalDialog(pendingAction);
                break;
            case Activity.RESULT_OK:
                pickingInvoice = false;
                pickingMargin = true;
                pickingProof = false;
                pendingFileUri = Objects.requireNonNull(result.getData()).getData();
                attachmentHandler.handleFileUri(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_failure));
                break;
        }
    }

    /**
     * Same handling as onInvoicePicked, except that the proof slot is flagged on OK.
     */
    private void onProofPicked(final ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_CANCELED:
                showApprovalDialog(pendingAction);
                break;
            case Activity.RESULT_OK:
                pickingInvoice = false;
                pickingMargin = false;
                pickingProof = true;
                pendingFileUri = Objects.requireNonNull(result.getData()).getData();
                attachmentHandler.handleFileUri(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_failure));
                break;
        }
    }

    /**
     * Needs a non-null bundle. Without one the activity finishes and no load starts.
     */
    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            // The value is read as a string under "id" and passed to loadDocuments. It stays null
            // if the key is absent.
            requestId = arguments.getString("id");
            presenter.loadDocuments(requestId);

            // A missing key returns the default 0, which skips loadById. A notif_id of 7, for
            // example, leads to loadById(7).
            int notifId = arguments.getInt("notif_id", 0);
            if (notifId != 0) {
                notifId = arguments.getInt("notif_id");
                presenter.loadById(notifId);
            }
        } else {
            finish();
        }
    }

    /**
     * Ends a load with the error view and stops the pull-to-refresh spinner, leaving the earlier
     * content and buttons as they were.
     */
    @Override
    public void showNoData() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Fills the summary, caches the dialog's prefill values, sets up the attachment cards and the
     * step list, then picks the action buttons from the view name. The content state is set last,
     * after all views are filled.
     */
    @Override
    public void showUploadResult(RequestDetail detail) {
        // The only assignment of approvalId, which every submitUpload call in this class sends. A
        // next step of 4 is sent as "4".
        approvalId = String.valueOf(detail.getData().getNextStep());
        noInvoice.setText(detail.getData().getNomorInvoice());
        poNumber.setText(detail.getData().getNomorPo());
        pcode.setText(detail.getData().getProjectCode());
        // The request date arrives as yyyy-MM-dd and is shown as dd MMMM yyyy.
        date.setText(DateUtils.reformatDate(detail.getData().getDateRequest(),
                "yyyy-MM-dd", "dd MMMM yyyy"));
        request.setText(detail.getData().getRequestor());
        // String concatenation adds a percent sign, so a margin whose text form is 12 shows as
        // "12%".
        margin.setText("" + detail.getData().getMargin() + "%");
        amount_deduct.setText("IDR " + CurrencyFormatter.format(detail.getData().getAmountDeduct()));
        // Cached so the deduction field in the next dialog opens with this amount.
        deductAmount = detail.getData().getAmountDeduct();
        remark_deduct.setText(detail.getData().getRemarkDeduct());
        deductRemark = detail.getData().getRemarkDeduct();
        pinalty.setText("IDR " + CurrencyFormatter.format(detail.getData().getPinalty()));
        // Cached so the penalty field opens with this amount. Its length decides whether the
        // penalty checks pass without edits.
        pinaltyAmount = detail.getData().getPinalty();
        pinalty_justification.setText(detail.getData().getPinaltyJustification());
        pinaltyJustification = detail.getData().getPinaltyJustification();
        status.setText(detail.getData().getStatusApproval());
        invoice.setText("IDR " + CurrencyFormatter.format(detail.getData().getInvoiceAmount()));
        // A missing total is shown as "IDR 0" instead of being passed to the formatter.
        if (detail.getData().getTotalPoAmount() != null) {
            poAmount.setText("IDR " + CurrencyFormatter.format(detail.getData().getTotalPoAmount()));
        } else {
            poAmount.setText("IDR " + 0);
        }
        // A new adapter is built on each load. With no steps the list is only hidden, and any
        // adapter set by an earlier load stays attached.
        if (detail.getStep().size()>0){
            VendorCareDetailAdapter adapter = new VendorCareDetailAdapter(this, detail.getStep());
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Each card shows only when its URL is non-empty. Its listener captures this detail, so a
        // reload replaces it with the new one.
        if (!detail.getData().getPdfAttachment().equals("")) {
            invoiceAttachment.setVisibility(View.VISIBLE);
            invoiceAttachment.setOnClickListener(view -> openInvoicePdf(detail, view));
        } else {
            invoiceAttachment.setVisibility(View.GONE);
        }

        if (!detail.getData().getSipAttachment().equals("")) {
            sipAttachment.setVisibility(View.VISIBLE);
            sipAttachment.setOnClickListener(view -> openSipPdf(detail, view));
        } else {
            sipAttachment.setVisibility(View.GONE);
        }

        if (!detail.getData().getMarginAttachment().equals("")) {
            marginAttachment.setVisibility(View.VISIBLE);
            marginAttachment.setOnClickListener(view -> openMarginPdf(detail, view));
        } else {
            marginAttachment.setVisibility(View.GONE);
        }

        if (!detail.getData().getProofAttachment().equals("")) {
            proofAttachment.setVisibility(View.VISIBLE);
            proofAttachment.setOnClickListener(view -> openProofPdf(detail, view));
        } else {
            proofAttachment.setVisibility(View.GONE);
        }

        // A listed view name shows its own buttons and sets the others GONE. An unlisted name only
        // hides approval_layout and leaves the buttons' visibilities as they were. Several names
        // differ from the dialog state strings.
        switch (detail.getData().getViewName()) {
            case "form request":
                approval_layout.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.VISIBLE);

                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form input potongan":
                approval_layout.setVisibility(View.VISIBLE);

                btn_potongan.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form confirm":
                approval_layout.setVisibility(View.VISIBLE);

                btn_confirm.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            // Two buttons show for this name. btn_reject_est_date is set visible as the last step
            // of the case.
            case "form approval and estimation date":
                approval_layout.setVisibility(View.VISIBLE);

                btn_est_date.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.VISIBLE);
                break;
            // Shows both btn_accept and btn_reject.
            case "form approval":
                approval_layout.setVisibility(View.VISIBLE);

                btn_accept.setVisibility(View.VISIBLE);
                btn_reject.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            // Shows the pair btn_input_pinalty and btn_reject_pinalty.
            case "form approval, input pinalty":
                approval_layout.setVisibility(View.VISIBLE);

                btn_input_pinalty.setVisibility(View.VISIBLE);
                btn_reject_pinalty.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            // Shows btn_doc_pinalty and btn_doc_reject_pinalty. The plain penalty pair is hidden
            // first, ahead of the other buttons.
            case "form approval attachment, input pinalty":
                approval_layout.setVisibility(View.VISIBLE);

                btn_doc_pinalty.setVisibility(View.VISIBLE);
                btn_doc_reject_pinalty.setVisibility(View.VISIBLE);

                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form input estimation date":
                approval_layout.setVisibility(View.VISIBLE);

                btn_estimation.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form document revision and estimation date":
                approval_layout.setVisibility(View.VISIBLE);

                btn_estimation_payment.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            // btn_reject shows here as well as for "form approval", paired with
            // btn_accept_attachment.
            case "form approval attachment":
                approval_layout.setVisibility(View.VISIBLE);

                btn_reject.setVisibility(View.VISIBLE);
                btn_accept_attachment.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form document revision":
                approval_layout.setVisibility(View.VISIBLE);

                btn_revision.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form upload justifikasi":
                approval_layout.setVisibility(View.VISIBLE);

                btn_justification.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form input payment date":
                approval_layout.setVisibility(View.VISIBLE);

                btn_payment.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form upload invoice justifikasi":
                approval_layout.setVisibility(View.VISIBLE);

                btn_invoice.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form finish":
                approval_layout.setVisibility(View.VISIBLE);

                btn_finish.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            case "form margin request":
                approval_layout.setVisibility(View.VISIBLE);

                btn_margin.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_approve_doc.setVisibility(View.GONE);
                btn_reject_doc.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            // Shows the pair btn_approve_doc and btn_reject_doc.
            case "form approval, document revision and estimation date":
                approval_layout.setVisibility(View.VISIBLE);

                btn_approve_doc.setVisibility(View.VISIBLE);
                btn_reject_doc.setVisibility(View.VISIBLE);

                btn_request.setVisibility(View.GONE);
                btn_potongan.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_accept_attachment.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_revision.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                btn_payment.setVisibility(View.GONE);
                btn_estimation_payment.setVisibility(View.GONE);
                btn_finish.setVisibility(View.GONE);
                btn_margin.setVisibility(View.GONE);
                btn_justification.setVisibility(View.GONE);
                btn_invoice.setVisibility(View.GONE);
                btn_input_pinalty.setVisibility(View.GONE);
                btn_reject_pinalty.setVisibility(View.GONE);
                btn_doc_pinalty.setVisibility(View.GONE);
                btn_doc_reject_pinalty.setVisibility(View.GONE);
                btn_est_date.setVisibility(View.GONE);
                btn_reject_est_date.setVisibility(View.GONE);
                break;
            // Any other name hides the whole button area.
            default:
                approval_layout.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so an inactive detail hides the buttons whatever its view name
        // is.
        if(!detail.isActiveButton()){
            approval_layout.setVisibility(View.GONE);
        }

        // Shown only after every view above is filled, and the spinner stops with it.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Opens the invoice URL in PdfViewerActivity in "browser" mode with a toolbar. Fixed "0.0"
     * strings are passed for "lat" and "lng". The other three open methods send the same extras
     * with their own title and URL.
     */
    private void openInvoicePdf(final RequestDetail detail, final View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.invoice_title));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", detail.getData().getPdfAttachment());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Same extras as openInvoicePdf, with the sip title and URL.
     */
    private void openSipPdf(final RequestDetail detail, final View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.sip_title));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", detail.getData().getSipAttachment());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Same extras as openInvoicePdf, with the margin title and URL.
     */
    private void openMarginPdf(final RequestDetail detail, final View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.button_margin));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", detail.getData().getMarginAttachment());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Same extras as openInvoicePdf, with the proof title and URL.
     */
    private void openProofPdf(final RequestDetail detail, final View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.active_construction_proof_title));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", detail.getData().getProofAttachment());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Marks the result OK for the caller and hides the buttons so the step cannot be submitted
     * again here. It closes the activity once the user taps OK on the message dialog.
     */
    @Override
    public void onUploadSuccess() {
        setResult(RESULT_OK, new Intent());
        approval_layout.setVisibility(View.GONE);
        DialogFactory.showTextOkDialog(this, getString(R.string.change_status), false, getString(R.string.dialog_ok), this::finish);
    }

    /**
     * Регистрирует обработчик выбора файла счёта
     */
    private void registerInvoicePicker() {
        // Called from onCreate, before the activity starts, as the Activity Result API requires.
        // chooseInvoiceFile and chooseInvoiceFileFromField launch it.
        invoicePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), VendorCareDetailActivity.this::onInvoicePicked);
    }

    /**
     * Регистрирует обработчик выбора файла подтверждения
     */
    private void registerProofPicker() {
        // Called from onCreate after the margin picker. Results go to onProofPicked.
        proofPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), VendorCareDetailActivity.this::onProofPicked);
    }

    /**
     * Регистрирует обработчик выбора файла маржи
     */
    private void registerMarginPicker() {
        // Called from onCreate between the invoice and proof registrations. Results go to
        // onMarginPicked.
        marginPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), VendorCareDetailActivity.this::onMarginPicked);
    }
}
