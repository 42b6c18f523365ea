/*
 * Displays one invoice request with its header fields, a paged list of line items and two
 * expandable PDF attachments, and lets the user approve it, reject it with a reason, or upload a
 * document for it. onCreate binds views, attaches the presenter and calls loadFromExtras, which
 * reads the "id" extra and requests the page at offset 0. showDetail consumes each loaded page: it
 * refreshes the header, chooses which action buttons appear, appends the items and advances
 * offset, which the endless scroll listener then sends for the next page. Every action goes
 * through presenter.submitForm with a key ("approve", "reject" or "upload_faktur"). showMessage
 * receives that key and either reloads the page or hides the action bar. An upload passes through
 * showUploadDialog, the picker launcher, onFilePicked, AttachmentHelper and onFileDownloaded,
 * which sets filePath and reopens the dialog for sending.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar.detail;

import net.pelnolia.mobile.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.feature.page.DetailPascabayarRequestPresenter;
import app.feature.page.PageView;

import app.callback2.ConfirmDialogListener;
import app.callback2.EndlessScrollListener;
import app.callback2.InputDialogListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import app.base.BaseActivity;

import app.model.invoice.InvoiceDetail;
import app.model.invoice.InvoiceItem;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class DetailPascabayarRequestActivity extends BaseActivity implements PageView, PhotoPickerCallback {
    /**
     * Empty OK callbacks for the three result dialogs in showMessage, so pressing OK starts no
     * further action from this screen.
     */
    private static void noOpApprove() {
    }

    private static void noOpReject() {
    }

    private static void noOpUpload() {
    }

    /**
     * Bar that holds the reject, approve and upload buttons. It is hidden at the start of every
     * load, and showDetail decides again whether it and each button are shown.
     */
    @BindView(R.id.pascabayar_detail_approval)
    LinearLayout approval;

    @BindView(R.id.pascabayar_detail_accept)
    Button approve;
    /**
     * Built over the same list instance as items, so clearing or appending to items changes what
     * it shows once notifyDataSetChanged runs.
     */
    private DetailPascabayarRequestAdapter adapter;

    @BindView(R.id.pascabayar_detail_attachment)
    ExpandableRelativeLayout attachment;

    @BindView(R.id.pascabayar_detail_attachment_arrow)
    ImageView attachment_arrow;

    @BindView(R.id.pascabayar_detail_attachment_invoice)
    LinearLayout attachment_invoice;

    @BindView(R.id.pascabayar_detail_attachment_layout)
    LinearLayout attachment_layout;

    @BindView(R.id.pascabayar_detail_attachment_pajak)
    LinearLayout attachment_pajak;

    @BindView(R.id.pascabayar_detail_attachment_view)
    LinearLayout attachment_view;
    /**
     * Copied from InvoiceDetail.getIsJaneDoe() (the uploader flag). It decides whether showMessage reloads the page
     * after an action.
     */
    private boolean isUploader;

    @BindView(R.id.pascabayar_detail_date)
    TextView date;

    @BindView(R.id.pascabayar_detail_id)
    TextView id;

    @BindView(R.id.pascabayar_detail_operator)
    TextView operator;
    /**
     * Reset together with clearing items on a retry or refresh, so paging starts over from the
     * first page instead of keeping the old scroll position.
     */
    private EndlessScrollListener endlessScrollListener;

    @BindView(R.id.pascabayar_detail_attachment_pajak_add)
    ImageView pajak_add;

    @BindView(R.id.pascabayar_detail_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.pascabayar_detail_reject)
    Button reject;

    @BindView(R.id.pascabayar_detail_reject_layout)
    LinearLayout reject_layout;

    @BindView(R.id.pascabayar_detail_reject_reason)
    TextView reject_reason;

    @BindView(R.id.pascabayar_detail_reject_title)
    TextView reject_title;

    @BindView(R.id.pascabayar_detail_state)
    MultiStateView state;

    @BindView(R.id.pascabayar_detail_status)
    TextView status;

    @BindView(R.id.pascabayar_detail_swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.pascabayar_detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.pascabayar_detail_total)
    TextView total;

    @BindView(R.id.pascabayar_detail_upload)
    Button upload;
    /**
     * Set only on API 29 and below, in onFilePicked. It is the source URI that onFileDownloaded
     * copies from.
     */
    private Uri pendingFileUri;
    /**
     * Every loaded page is appended here. It must be cleared before any offset-0 reload, or the
     * first page would be shown twice.
     */
    private List<InvoiceItem> items;
    /**
     * Never assigned in this class. onCreate first uses it after
     * getActivityComponent().inject(this), which is where it must be set.
     */
    DetailPascabayarRequestPresenter presenter;
    private AttachmentHelper fileChooser;
    /**
     * Taken from the "id" extra, or 0 when that extra is absent. Every loadPage and submitForm
     * call uses it.
     */
    private int requestId;
    /**
     * Count of items received so far, sent as the paging offset. For example, after pages of 10
     * and 10 items it is 20. Every full reload sets it back to 0.
     */
    private int offset = 0;
    /**
     * Path that the upload sends. Any value shorter than 3 characters counts as no file. It is
     * cleared after a send or a cancel.
     */
    private String filePath = "";
    /**
     * Last path segment of the chosen file. It fills the dialog's name field, and a non-empty
     * value swaps in the preview image.
     */
    private String fileName = "";
    /**
     * Registered from onCreate, because AndroidX only accepts registerForActivityResult before the
     * activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * The attachment panel starts collapsed, and tapping its header toggles it. The arrow turns
     * from 0 to 180 degrees on expand and back on collapse, so its angle always follows the panel
     * state.
     */
    private void setupAttachmentToggle() {
        this.attachment.collapse();
        this.attachment_view.setOnClickListener(view -> toggleAttachment(view));
        this.attachment.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(DetailPascabayarRequestActivity.this.attachment_arrow, 180.0f, 0.0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(DetailPascabayarRequestActivity.this.attachment_arrow, 0.0f, 180.0f).start();
            }
        });
    }

    /**
     * Runs when the error view is tapped. It performs the same full reset as a swipe refresh:
     * loading state, hidden actions, offset 0, empty list and reset scroll listener.
     */
    private void onErrorRetry(View view) {
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.approval.setVisibility(View.GONE);
        this.offset = 0;
        this.items.clear();
        this.endlessScrollListener.reset();
        this.presenter.loadPage(this.requestId, this.offset);
    }

    /**
     * Swipe-to-refresh handler. Clearing the list and resetting the scroll listener before the
     * offset-0 request makes the result replace the list rather than add to it.
     */
    private void reload() {
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.approval.setVisibility(View.GONE);
        this.offset = 0;
        this.items.clear();
        this.endlessScrollListener.reset();
        this.presenter.loadPage(this.requestId, this.offset);
    }

    /**
     * A result of RESULT_OK passes the URI to AttachmentHelper. A result of RESULT_CANCELED
     * reopens the upload dialog, because the dialog was dismissed before the
     * picker launched. Any other code shows a toast.
     */
    private void onFilePicked(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != RESULT_OK) {
            if (resultCode != RESULT_CANCELED) {
                AppUtils.showToast(this, getString(R.string.string_json_error));
            } else {
                showUploadDialog();
            }
        } else {
            // On API 29 and below the URI is also kept in pendingFileUri, because onFileDownloaded
            // copies from it there instead of using the given path.
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion <= Build.VERSION_CODES.Q) {
                Intent intent = result.getData();
                // Throws NullPointerException if the picker returns RESULT_OK without a data
                // intent.
                Objects.requireNonNull(intent);
                this.pendingFileUri = intent.getData();
            }
            Intent intent = result.getData();
            Objects.requireNonNull(intent);
            this.fileChooser.handlePickedFile(intent.getData(), sdkVersion);
        }
    }

    /**
     * Whatever the storage state, the launched intent ends up as GET_CONTENT for any MIME type.
     * FLAG_GRANT_READ_URI_PERMISSION lets the app read the returned URI.
     */
    private void openFilePicker(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent;
        // Any value other than "mounted" picks the internal MediaStore URI. Intent.setType then
        // clears this data URI anyway.
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.filePickerLauncher.launch(intent);
    }

    /**
     * Cancel discards the chosen file, so the next upload dialog opens with no file name and the
     * default preview.
     */
    private void clearUploadForm(AlertDialog dialog, View view) {
        this.filePath = "";
        this.fileName = "";
        dialog.dismiss();
    }

    /**
     * A filePath shorter than 3 characters, such as "", only shows the error text and leaves the
     * dialog open. Otherwise it submits "upload_faktur" with the path and an empty reason, then
     * clears both fields for the next dialog.
     */
    private void submitUpload(TextView errorView, AlertDialog dialog, View clicked) {
        if (this.filePath.length() < 3) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            dialog.dismiss();
            this.presenter.submitForm(this.requestId, "upload_faktur", this.filePath, "");
            this.filePath = "";
            this.fileName = "";
        }
    }

    /**
     * Builds the same GET_CONTENT intent as openFilePicker. showUploadDialog binds this one to the
     * picker area and the other to the name field.
     */
    private void openDocumentPicker(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent;
        if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("*/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.filePickerLauncher.launch(intent);
    }

    /**
     * Opens the invoice attachment in PdfViewerActivity in "browser" mode. It passes fixed "0.0"
     * coordinates. The URL comes from the InvoiceDetail captured when showDetail set this
     * listener.
     */
    private void openInvoicePdf(InvoiceDetail detail, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(2131887555));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", detail.getData().getLampiran());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Same as openInvoicePdf, but the URL is the detail's getLampiranFakturPajak value.
     */
    private void openTaxPdf(InvoiceDetail detail, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(2131887476));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", detail.getData().getLampiranFakturPajak());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Null extras close the screen at once. Otherwise the first page loads at offset 0. A non-zero
     * "notif_id" also calls presenter.loadDetail with that id, and a missing "notif_id" reads as
     * 0, so nothing extra happens.
     */
    private void loadFromExtras(Bundle bundle) {
        if (bundle != null) {
            this.state.setViewState(MultiStateView.ViewState.LOADING);
            this.approval.setVisibility(View.GONE);
            this.offset = 0;
            this.requestId = bundle.getInt("id");
            this.presenter.loadPage(this.requestId, this.offset);
            if (bundle.getInt("notif_id", 0) != 0) {
                int notifId = bundle.getInt("notif_id");
                this.presenter.loadDetail(notifId);
                return;
            }
            return;
        }
        finish();
    }

    /**
     * Builds a new dialog on every call. It is not cancelable, so only its two buttons or a picker
     * tap close it. Both the picker area and the name field dismiss the dialog before launching
     * the picker, which is why onFilePicked reopens it on RESULT_CANCELED.
     */
    private void showUploadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_detail_pascabayar_request_activity, null);
        builder.setView(dialogView);
        View pickerArea = dialogView.findViewById(R.id.pickerArea);
        ImageView preview = (ImageView) dialogView.findViewById(R.id.preview);
        EditText fileNameInput = (EditText) dialogView.findViewById(R.id.pajak_pascabayar);
        TextView errorText = (TextView) dialogView.findViewById(R.id.pajak_pascabayar_alert);
        // The name is read when the posted task runs, not at this point.
        fileNameInput.post(() -> fillFileName(fileNameInput));
        // A non-empty fileName means the dialog is being reopened after a file was chosen, so the
        // default preview is replaced.
        if (!this.fileName.equals("")) {
            preview.setImageDrawable(ContextCompat.getDrawable(this, 2131231236));
        }
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        pickerArea.setOnClickListener(view -> openDocumentPicker(dialog, view));
        fileNameInput.setOnClickListener(view -> openFilePicker(dialog, view));
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_pajak_pascabayar_negative);
        cancelButton.setText(getString(R.string.dialog_cancel));
        Button confirmButton = (Button) dialogView.findViewById(R.id.btn_pajak_pascabayar_positive);
        confirmButton.setText(getString(R.string.send));
        cancelButton.setOnClickListener(view -> clearUploadForm(dialog, view));
        confirmButton.setOnClickListener(view -> submitUpload(errorText, dialog, view));
        dialog.show();
    }

    /**
     * Called after a submitForm action. Uploaders reload the list; others only have the action bar
     * hidden. The result is set to RESULT_OK, so the caller learns something changed.
     * The message matches the action key passed to submitForm. Unknown keys show no dialog.
     */
    @Override
    public void showMessage(String message) {
        if (this.isUploader) {
            this.state.setViewState(MultiStateView.ViewState.LOADING);
            this.approval.setVisibility(View.GONE);
            this.offset = 0;
            this.items.clear();
            this.presenter.loadPage(this.requestId, this.offset);
        } else {
            this.approval.setVisibility(View.GONE);
        }
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // A switch on a String throws NullPointerException when message is null.
        switch (message) {
            case "approve":
                DialogFactory.showTextOkDialog(this, getString(2131887536), false, getString(R.string.label_yes), () -> noOpApprove());
                return;
            case "upload_faktur":
                DialogFactory.showTextOkDialog(this, getString(2131888105), false, getString(R.string.label_yes), () -> noOpUpload());
                return;
            case "reject":
                DialogFactory.showTextOkDialog(this, getString(2131887537), false, getString(R.string.label_yes), () -> noOpReject());
                return;
            default:
                return;
        }
    }

    /**
     * Only the positive button submits "approve", with empty path and reason arguments. The
     * negative button does nothing.
     */
    @OnClick({R.id.pascabayar_detail_accept})
    public void onAcceptClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887764), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
                DetailPascabayarRequestActivity.this.presenter.submitForm(DetailPascabayarRequestActivity.this.requestId, "approve", "", "");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before use, items exists before loadFromExtras can start
        // a load, the launcher is registered during onCreate, and the presenter is attached before
        // the first loadPage.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pascabayar_request);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.items = new ArrayList();
        registerFilePicker();
        this.fileChooser = new AttachmentHelper(this, this, this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }
        this.presenter.attachView(this);
        loadFromExtras(getIntent().getExtras());
        setupAttachmentToggle();
        // Fails fast if the state view has no error layout. Tapping that layout triggers
        // onErrorRetry.
        View errorView = this.state.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(errorView);
        errorView.setOnClickListener(view -> onErrorRetry(view));
        this.swipe.setOnRefreshListener(() -> reload());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new DetailPascabayarRequestAdapter(this, this.items);
        this.recyclerView.setAdapter(this.adapter);
        // The page and count arguments are ignored. The next request uses offset, which only
        // showDetail advances, so each page starts right after the items already shown.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                DetailPascabayarRequestActivity.this.presenter.loadPage(DetailPascabayarRequestActivity.this.requestId, DetailPascabayarRequestActivity.this.offset);
            }
        };
        this.endlessScrollListener = scrollListener;
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that results arriving after destruction are no longer
        // delivered to this activity.
        this.presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar's up arrow. Every item is reported as
        // handled.
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Rejecting takes two steps: a confirmation, then a text-input dialog. The trimmed input is
     * sent as the reason with the "reject" key. When the input dialog reports an error, a toast is
     * shown and nothing is submitted.
     */
    @OnClick({R.id.pascabayar_detail_reject})
    public void onRejectClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887780), true, getString(R.string.send), getString(R.string.cancel), new ConfirmDialogListener() {
            @Override
            public void onPositive() {
                DialogFactory.showTextInputDialog(DetailPascabayarRequestActivity.this, DetailPascabayarRequestActivity.this.getString(2131887297), false, DetailPascabayarRequestActivity.this.getString(R.string.label_yes), DetailPascabayarRequestActivity.this.getString(R.string.cancel), new InputDialogListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onInputError() {
                        AppUtils.showToast(DetailPascabayarRequestActivity.this, DetailPascabayarRequestActivity.this.getString(R.string.do_detail_no_reject_label));
                    }

                    @Override
                    public void onPositive(EditText input) {
                        DetailPascabayarRequestActivity.this.presenter.submitForm(DetailPascabayarRequestActivity.this.requestId, "reject", "", input.getText().toString().trim());
                    }
                });
            }

            @Override
            public void onNegative() {
            }
        });
    }

    /**
     * Shows the error state, hides the actions and stops the refresh spinner. From there, tapping
     * the error view retries through onErrorRetry.
     */
    @Override
    public void hideContent() {
        this.state.setViewState(MultiStateView.ViewState.ERROR);
        this.approval.setVisibility(View.GONE);
        this.swipe.setRefreshing(false);
    }

    /**
     * fileName is the text after the last '/'. For example, "/a/b/doc.pdf" gives "doc.pdf", and a
     * path with no slash is kept whole, since -1 + 1 is 0. On API 29 and below the dialog reopens
     * only if the copy produced the target file. Otherwise filePath keeps its previous value and
     * no dialog appears.
     */
    @Override
    public void onFileDownloaded(String sourcePath, boolean canRetry, boolean isSaved, boolean isAvailOffline, String contentType) {
        this.fileName = sourcePath.substring(sourcePath.lastIndexOf("/") + 1);
        // Up to Android 10 the picked content is copied into a local file first
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            FileUtils.prepareTargetFile(this, this.fileName);
            File newFile = new File(FileUtils.getTargetFilePath());
            FileUtils.copyUriToFile(this, this.pendingFileUri, newFile);
            if (newFile.exists()) {
                this.filePath = FileUtils.getTargetFilePath();
                showUploadDialog();
            }
        } else {
            this.filePath = sourcePath;
            showUploadDialog();
        }
    }

    /**
     * Header fields are overwritten on every page, while items accumulate. This is why reloads
     * clear the list first.
     */
    @Override
    public void showDetail(InvoiceDetail invoiceDetail) {
        this.id.setText(invoiceDetail.getData().getNomorInvoice());
        // Converts the date from "yyyy-MM-dd HH:mm:ss" to the day, full month name, year and time.
        this.date.setText(DateUtils.reformatDate(invoiceDetail.getData().getTanggalPengajuan(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss"));
        this.operator.setText(invoiceDetail.getData().getOperator());
        if (invoiceDetail.getData().getJumlah() != null) {
            // The total is parsed as a double and formatted with pattern "#", which drops decimals
            // using half-even rounding. For example, "1500000.75" becomes "1500001". A non-numeric
            // total throws NumberFormatException.
            this.total.setText("IDR " + CurrencyFormatter.formatNumber(new DecimalFormat("#").format(Double.parseDouble(invoiceDetail.getData().getJumlah()))));
        } else {
            this.total.setText(2131888090);
        }
        this.status.setText(invoiceDetail.getData().getStatusApproval());
        if (!invoiceDetail.getData().getRejectReason().equalsIgnoreCase("")) {
            this.reject_title.setVisibility(View.VISIBLE);
            this.reject_layout.setVisibility(View.VISIBLE);
            this.reject_reason.setText(invoiceDetail.getData().getRejectReason());
        } else {
            this.reject_title.setVisibility(View.GONE);
            this.reject_layout.setVisibility(View.GONE);
        }
        // Attachment click listeners are set only when the URL is non-empty. Otherwise that row is
        // hidden, or only the add icon is hidden.
        if (!invoiceDetail.getData().getLampiran().equalsIgnoreCase("")) {
            this.attachment_layout.setVisibility(View.VISIBLE);
            this.attachment_invoice.setOnClickListener(view -> openInvoicePdf(invoiceDetail, view));
        } else {
            this.attachment_layout.setVisibility(View.GONE);
        }
        if (!invoiceDetail.getData().getLampiranFakturPajak().equalsIgnoreCase("")) {
            this.pajak_add.setVisibility(View.VISIBLE);
            this.attachment_pajak.setOnClickListener(view -> openTaxPdf(invoiceDetail, view));
        } else {
            this.pajak_add.setVisibility(View.GONE);
        }
        // When getActiveButton is true, reject and approve always show, and upload shows only if
        // getIsJaneDoe is true and getIsUpload is false. When it is false, the bar is hidden
        // unless that same pair holds, in which case only upload shows.
        this.isUploader = invoiceDetail.getIsJaneDoe();
        if (invoiceDetail.getActiveButton()) {
            if (!invoiceDetail.getIsJaneDoe()) {
                this.reject.setVisibility(View.VISIBLE);
                this.approve.setVisibility(View.VISIBLE);
                this.upload.setVisibility(View.GONE);
                this.approval.setVisibility(View.VISIBLE);
            } else if (invoiceDetail.getIsUpload()) {
                this.reject.setVisibility(View.VISIBLE);
                this.approve.setVisibility(View.VISIBLE);
                this.upload.setVisibility(View.GONE);
                this.approval.setVisibility(View.VISIBLE);
            } else {
                this.reject.setVisibility(View.VISIBLE);
                this.approve.setVisibility(View.VISIBLE);
                this.upload.setVisibility(View.VISIBLE);
                this.approval.setVisibility(View.VISIBLE);
            }
        } else if (!invoiceDetail.getIsJaneDoe()) {
            this.approval.setVisibility(View.GONE);
        } else if (invoiceDetail.getIsUpload()) {
            this.approval.setVisibility(View.GONE);
        } else {
            this.reject.setVisibility(View.GONE);
            this.approve.setVisibility(View.GONE);
            this.upload.setVisibility(View.VISIBLE);
            this.approval.setVisibility(View.VISIBLE);
        }
        // offset grows by the same count appended to items, which keeps the next request aligned
        // with the list.
        this.offset += invoiceDetail.getDetail().size();
        this.items.addAll(invoiceDetail.getDetail());
        this.adapter.notifyDataSetChanged();
        this.state.setViewState(MultiStateView.ViewState.CONTENT);
        this.swipe.setRefreshing(false);
    }

    private void toggleAttachment(View view) {
        this.attachment.toggle();
    }

    /**
     * Callers must add an int "id" extra. An intent with no extras at all makes loadFromExtras
     * finish the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailPascabayarRequestActivity.class);
    }

    private void fillFileName(EditText view) {
        view.setText(this.fileName);
    }

    private void registerFilePicker() {
        this.filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFilePicked(result));
    }

    /**
     * Multi-file selection results are not used on this screen.
     */
    @Override
    public void onFilesSelected(ArrayList<String> list, boolean flag, String value) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @OnClick({R.id.pascabayar_detail_upload})
    public void onUploadClick() {
        showUploadDialog();
    }

    /**
     * The PageView empty-state and retry callbacks take no action here.
     */
    @Override
    public void onEmptyState() {

    }

    @Override
    public void onRetryRequested() {

    }
}
