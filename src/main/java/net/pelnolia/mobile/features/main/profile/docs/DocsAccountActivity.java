/*
 * Shows the account documents in a list, lets the user attach a file to the selected one, hands
 * each file to the transfer presenter, and finally sends all drafted entries in one request.
 * onCreate injects and attaches the presenter, registers the picker launcher and asks for the
 * list, which comes back through showItems, showNoData, showDownloaded and showSuccess. The
 * selected row arrives as a sticky EventBus WorkflowItem, and the launcher result keeps fileUri
 * before passing the uri to AttachmentHelper. onAttachmentPicked checks the file type against that
 * row's attribute, picks a file name and upload directory, and calls startDownload. showDownloaded
 * then updates the adapter row, and submit turns the drafted notes into a JSON payload.
 */
package net.pelnolia.mobile.features.main.profile.docs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import callback.ConfirmCallback;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.UploadPaths;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import transfer.TransferPresenter;
import transfer.TransferView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import workflow.WorkflowItem;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.activity.result.contract.ActivityResultContracts;

public class DocsAccountActivity extends BaseActivity implements TransferView, PhotoPickerCallback {
    /**
     * Filled by getActivityComponent().inject in onCreate, so nothing may touch it before that
     * call.
     */
    @Inject
    TransferPresenter presenter;
    @BindView(R.id.toolbar_063d)
    Toolbar toolbar;
    @BindView(R.id.state_063f)
    MultiStateView state;
    @BindView(R.id.recycler_view_063e)
    RecyclerView recyclerView;
    /**
     * Rebuilt on every non-empty showItems call over the shared documents list; showDownloaded
     * writes picked files into it.
     */
    private DocsAccountAdapter adapter;
    @BindView(R.id.buttonSend)
    LinearLayout buttonSend;
    /**
     * Set only by the sticky EventBus event; onAttachmentPicked reads its attribute to choose the
     * allowed file type, name prefix and directory, and reads its label.
     */
    private WorkflowItem selectedDocument;
    /**
     * Local path of the last file handed to the presenter; showDownloaded puts this path into the
     * adapter row.
     */
    private String signaturePath = "";
    /**
     * Taken from the saved preferences in restoreSavedSignature; showDownloaded checks it for
     * "TTD".
     */
    private String remark = "";

    private AttachmentHelper filePicker;

    private ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * Last uri returned by the launcher; on Android Q and newer the picked file is copied from
     * this uri, not from the path.
     */
    private Uri fileUri;
    private Context context;
    /**
     * Created in onCreate before loadDocuments because showItems appends to it; the adapter,
     * onResume and submit all read this same list.
     */
    private ArrayList<WorkflowItem> documents;

    @Override
    public void showNoData() {
        // The error view gets reloadOnRetry as its click listener in onCreate, so tapping it
        // starts a new load.
        state.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onDataReady() {
    }

    /**
     * The list is cleared first because showItems appends with addAll; without it every retry
     * would duplicate the rows.
     */
    private void reloadOnRetry(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        documents.clear();
        presenter.loadFiles();
    }

    @Override
    public void onFilesUploaded(ArrayList<String> filePath, boolean allUploaded, String message) {

    }

    @Override
    public void onUploadProgress(int percent) {

    }

    @Override
    public void onUploadFailed() {

    }

    /**
     * Must run during onCreate, because AndroidX result launchers have to be registered before the
     * activity is started. The launcher is handed to the adapter, which uses it to open the
     * picker.
     */
    private void registerFilePicker() {
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A canceled pick is silent; an OK result with no intent data, or any other
                    // result code, shows the general error toast.
                    switch (result.getResultCode()) {
                        case RESULT_OK:
                            if (result.getData() != null) {
                                fileUri = result.getData().getData();
                                filePicker.handleSelectedUri(result.getData().getData(), Build.VERSION.SDK_INT);
                            } else {
                                AppUtils.showToast(this, getString(R.string.error_general));
                            }
                            break;
                        case RESULT_CANCELED:
                            break;
                        default:
                            AppUtils.showToast(this, getString(R.string.error_general));
                    }
                }
        );
    }

    /**
     * Being sticky, the last posted WorkflowItem is delivered as soon as onCreate registers, and
     * each new post replaces the selection.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(WorkflowItem event) {
        selectedDocument = event;
    }

    private static void onImageDialogDismissed() {

    }

    private static void onPdfDialogDismissed() {

    }

    /**
     * Reads three keys from the "path_esign" preferences with empty defaults. A non-empty path is
     * passed to startDownload together with the "uploads/ttd/" directory, the saved remark and the
     * current date-time string; an empty path does nothing.
     */
    private void restoreSavedSignature() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("path_esign", Context.MODE_PRIVATE);
        String esign_path = preferences.getString("e_sign", "");
        String esign_name = preferences.getString("e_sign_name", "");
        // This local shadows the field and is copied into it on the next line.
        String remark = preferences.getString("remark", "");

        this.remark = remark;
        signaturePath = esign_path;
        if (!signaturePath.isEmpty()) {
            File signatureFile = new File(signaturePath);
            presenter.startDownload(signatureFile, signaturePath, esign_name, "uploads/ttd/", remark, "", "", DateUtils.nowDateTimeString());
        }
    }

    private void loadDocuments() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadFiles();
    }

    /**
     * The keys are set to empty strings rather than removed, so restoreSavedSignature finds an
     * empty path next time and skips the upload. apply writes in the background.
     */
    private void clearSavedSignature() {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("path_esign", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("e_sign", "");
        editor.putString("e_sign_name", "");
        editor.putString("remark", "");
        editor.apply();
    }

    /**
     * Used as the OK callback of the success dialog, so the caller receives RESULT_OK only after
     * the user confirms it.
     */
    private void finishWithOk() {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docs_account);

        // Injection and ButterKnife.bind have to come before anything that uses the presenter or
        // the bound views, including restoreSavedSignature and the toolbar setup.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        context = this;
        filePicker = new AttachmentHelper(this, this, this);
        registerFilePicker();
        restoreSavedSignature();
        documents = new ArrayList<>();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.text_upload_docs_account));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear);
        }
        presenter.attachView(this);

        loadDocuments();

        EventBus.getDefault().register(this);

        // requireNonNull makes a layout without an error view fail here instead of at the first
        // retry.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::reloadOnRetry);

        // linearlayout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent data = new Intent();
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        }

        // Returning true for every item means this activity consumes all menu clicks, not only
        // home.
        return true;
    }

    /**
     * The send button becomes visible when any loaded document has the draft status "Draft";
     * nothing here hides it again, only showSuccess does. An empty list leaves it as it is.
     */
    @Override
    public void onResume() {
        super.onResume();

        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).getDraftStatus().equals("Draft")) {
                buttonSend.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttachmentPicked(String path, boolean isCamera, boolean isGalery, boolean isScaned, String caption) {

        // The name and extension are cut from the path. For example, "/a/b/ijazah.PDF" gives
        // showName "ijazah.PDF" and extension ".PDF", which matches ".pdf" because the check
        // ignores case. A name without a dot gets an empty extension, which matches no type.
        int slash = path.lastIndexOf("/");
        String showName = path.substring(slash + 1);
        int dotIndex = showName.lastIndexOf(".");
        String extension = dotIndex >= 0 ? showName.substring(dotIndex) : "";

        // CV and diploma rows accept only .pdf, and every other attribute accepts only .jpg, .jpeg
        // or .png. A mismatch opens an info dialog naming the row's label and the allowed type.
        if (selectedDocument.getAttribute().equalsIgnoreCase("cv_attachment") || selectedDocument.getAttribute().equalsIgnoreCase("ijazah_attachment")) {
            String filename;
            if (extension.equalsIgnoreCase(".pdf")) {

                // On Q and newer the file gets a prefixed, timestamped name, for example
                // cv_attachment picked at 1234 ms with ".PDF" becomes "CV_1234.PDF". A public file
                // with that name is then created and filled from fileUri. Older versions upload
                // the picked path under its own name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    switch (selectedDocument.getAttribute()) {
                        case "cv_attachment":
                            filename = "CV_" + System.currentTimeMillis() + extension;
                            break;
                        case "ijazah_attachment":
                            filename = "IJAZAH_" + System.currentTimeMillis() + extension;
                            break;
                        // The outer test ignores case but this switch does not, so an attribute
                        // such as "CV_ATTACHMENT" ends up here and keeps the picked name.
                        default:
                            filename = showName;
                            break;
                    }

                    FileUtils.createPublicFile(this, filename);
                    File publicFile = new File(FileUtils.getPublicPath());
                    FileUtils.copyUriToFile(this, fileUri, publicFile);

                    // If the copy produced no file, an error is shown and nothing is uploaded.
                    if (!publicFile.exists()) {
                        AppUtils.showToast(this, getString(R.string.error_general));
                        return;
                    }
                    signaturePath = FileUtils.getPublicPath();
                } else {
                    signaturePath = path;
                    filename = showName;
                }

                String uploadDir = selectedDocument.getAttribute().equalsIgnoreCase("cv_attachment") ?
                        UploadPaths.cvDir :
                        UploadPaths.diplomaDir;

                File signatureFile = new File(signaturePath);

                // The row's label is passed in the slot where restoreSavedSignature passes the
                // saved remark. The last three arguments are empty.
                presenter.startDownload(signatureFile, signaturePath, filename, uploadDir, selectedDocument.getLabel(), "", "", "");
            } else {
                // Info dialog
                DialogFactory.showDataRosterDialog(
                        this,
                        String.format(getString(R.string.label_file_type_not_match_with_maxme), selectedDocument.getLabel(), "PDF (.pdf)"),
                        false,
                        getString(R.string.ok),
                        DocsAccountActivity::onPdfDialogDismissed
                );
            }
        } else {
            // Matching ignores case, so "photo.JPG" is accepted.
            if (extension.equalsIgnoreCase(".jpg") ||
                    extension.equalsIgnoreCase(".jpeg") ||
                    extension.equalsIgnoreCase(".png")) {

                String filename;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    switch (selectedDocument.getAttribute()) {
                        case "ktp_attachment":
                            filename = "KTP_" + System.currentTimeMillis() + extension;
                            break;
                        case "kk_attachment":
                            filename = "KK_" + System.currentTimeMillis() + extension;
                            break;
                        case "bank_attachment":
                            filename = "BANK_" + System.currentTimeMillis() + extension;
                            break;
                        case "sim_attachment":
                            filename = "SIM_" + System.currentTimeMillis() + extension;
                            break;
                        case "npwp_attachment":
                            filename = "NPWP_" + System.currentTimeMillis() + extension;
                            break;
                        case "passport_attachment":
                            filename = "PASSPORT_" + System.currentTimeMillis() + extension;
                            break;
                        case "ttd":
                            filename = "TTD_" + System.currentTimeMillis() + extension;
                            break;
                        default:
                            filename = showName;
                            break;
                    }

                    FileUtils.createPublicFile(this, filename);
                    File publicFile = new File(FileUtils.getPublicPath());
                    FileUtils.copyUriToFile(this, fileUri, publicFile);

                    if (!publicFile.exists()) {
                        AppUtils.showToast(this, getString(R.string.error_general));
                        return;
                    }
                    signaturePath = FileUtils.getPublicPath();
                } else {
                    signaturePath = path;
                    filename = showName;
                }

                // An attribute with no directory of its own, such as vaccine_1_attach, goes to
                // geotaggingDir and, from the switch above, keeps its picked name.
                String uploadDir;
                if (selectedDocument.getAttribute().equalsIgnoreCase("ttd")) {
                    uploadDir = UploadPaths.ttdDir;
                } else if (selectedDocument.getAttribute().equalsIgnoreCase("ktp_attachment")) {
                    uploadDir = UploadPaths.ktpDir;
                } else if (selectedDocument.getAttribute().equalsIgnoreCase("kk_attachment")) {
                    uploadDir = UploadPaths.kkDir;
                } else if (selectedDocument.getAttribute().equalsIgnoreCase("npwp_attachment")) {
                    uploadDir = UploadPaths.npwpDir;
                } else if (selectedDocument.getAttribute().equalsIgnoreCase("passport_attachment")) {
                    uploadDir = UploadPaths.passportDir;
                } else if (selectedDocument.getAttribute().equalsIgnoreCase("sim_attachment")) {
                    uploadDir = UploadPaths.simAttachmentDir;
                } else if (selectedDocument.getAttribute().equalsIgnoreCase("bank_attachment")) {
                    uploadDir = UploadPaths.bankAccountDir;
                } else {
                    uploadDir = UploadPaths.geotaggingDir;
                }

                File signatureFile = new File(signaturePath);

                presenter.startDownload(signatureFile, signaturePath, filename, uploadDir, selectedDocument.getLabel(), "", "", "");
            } else {
                // Info dialog
                DialogFactory.showDataRosterDialog(
                        this,
                        String.format(getString(R.string.label_file_type_not_match_with_maxme), selectedDocument.getLabel(), "Image (.jpg) / (.jpeg) / (.png)"),
                        false,
                        getString(R.string.ok),
                        DocsAccountActivity::onImageDialogDismissed
                );
            }
        }
    }

    /**
     * An empty result switches to the empty state and leaves any current adapter alone. A
     * non-empty result appends to documents and builds a new adapter with the launcher and the
     * presenter's user id.
     */
    @Override
    public void showItems(List<WorkflowItem> items) {
        if (items.size() > 0) {
            documents.addAll(items);
            adapter = new DocsAccountAdapter(this, this, documents, filePickerLauncher, presenter.getUserId());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * The saved signature preferences are cleared at once, not when the dialog is dismissed.
     * Hiding the button stops a second send while the dialog is showing.
     */
    @Override
    public void showSuccess() {
        buttonSend.setVisibility(View.GONE);

        DialogFactory.showHtmlOkDialog(this, getString(R.string.success_docs_account), false, getString(R.string.ok), this::finishWithOk);
        clearSavedSignature();
    }

    /**
     * The row id is converted to a string for the adapter. If the saved remark or the returned
     * document name contains "TTD" (case-sensitive), the returned name becomes the row title;
     * otherwise the selected row's label is used. Both branches attach signaturePath.
     */
    @Override
    public void showDownloaded(int id, String document, String mimeType, String fileName, String returnPath) {
        if (remark.contains("TTD") || document.contains("TTD"))
            adapter.updateAttachment(String.valueOf(id), document, signaturePath);
        else
            adapter.updateAttachment(String.valueOf(id), selectedDocument.getLabel(), signaturePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sticky events are removed only on a real finish, so a rotation still delivers the
        // selected document to the new instance while a later fresh start does not.
        if (!isChangingConfigurations()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
        EventBus.getDefault().unregister(this);

        if (!isChangingConfigurations()) {
            // The picker helper is released only on a real finish, not during a configuration
            // change.
            filePicker.release(this);
        }

        presenter.detachView();
    }

    /**
     * Builds an explicit intent with no extras; the selected document comes separately through the
     * sticky EventBus event.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DocsAccountActivity.class);
    }

    /**
     * Every known attribute whose draft url is non-empty adds its note under the attribute name.
     * Unknown attributes are skipped, and a repeated attribute overwrites the earlier value
     * because JSONObject.put replaces it. If a put throws, the keys added so far are still sent.
     * The payload is built at click time and is sent with requestSession only when the dialog is
     * confirmed.
     */
    @OnClick(R.id.buttonSubmit)
    public void onButtonSubmitClick() {
        JSONObject payload = new JSONObject();

        try {
            for (int i = 0; i < documents.size(); i++) {
                switch (documents.get(i).getAttribute()) {
                    case "ttd":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("ttd", documents.get(i).getNote());
                        }
                        break;
                    case "ktp_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("ktp_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "kk_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("kk_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "npwp_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("npwp_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "sim_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("sim_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "passport_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("passport_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "ijazah_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("ijazah_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "bank_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("bank_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "cv_attachment":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("cv_attachment", documents.get(i).getNote());
                        }
                        break;
                    case "vaccine_1_attach":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("vaccine_1_attach", documents.get(i).getNote());
                        }
                        break;
                    case "vaccine_2_attach":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("vaccine_2_attach", documents.get(i).getNote());
                        }
                        break;
                    case "vaccine_3_attach":
                        if (documents.get(i).getDraftUrl().length() > 0) {
                            payload.put("vaccine_3_attach", documents.get(i).getNote());
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            // Empty block
        }
        DialogFactory.showTitledTwoButtonDialog(
                this,
                getString(R.string.docs_account_send_confirmation),
                true,
                getString(R.string.send),
                getString(R.string.cancel),
                new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        presenter.requestSession(payload.toString());
                    }

                    @Override
                    public void onCancel() {}
                }
        );
    }
}
