/*
 * Shows one SIP request, lets the user fill its attachment rows with photos, and sends an approve
 * or reject decision through RequestPresenter. onCreate attaches the presenter, reads the intent
 * extras and fetches the request; showSubmitted then builds the attachments list and the
 * DetailSIPRequestAdapter that displays it. A sticky EventBus AttachmentItem event records which
 * row label the next photo belongs to, and the camera, gallery and image-selected callbacks write
 * the saved file name into that row. Accepting collects transfer values from the rows for two
 * request types, rejecting asks for a reason, and showAccepted or showRejected close the screen
 * with RESULT_OK.
 */
package net.pelnolia.mobile.features.main.myapproval.sip.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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

import app.callback2.ClearanceEditor;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.kennyc.view.MultiStateView;

import app.model2.AttachmentItem;

import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import app.sip.SipDetail;
import app.sip.SipItem;
import app.sip.SipRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.request3.RequestPresenter;
import app.request3.RequestView;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;
import androidx.activity.result.contract.ActivityResultContracts;

public class DetailSIPRequestActivity extends BaseActivity implements RequestView, ClearanceEditor, PhotoPickerCallback{

    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    @BindView
    Toolbar toolbar;
    @BindView
    MultiStateView multiStateView;
    @BindView
    RecyclerView recyclerView;
    @BindView
    LinearLayout buttonLayout;
    @BindView
    TextView name;
    @BindView
    TextView date;
    @BindView
    TextView type;
    @BindView
    TextView nominal;

    @Inject
    RequestPresenter presenter;

    /**
     * Filled by readArguments from the list screen's extras and shown as the header; a missing key
     * leaves null in place of the empty default.
     */
    private String requestId = "";
    private String employee = "";
    private String nominalValue = "";
    private String category = "";
    private String dateValue = "";
    private String rejectReason = "";
    /**
     * Label of the row the next photo is for, set by onMessageEvent; updateItemValue uses it to
     * find the row after a camera, gallery or image-selected result.
     */
    private String attachmentLabel = "";
    /**
     * Set from the record's current status in showSubmitted; onAcceptClick compares it with two
     * status names to decide whether transfer data is sent.
     */
    private String requestType = "";
    /**
     * Set to this activity in onCreate and passed to the adapter as a ClearanceEditor.
     */
    private ClearanceEditor listener;
    private DetailSIPRequestAdapter adapter;
    private Context context;
    /**
     * Created empty in onCreate and only appended to in showSubmitted; onAcceptClick reads the row
     * values from it.
     */
    private List<AttachmentItem> attachments;
    private AttachmentHelper photoPicker;

    /**
     * Retry from the error view refetches by requestId; it does not repeat readArguments, so the
     * notif_id lookup is not redone.
     */
    private void onRetryClick(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.fetchRequest(requestId);
    }

    /**
     * RESULT_OK stores the image at FileUtils.getImagePath through saveImage and writes
     * getImageName into the row named by attachmentLabel; a missing file shows a toast, a cancel
     * does nothing, and any other code shows the camera failure message.
     */
    private void onCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                File file = new File(FileUtils.getImagePath());
                if(file.exists()){
                    FileUtils.saveImage(this, String.valueOf(Uri.fromFile(file)), 0.0, 0.0);
                    adapter.updateItemValue(attachmentLabel, FileUtils.getImageName());
                }else{
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.text_get_camera_image_failed));
                break;
        }
    }

    private void onGalleryResult(ActivityResult result) {
        // From Android 10 (API 29) the picked Uri is copied into a new file made by
        // createImageFile and compressed before its name is stored; older versions hand the Uri to
        // AttachmentHelper.processGalleryImage instead.
        int sdk = Build.VERSION.SDK_INT;
        switch (result.getResultCode()) {
            case RESULT_OK:
                if(sdk >= Build.VERSION_CODES.Q) {
                    FileUtils.createImageFile(context, presenter.getTitleText(), presenter.getSubtitleText());

                    File file = new File(FileUtils.getImagePath());
                    assert result.getData() != null;
                    Uri value = result.getData().getData();
                    FileUtils.copyUriToFile(this, value, file);
                    // If copying produced no file, nothing is stored and no message is shown.
                    if(file.exists()){
                        FileUtils.compressImage(this, String.valueOf(Uri.fromFile(file)), "0.0f", "0.0f",80);
                        adapter.updateItemValue(attachmentLabel, FileUtils.getImageName());
                    }
                } else  {
                    photoPicker.processGalleryImage(result.getData().getData(), sdk);
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.text_get_gallery_image_failed));
                break;
        }
    }

    /**
     * Null extras finish the activity at once. Otherwise the request is always fetched by id, and
     * loadRequest runs only for a non-zero notif_id; the list screen sends 0, so from there only
     * fetchRequest runs.
     */
    private void readArguments(Bundle args) {
        if(args != null) {
            requestId = args.getString("id");
            employee = args.getString("employee");
            nominalValue = args.getString("nominal");
            category = args.getString("category");
            dateValue = args.getString("date");

            presenter.fetchRequest(requestId);

            if(args.getInt("notif_id", 0) != 0){
                int notifId = args.getInt("notif_id");
                presenter.loadRequest(notifId);
            }

        } else {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter show in a dialog whose only button closes it through
        // ignoreConfirm.
        DialogFactory.showDataRosterDialog(DetailSIPRequestActivity.this, message,
                false,
                getString(R.string.button_close),
                DetailSIPRequestActivity::ignoreConfirm);

    }

    @Override
    public void showSubmitted(final SipRecord record) {
        // Header text comes from the stored extras; only the status and the attachment rows come
        // from the record.
        name.setText(employee);
        nominal.setText(nominalValue);
        date.setText(dateValue);
        type.setText(category);
        requestType = record.getStatusCurrent();
        // A record with no category items shows the empty state and builds no adapter, even if it
        // has SIP details, since details are read only inside this branch.
        if (record.getCategory().size() > 0) {
            for (SipItem item: record.getCategory()) {
                // Category items become rows with their own data type and a last argument of 0;
                // details follow with the type "attachment" and 1, so details always come after
                // categories.
                attachments.add(new AttachmentItem(String.valueOf(item.getItemId()),
                        item.getLabel(),
                        item.getDataType(),
                        item.getDocumentValue(),
                        item.getAllowGallery(),
                        0));
            }
            if (record.getSipDetails().size() > 0) {
                for (SipDetail detail: record.getSipDetails()) {
                    attachments.add(new AttachmentItem(String.valueOf(detail.getDetailId()),
                            detail.getDetailName(),
                            "attachment",
                            detail.getDocumentValue(),
                            detail.getAllowGallery(),
                            1));
                }
            }
            // A new adapter is built for each record and given both launchers; results of anything
            // started through them arrive in onCameraResult and onGalleryResult.
            adapter = new DetailSIPRequestAdapter(this, this,
                    presenter.getTitleText(), presenter.getSubtitleText(),
                    record.getStatusCurrent(), attachments, listener,
                    cameraLauncher, galleryLauncher);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }

    }

    @Override
    public void showLoadFailed() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showRejected() {
        // Both outcomes hide the buttons so no second decision can be sent, set RESULT_OK for the
        // launcher that started this screen, and finish only after the user dismisses the dialog.
        buttonLayout.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.text_request_rejected), false, getString(R.string.button_ok), () -> finish());
    }

    @Override
    public void showAccepted() {
        buttonLayout.setVisibility(View.GONE);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.text_request_accepted), false, getString(R.string.button_ok), () -> finish());
    }

    private static void ignoreConfirm() { }

    @OnClick
    public void onAcceptClick() {
        // The accept dialog's cancel does nothing; work starts only in onConfirm.
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // These request types need the transfer proof, date and amount sent along
                if(requestType.equalsIgnoreCase("PA Import Mutasi") || requestType.equalsIgnoreCase("Employee Clearance")){
                    String tgl_transfer="";
                    String nominal_transfer="";
                    String filename="";
                    File lFile = null;
                    // Each row is checked against all three labels; when a label appears more than
                    // once the last row wins, and without a proof row lFile stays null and
                    // filename stays empty.
                    for(AttachmentItem value : attachments){
                        if(value.getLabel().equalsIgnoreCase("Foto Bukti Transfer")){
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                                // From API 29 the proof is looked for first at
                                // <filesDir>/PTNWFiles/<title>/SIP/<value>. For a title "A" and a
                                // value "p.jpg" that is .../PTNWFiles/A/SIP/p.jpg.
                                lFile = new File(getFilesDir().getAbsolutePath()
                                        +File.separator+"PTNWFiles"+File.separator
                                        +presenter.getTitleText()+File.separator
                                        +"SIP"+File.separator
                                        ,value.getValue());
                                // If the file is not there, it is looked for under
                                // Download/PTNWFiles/... on external storage, or in the internal
                                // files dir when the media is not mounted.
                                if(!isFileReady(lFile)){
                                    File dir = null;
                                    String state = Environment.getExternalStorageState();
                                    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(state)) {
                                        // We can read and write the media
                                        dir = Environment.getExternalStorageDirectory();
                                    } else {
                                        dir = getFilesDir();
                                    }
                                    lFile = new File(dir.getAbsolutePath()
                                            +File.separator+"Download"+File.separator+"PTNWFiles"+File.separator
                                            +presenter.getTitleText()+File.separator
                                            +"SIP"+File.separator
                                            ,value.getValue());
                                }
                            }else{
                                // Below API 29 the lookup uses PTNWFiles/... directly, with no
                                // Download folder, under external storage or under the internal
                                // files dir.
                                File dir = null;
                                String state = Environment.getExternalStorageState();
                                if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(state)) {
                                    // We can read and write the media
                                    dir = Environment.getExternalStorageDirectory();
                                } else {
                                    dir = getFilesDir();
                                }
                                lFile = new File(dir.getAbsolutePath()
                                        +File.separator+"PTNWFiles"+File.separator
                                        +presenter.getTitleText()+File.separator
                                        +"SIP"+File.separator
                                        ,value.getValue());
                            }
                            // filename is taken from the row whether or not lFile exists at the
                            // resolved path.
                            filename = value.getValue();
                        }
                        if(value.getLabel().equalsIgnoreCase("Tanggal Transfer")){
                            tgl_transfer = value.getValue();
                        }
                        if(value.getLabel().equalsIgnoreCase("Nominal Transfer")){
                            nominal_transfer = value.getValue();
                        }
                    }
                    // Sends approve with the collected values and file; the last argument, the
                    // reason, stays empty for an approval.
                    presenter.submitApproval(requestId, "approve", tgl_transfer, nominal_transfer, filename, lFile,"");
                }else {
                    // Other request types approve with empty strings and no file.
                    presenter.submitApproval(requestId, "approve", "", "", "", null, "");
                }
            }
        };

        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.dialog_make_sure_accept),
                true,
                getString(R.string.text_ok),
                getString(R.string.button_batal),
                listener);
    }

    @OnClick
    public void onRejectClick() {

        // Rejecting takes two steps, a confirmation and then a text-input dialog, and only the
        // input's submit sends anything.
        ConfirmDialogListener cListener = new ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {

                InputDialogListener iListener = new InputDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onEmptyInput() {
                        // An empty reason shows a toast and sends nothing.
                        AppUtils.showToast(context, getString(R.string.dialog_reason_cant_empty));
                    }

                    @Override
                    public void onSubmit(EditText editText) {
                        // The reason is trimmed, so "  late  " is sent as "late".
                        rejectReason = editText.getText().toString().trim();
                        presenter.submitApproval(requestId, "reject", "", "", "", null, rejectReason);
                    }
                };

                DialogFactory.showTextInputDialog(DetailSIPRequestActivity.this, getString(R.string.dialog_reason_decline_sip),
                        false,
                        getString(R.string.button_ok),
                        getString(R.string.button_batal),
                        iListener);

            }
        };

        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.dialog_make_sure_decline),
                true,
                getString(R.string.text_ok),
                getString(R.string.button_batal),
                cListener);
    }

    /**
     * This and the next two overrides do nothing on this screen.
     */
    @Override
    public void onBarcodesScanned(ArrayList<String> barCodes, boolean isPickup, String requestId) {

    }

    @Override
    public void onRequestCompleted() {

    }

    @Override
    public void onAbsentLoaded(int absent) {

    }

    @Override
    public void onImageSelected(String file, boolean isCamera, boolean importBySlip, boolean accessManual, String imageUri) {
        // Stores a selected image file: it is copied into a new file from createImageFile,
        // compressed with the same arguments as the gallery path, and its name is written into the
        // row for attachmentLabel.
        FileUtils.createImageFile(context, presenter.getTitleText(), presenter.getSubtitleText());
        File mFile = new File(FileUtils.getImagePath());
        File lFile = new File(file);
        FileUtils.copyFile(lFile, mFile);
        if(mFile.exists()){
            FileUtils.compressImage(this, String.valueOf(Uri.fromFile(mFile)), "0.0f", "0.0f",80);
            adapter.updateItemValue(attachmentLabel, FileUtils.getImageName());
        }
    }

    @Override
    public void onActionCancelled() {

    }

    /**
     * Edits reported by key are written back into the adapter's rows; this relies on showSubmitted
     * having built the adapter.
     */
    @Override
    public void onItemValueChanged(String key, String value) {
        adapter.updateItemValue(key, value);
    }

    /**
     * With sticky delivery, the most recent AttachmentItem posted before registration is also
     * delivered when onCreate registers; only its label is kept.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(AttachmentItem item) {
        this.attachmentLabel = item.getLabel();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_sip_detail_request);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Activity-result launchers must be registered before the activity starts, and both must
        // exist before showSubmitted hands them to the adapter.
        registerCameraLauncher();
        registerGalleryLauncher();

        // context and listener both point to this activity; attachments must exist before any
        // showSubmitted call adds to it.
        this.context = this;
        this.listener  = this;
        this.attachments = new ArrayList<>();
        this.photoPicker = new AttachmentHelper(this,this,this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // Attach happens before readArguments because that call already asks the presenter to
        // fetch.
        presenter.attachView(this);
        readArguments(getIntent().getExtras());

        // Registered after readArguments, which may already have called finish.
        EventBus.getDefault().register(this);

        // The loading state is set after the fetch was requested and stays until showSubmitted or
        // showLoadFailed replaces it.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        multiStateView.getView(MultiStateView.ViewState.ERROR).setOnClickListener(this::onRetryClick);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // All sticky events are removed, not only AttachmentItem ones, before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * True only for a non-null path that exists.
     */
    private boolean isFileReady(File path) {
        if (path != null && path.exists()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    private void registerCameraLauncher() {
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    private void registerGalleryLauncher() {
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
    }

    /**
     * Callers add the id, employee, nominal, category, date and notif_id extras that readArguments
     * reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailSIPRequestActivity.class);
    }

}
