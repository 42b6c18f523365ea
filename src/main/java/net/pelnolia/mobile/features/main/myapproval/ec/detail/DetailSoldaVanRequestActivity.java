/*
 * Shows one SoldaVan approval request and lets the user act on its steps. The presenter loads the
 * request by id. showDetail then fills the header, asset list, amount panel, attachment cards and
 * step list, and stores the late and PA flags that later choose which form to show. A step action
 * reaches onActionConfirm, which either confirms at once or opens showRequestDialog; the dialog's
 * submit goes through submitRequest to the presenter, and showSubmitted reloads and finishes.
 * Picking a file or a person closes the dialog, and the result handlers reopen it from the saved
 * formAction, requestStatus and requestRef, so showRequestDialog must have run before any picker
 * or search returns.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ConfirmCallback;
import app.callback2.RequestActionListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.util.AnimationUtils2;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import app.soldavan.SoldaVanView;
import app.soldavan.SoldaVanPresenter;

import model.ApprovalResult;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchActivity;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import app.base.BaseActivity;


import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * Serves as its own presenter view, step-action listener and file-picker callback: onCreate hands
 * this activity to the presenter through attachView, to the step adapter through adapterListener,
 * and to AttachmentHelper. Six result launchers registered in onCreate carry the three file
 * pickers and the three person searches back into the dialog flow.
 */
public class DetailSoldaVanRequestActivity extends BaseActivity implements SoldaVanView, RequestActionListener, PhotoPickerCallback {
    /**
     * Filled by getActivityComponent().inject in onCreate before attachView runs. SubmitCallback
     * calls it directly, which needs this field to stay non-private.
     */
    @Inject
    SoldaVanPresenter presenter;

    /**
     * Set to LOADING before each load, to CONTENT by showDetail and to ERROR by showFailure.
     */
    @BindView(R.id.drawer_root)
    MultiStateView state;
    /**
     * Pulling down runs reloadDetail; showDetail and showFailure both stop the refresh spinner, so
     * either load outcome ends it.
     */
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Header text views that showDetail fills from the detail's info and employee data each time
     * it runs.
     */
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.nik)
    TextView nik;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.designation)
    TextView designation;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.location)
    TextView location;
    /**
     * The three date fields get reformatted dates, or the app_No_filter_applied string when the
     * value is null.
     */
    @BindView(R.id.last_day)
    TextView lastDay;
    @BindView(R.id.exit_date)
    TextView exitDate;
    @BindView(R.id.created_at)
    TextView createAt;
    /**
     * Asset panel: it starts collapsed, toggles when assetLayout is clicked, and rotates
     * arrowAsset on open and close.
     */
    @BindView(R.id.assets)
    ExpandableRelativeLayout asset;
    @BindView(R.id.asset_layout)
    LinearLayout assetLayout;
    @BindView(R.id.asset_list)
    RecyclerView assetList;
    @BindView(R.id.arrow_asset)
    ImageView arrowAsset;
    /**
     * Amount panel: it starts collapsed and toggles when amountLayout is clicked; its arrow is the
     * plain arrow field below, not arrowAsset.
     */
    @BindView(R.id.amounts)
    ExpandableRelativeLayout amount;
    @BindView(R.id.amount_layout)
    LinearLayout amountLayout;
    /**
     * Per-type amounts written by showDetail as "IDR " followed by the formatted whole number.
     */
    @BindView(R.id.amount_fat)
    TextView amountFAT;
    @BindView(R.id.amount_sip)
    TextView amountSIP;
    @BindView(R.id.amount_pc)
    TextView amountPC;
    @BindView(R.id.amount_risk)
    TextView amountRisk;
    /**
     * Step list; showDetail gives it a fresh adapter holding adapterListener, so step actions come
     * back to this activity.
     */
    @BindView(R.id.step)
    RecyclerView step;
    /**
     * Rotated by the amount panel's listener, not by the asset panel.
     */
    @BindView(R.id.arrow)
    ImageView arrow;
    /**
     * Hidden by showDetail when the detail has no sip, pc or risk URL.
     */
    @BindView(R.id.title_attachment)
    TextView titleAttachment;
    /**
     * One attachment card per URL; showDetail shows a card only when its URL is non-null and binds
     * it to open the viewer.
     */
    @BindView(R.id.sip_attachment)
    CardView sipAttachment;
    @BindView(R.id.pc_attachment)
    CardView pcAttachment;
    @BindView(R.id.risk_attachment)
    CardView riskAttachment;

    /**
     * Summary line for the asset count and the total amount.
     */
    @BindView(R.id.total_asset)
    TextView totalAsset;
    @BindView(R.id.total_amount)
    TextView totalAmount;


    /**
     * Request id read from the "id" extra; each reload uses it, and the person search screens
     * receive it.
     */
    private String requestId = "0";
    /**
     * Set to this activity in onCreate and handed to each new step adapter.
     */
    private RequestActionListener adapterListener;
    /**
     * User ids picked through the pa, pc and risk searches (extra "userid", default 0). They are
     * sent as the "[pa,pc,risk]" list and reset to 0 after the uploads made from submitRequest and
     * SubmitCallback.
     */
    int paUserId = 0;
    int pcUserId = 0;
    int riskUserId = 0;
    /**
     * Names from the same searches. The dialog shows them, and validation checks their length
     * rather than the ids, so a pick counts once its name is non-empty.
     */
    String paName = "";
    String pcName = "";
    String riskName = "";

    /**
     * Result launchers registered in onCreate: three file pickers and three person searches, each
     * routed to its own result handler.
     */
    private ActivityResultLauncher<Intent> sipFileLauncher;
    private ActivityResultLauncher<Intent> pcFileLauncher;
    private ActivityResultLauncher<Intent> riskFileLauncher;
    private ActivityResultLauncher<Intent> paSearchLauncher;
    private ActivityResultLauncher<Intent> pcSearchLauncher;
    private ActivityResultLauncher<Intent> riskSearchLauncher;

    /**
     * Which slot the next saved file belongs to. Each OK file result sets exactly one of them
     * true, and onFileSaved fills only the matching name and path.
     */
    private boolean pickingSip = false;
    private boolean pickingPc = false;
    private boolean pickingRisk = false;


    /**
     * Copied from the detail in showDetail. isLate switches forms to their late variants; the PA
     * flags decide whether PA steps ask for the three person pickers.
     */
    private boolean isLate = false;
    private boolean isPaAcknowledged = false;
    private boolean isPaFatReceived = false;
    private boolean isSalaryLocked = false;

    /**
     * File names shown in the dialog's attachment fields; a non-empty name also swaps in the pink
     * clear icon.
     */
    String sipAttachmentName = "";
    String pcAttachmentName = "";
    String riskAttachmentName = "";
    /**
     * Paths of the saved files, uploaded as the File argument by the matching attachment form.
     */
    String sipFilePath = "";
    String pcFilePath = "";
    String riskFilePath = "";
    /**
     * Form type of the open dialog. Together with requestStatus and requestRef it holds the last
     * showRequestDialog arguments, so picker and search results can rebuild the same dialog.
     */
    String formAction = "";
    private String requestStatus = "";
    private String requestRef = "0";

    /**
     * Built in onCreate with this activity; each file result handler calls its processPickedFile.
     */
    private AttachmentHelper fileHelper;
    /**
     * Uri of the last picked file; on Android Q and later onFileSaved copies it into a new file.
     */
    private Uri pendingFileUri;


    /**
     * Clicking a header toggles its panel. The listener callbacks rotate the matching arrow: one
     * from 180 to 0 degrees, the other from 0 to 180.
     */
    private void setupExpandableListeners() {
        // Both panels start collapsed, which matches the arrows' resting angle of 0 degrees that
        // the open animation starts from.
        asset.collapse();
        amount.collapse();

        // Header clicks only toggle; the listeners set below react to the open and close that
        // follow.
        assetLayout.setOnClickListener(this::onAssetHeaderClick);
        amountLayout.setOnClickListener(this::onAmountHeaderClick);

        asset.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(arrowAsset, 180f, 0f).start();
            }

            @Override
            public void onOpened() {
                AnimationUtils2.createRotation(arrowAsset, 0f, 180f).start();
            }
        });

        amount.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(arrow, 180f, 0f).start();
            }

            @Override
            public void onOpened() {
                AnimationUtils2.createRotation(arrow, 0f, 180f).start();
            }
        });
    }



    /**
     * Runs when the risk search returns. Only RESULT_OK stores the returned "userid" (0 if absent)
     * and "name" and rebuilds the dialog so the name appears in its or_name field. Any other
     * result leaves the dialog closed, because the search click dismissed it.
     */
    private void onRiskSearchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            riskUserId = result.getData().getIntExtra("userid", 0);
            riskName = result.getData().getStringExtra("name");
            showRequestDialog(formAction, requestStatus, requestRef);
        }
    }

    /**
     * pc search result: handled like the risk search, filling pcUserId and pcName before the
     * dialog is rebuilt.
     */
    private void onPcSearchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            pcUserId = result.getData().getIntExtra("userid", 0);
            pcName = result.getData().getStringExtra("name");
            showRequestDialog(formAction, requestStatus, requestRef);
        }
    }

    /**
     * pa search result: fills paUserId and paName, then rebuilds the dialog from the saved form
     * arguments.
     */
    private void onPaSearchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            paUserId = result.getData().getIntExtra("userid", 0);
            paName = result.getData().getStringExtra("name");
            showRequestDialog(formAction, requestStatus, requestRef);
        }
    }

    /**
     * Swipe-to-refresh handler: shows LOADING and asks the presenter for the same request again;
     * showDetail or showFailure then ends the refresh.
     */
    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(requestId);
    }

    /**
     * pc file picker result. OK marks the pc slot as pending, keeps the Uri for onFileSaved and
     * hands it to fileHelper. A cancel rebuilds the dialog unchanged. Any other code only shows a
     * retry toast and leaves the dialog closed.
     */
    private void onPcFileResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                pickingSip = false;
                pickingPc = true;
                pickingRisk = false;
                // Must be stored before processPickedFile, because on Android Q and later
                // onFileSaved copies from this Uri.
                pendingFileUri = Objects.requireNonNull(result.getData()).getData();
                fileHelper.processPickedFile(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            case RESULT_CANCELED:
                showRequestDialog(formAction, requestStatus, requestRef);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.app_request_error_try_again));
                break;
        }
    }

    /**
     * Risk file picker result: the same three outcomes as the pc handler, with only pickingRisk
     * set.
     */
    private void onRiskFileResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                pickingSip = false;
                pickingPc = false;
                pickingRisk = true;
                pendingFileUri = Objects.requireNonNull(result.getData()).getData();
                fileHelper.processPickedFile(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            case RESULT_CANCELED:
                showRequestDialog(formAction, requestStatus, requestRef);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.app_request_error_try_again));
                break;
        }
    }

    /**
     * sip file picker result: the same three outcomes, with only pickingSip set.
     */
    private void onSipFileResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                pickingSip = true;
                pickingPc = false;
                pickingRisk = false;
                pendingFileUri = Objects.requireNonNull(result.getData()).getData();
                fileHelper.processPickedFile(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            case RESULT_CANCELED:
                showRequestDialog(formAction, requestStatus, requestRef);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.app_request_error_try_again));
                break;
        }
    }

    /**
     * Bound to the sip_edit field. The dialog is dismissed before launching because the result
     * handlers rebuild it from scratch.
     */
    private void onSipPickClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        // Starts as ACTION_PICK on the internal or external image store, depending on whether
        // external storage is mounted.
        Intent pictureIntent = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The type and action set here turn it into an ACTION_GET_CONTENT request for any MIME
        // type, with FLAG_GRANT_READ_URI_PERMISSION added.
        pictureIntent.setType("*/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        pictureIntent.putExtra("return-data", true);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sipFileLauncher.launch(pictureIntent);
    }

    /**
     * Bound to the pc_attachment card; launches the same picker through pcFileLauncher as
     * onPcPickClickAlt.
     */
    private void onPcPickClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent pictureIntent = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.setType("*/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        pictureIntent.putExtra("return-data", true);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pcFileLauncher.launch(pictureIntent);
    }

    /**
     * Bound to the pc_edit field; otherwise identical to onPcPickClick.
     */
    private void onPcPickClickAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent pictureIntent = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.setType("*/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        pictureIntent.putExtra("return-data", true);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pcFileLauncher.launch(pictureIntent);
    }

    /**
     * Bound to the or_attachment card; the result goes to onRiskFileResult.
     */
    private void onRiskPickClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent pictureIntent = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.setType("*/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        pictureIntent.putExtra("return-data", true);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        riskFileLauncher.launch(pictureIntent);
    }

    /**
     * Bound to the or_edit field; the same picker as onRiskPickClick.
     */
    private void onRiskPickClickAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent pictureIntent = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.setType("*/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        pictureIntent.putExtra("return-data", true);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        riskFileLauncher.launch(pictureIntent);
    }

    /**
     * Bound to pa_layout. Opens the search screen with a "type" extra and the request id; the
     * chosen person comes back through onPaSearchResult.
     */
    private void onPaSearchClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        intent.putExtra("type", "pa");
        intent.putExtra("id", requestId);
        paSearchLauncher.launch(intent);
    }

    /**
     * Bound to the pa_name text; the same launch as onPaSearchClick.
     */
    private void onPaSearchClickAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        intent.putExtra("type", "pa");
        intent.putExtra("id", requestId);
        paSearchLauncher.launch(intent);
    }

    /**
     * Bound to pc_layout_search; the result comes back through onPcSearchResult and fills the pc
     * slot.
     */
    private void onPcSearchClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        intent.putExtra("type", "pa");
        intent.putExtra("id", requestId);
        pcSearchLauncher.launch(intent);
    }

    /**
     * Bound to the pc_name text; the same launch as onPcSearchClick.
     */
    private void onPcSearchClickAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        intent.putExtra("type", "pa");
        intent.putExtra("id", requestId);
        pcSearchLauncher.launch(intent);
    }

    /**
     * Bound to or_layout_search; sends type "or" and the request id, and the result comes back
     * through onRiskSearchResult.
     */
    private void onRiskSearchClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        intent.putExtra("type", "or");
        intent.putExtra("id", requestId);
        riskSearchLauncher.launch(intent);
    }

    /**
     * Bound to the or_name text; the same launch as onRiskSearchClick.
     */
    private void onRiskSearchClickAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = AssetApprovalDetailSearchActivity.getStartIntent(this);
        intent.putExtra("type", "or");
        intent.putExtra("id", requestId);
        riskSearchLauncher.launch(intent);
    }

    /**
     * Cancel button: clears the form action and every attachment name and path, then closes.
     * Picked user ids and names are kept, so the next dialog shows them prefilled.
     */
    private void onCancelClick(AlertDialog dialog, View view) {
        formAction = "";
        sipAttachmentName = "";
        pcAttachmentName = "";
        riskAttachmentName = "";
        sipFilePath = "";
        pcFilePath = "";
        riskFilePath = "";
        dialog.dismiss();
    }

    // Validates the dialog input for the current form type and sends it to the presenter.
    private void submitRequest(String status, String requestLabel, EditText sipAmount, TextView sipAmountError, EditText lateReason, TextView lateReasonError, AlertDialog dialog, String requestTitle, EditText remark, EditText pcAmount, TextView pcAmountError, EditText riskAmount, TextView riskAmountError, EditText amountField, TextView amountError, TextView paNameError, TextView pcNameError, TextView riskNameError, RadioButton lockYes, TextView remarkError, View v) {
        // Each form type checks its inputs in a fixed order and shows only the first failing
        // error, leaving the dialog open. On success it dismisses the dialog, calls the presenter
        // and, for uploads, clears the shared form fields. Error views are only made visible here,
        // so an error stays shown until a new dialog is built. "form finish" and unmatched types
        // do nothing.
        switch (status) {
            // Attachment forms: the label picks which amount field and file path are used. An
            // amount needs at least one non-space character. A late reason needs at least three
            // characters after trimming, so "ab" fails and "abc" passes. A label other than the
            // three listed sends nothing.
            case "Amount & Remark & Attach":
                if (isLate) {
                    if (requestLabel.equalsIgnoreCase("SIP SPJ Amounted")) {
                        if (sipAmount.getText().toString().trim().length() < 1) {
                            sipAmountError.setVisibility(View.VISIBLE);
                        } else if (lateReason.getText().toString().trim().length() < 3) {
                            lateReasonError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            // Values are passed by position in every uploadAttachment call: title,
                            // lock answer, remark, file, late reason, user-id list, amount. The
                            // fields are cleared after the call so the next dialog starts empty.
                            presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(sipFilePath), lateReason.getText().toString().trim(), "", sipAmount.getText().toString().trim());
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    } else if (requestLabel.equalsIgnoreCase("PC SPJ Amounted")) {
                        if (pcAmount.getText().toString().trim().length() < 1) {
                            pcAmountError.setVisibility(View.VISIBLE);
                        } else if (lateReason.getText().toString().trim().length() < 3) {
                            lateReasonError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(pcFilePath), lateReason.getText().toString().trim(), "", pcAmount.getText().toString().trim());
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    } else if (requestLabel.equalsIgnoreCase("Own Risk")) {
                        if (riskAmount.getText().toString().trim().length() < 1) {
                            riskAmountError.setVisibility(View.VISIBLE);
                        } else if (lateReason.getText().toString().trim().length() < 3) {
                            lateReasonError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(riskFilePath), lateReason.getText().toString().trim(), "", riskAmount.getText().toString().trim());
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    }
                } else {
                    // Not late: the same amount checks with no late reason, which is sent as an
                    // empty string.
                    if (requestLabel.equalsIgnoreCase("SIP SPJ Amounted")) {
                        if (sipAmount.getText().toString().trim().length() < 1) {
                            sipAmountError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(sipFilePath), "", "", sipAmount.getText().toString().trim());
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    } else if (requestLabel.equalsIgnoreCase("PC SPJ Amounted")) {
                        if (pcAmount.getText().toString().trim().length() < 1) {
                            pcAmountError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(pcFilePath), "", "", pcAmount.getText().toString().trim());
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    } else if (requestLabel.equalsIgnoreCase("Own Risk")) {
                        if (riskAmount.getText().toString().trim().length() < 1) {
                            riskAmountError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(riskFilePath), "", "", riskAmount.getText().toString().trim());
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    }
                }
                break;
            // General amount form: reads amountField and passes new File("") in place of a picked
            // file.
            case "Amount & Remark":
                if (isLate) {
                    if (amountField.getText().toString().trim().length() < 1) {
                        amountError.setVisibility(View.VISIBLE);
                    } else if (lateReason.getText().toString().trim().length() < 3) {
                        lateReasonError.setVisibility(View.VISIBLE);
                    } else {
                        dialog.dismiss();
                        presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(""), lateReason.getText().toString().trim(), "", amountField.getText().toString().trim());
                        formAction = "";
                        sipAttachmentName = "";
                        pcAttachmentName = "";
                        riskAttachmentName = "";
                        sipFilePath = "";
                        pcFilePath = "";
                        riskFilePath = "";
                        paUserId = 0;
                        pcUserId = 0;
                        riskUserId = 0;
                        paName = "";
                        pcName = "";
                        riskName = "";
                    }
                } else {
                    if (amountField.getText().toString().trim().length() < 1) {
                        amountError.setVisibility(View.VISIBLE);
                    } else {
                        dialog.dismiss();
                        presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(""), "", "", amountField.getText().toString().trim());
                        formAction = "";
                        sipAttachmentName = "";
                        pcAttachmentName = "";
                        riskAttachmentName = "";
                        sipFilePath = "";
                        pcFilePath = "";
                        riskFilePath = "";
                        paUserId = 0;
                        pcUserId = 0;
                        riskUserId = 0;
                        paName = "";
                        pcName = "";
                        riskName = "";
                    }
                }
                break;
            // Late approval: after the reason check the decision moves to a yes/no dialog. On yes,
            // SubmitCallback uploads and clears the fields; on no, it reopens this dialog as a
            // reject form.
            case "form late approval":
                if (lateReason.getText().toString().trim().length() < 3) {
                    lateReasonError.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    DialogFactory.showYesNoDialog(this, getString(R.string.app_request_question_message_proceed), false, getString(R.string.app_request_ok), getString(R.string.app_request_cancel), new SubmitCallback(this, requestLabel, requestTitle, remark, lateReason));
                }
                break;
            // Late confirm mirrors the layout chosen in showRequestDialog. Non-PA labels need only
            // the late reason, and Salary Locked also sends the radio answer. PA labels with none
            // of the three flags set need only the reason. PA labels with any flag set need all
            // three picked names first.
            case "form late confirm":
                if (!requestLabel.equalsIgnoreCase("PA Acknowledge") && !requestLabel.equalsIgnoreCase("PA FAT Completely Received")) {
                    if (requestLabel.equalsIgnoreCase("Salary Locked")) {
                        if (lateReason.getText().toString().trim().length() < 3) {
                            lateReasonError.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            // The dialog always opens with No checked, so an untouched radio group
                            // sends "no".
                            presenter.uploadAttachment(requestTitle, lockYes.isChecked() ? "yes" : "no", remark.getText().toString().trim(), new File(""), lateReason.getText().toString().trim(), "", "");
                            formAction = "";
                            sipAttachmentName = "";
                            pcAttachmentName = "";
                            riskAttachmentName = "";
                            sipFilePath = "";
                            pcFilePath = "";
                            riskFilePath = "";
                            paUserId = 0;
                            pcUserId = 0;
                            riskUserId = 0;
                            paName = "";
                            pcName = "";
                            riskName = "";
                        }
                    } else if (lateReason.getText().toString().trim().length() < 3) {
                        lateReasonError.setVisibility(View.VISIBLE);
                    } else {
                        dialog.dismiss();
                        presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(""), lateReason.getText().toString().trim(), "", "");
                        formAction = "";
                        sipAttachmentName = "";
                        pcAttachmentName = "";
                        riskAttachmentName = "";
                        sipFilePath = "";
                        pcFilePath = "";
                        riskFilePath = "";
                        paUserId = 0;
                        pcUserId = 0;
                        riskUserId = 0;
                        paName = "";
                        pcName = "";
                        riskName = "";
                    }
                } else if (!isPaAcknowledged && !isPaFatReceived && !isSalaryLocked) {
                    if (lateReason.getText().toString().trim().length() < 3) {
                        lateReasonError.setVisibility(View.VISIBLE);
                    } else {
                        dialog.dismiss();
                        presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(""), lateReason.getText().toString().trim(), "", "");
                        formAction = "";
                        sipAttachmentName = "";
                        pcAttachmentName = "";
                        riskAttachmentName = "";
                        sipFilePath = "";
                        pcFilePath = "";
                        riskFilePath = "";
                        paUserId = 0;
                        pcUserId = 0;
                        riskUserId = 0;
                        paName = "";
                        pcName = "";
                        riskName = "";
                    }
                } else if (paName.length() < 1) {
                    paNameError.setVisibility(View.VISIBLE);
                } else if (pcName.length() < 1) {
                    pcNameError.setVisibility(View.VISIBLE);
                } else if (riskName.length() < 1) {
                    riskNameError.setVisibility(View.VISIBLE);
                } else if (lateReason.getText().toString().trim().length() < 3) {
                    lateReasonError.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    // Ids are joined in pa, pc, risk order: picks 12, 34 and 56 send "[12,34,56]".
                    presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(""), lateReason.getText().toString().trim(), "[" + paUserId + "," + pcUserId + "," + riskUserId + "]", "");
                    formAction = "";
                    sipAttachmentName = "";
                    pcAttachmentName = "";
                    riskAttachmentName = "";
                    sipFilePath = "";
                    pcFilePath = "";
                    riskFilePath = "";
                    paUserId = 0;
                    pcUserId = 0;
                    riskUserId = 0;
                    paName = "";
                    pcName = "";
                    riskName = "";
                }
                break;
            // Non-late PA step with a flag set: the three names are required, no late reason is
            // asked for, and the id list goes in the same position.
            case "form sip pc or pic":
                if (paName.length() < 1) {
                    paNameError.setVisibility(View.VISIBLE);
                } else if (pcName.length() < 1) {
                    pcNameError.setVisibility(View.VISIBLE);
                } else if (riskName.length() < 1) {
                    riskNameError.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    presenter.uploadAttachment(requestTitle, "", remark.getText().toString().trim(), new File(""), "", "[" + paUserId + "," + pcUserId + "," + riskUserId + "]", "");
                    formAction = "";
                    sipAttachmentName = "";
                    pcAttachmentName = "";
                    riskAttachmentName = "";
                    sipFilePath = "";
                    pcFilePath = "";
                    riskFilePath = "";
                    paUserId = 0;
                    pcUserId = 0;
                    riskUserId = 0;
                    paName = "";
                    pcName = "";
                    riskName = "";
                }
                break;
            // Reject needs a remark of at least three trimmed characters and calls
            // presenter.submitRequest instead of uploadAttachment; the shared form fields are not
            // cleared on this path.
            case "form reject":
                if (remark.getText().toString().trim().length() < 3) {
                    remarkError.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    presenter.submitRequest(requestTitle, remark.getText().toString().trim());
                }
                break;
            case "form finish":
                break;
        }
    }

    /**
     * Bound to the sip_attachment card; the same picker as onSipPickClick.
     */
    private void onPickClickAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent pictureIntent = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.setType("*/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        pictureIntent.putExtra("return-data", true);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sipFileLauncher.launch(pictureIntent);
    }

    /**
     * Opens the sip attachment in PdfViewerActivity in "browser" mode. The URL comes from the
     * detail captured when showDetail bound the card, and a reload rebinds the card to the new
     * detail.
     */
    private void openSipAttachment(ApprovalResult result, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.app_button_search_asset_briklane));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", result.getAttachments().getSipUrl());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * The same viewer launch for the pc attachment URL.
     */
    private void openPcAttachment(ApprovalResult result, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.app_button_search_asset_briklane));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", result.getAttachments().getPcUrl());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * The same viewer launch for the risk URL, with a different title string.
     */
    private void openRiskAttachment(ApprovalResult result, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.app_button_asset_request_briklane));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", result.getAttachments().getRiskUrl());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Called from onCreate with the launch extras. Without extras the activity finishes at once.
     * Otherwise it stores "id" and starts the first load, and when "notif_id" is non-zero it asks
     * the presenter to delete that id: notif_id 7 gives deleteRequest(7).
     */
    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            requestId = arguments.getString("id");
            presenter.loadDetail(requestId);
            if (arguments.getInt("notif_id", 0) != 0) {
                int notifId = arguments.getInt("notif_id");
                presenter.deleteRequest(notifId);
            }
        } else {
            finish();
        }
    }

    // Builds the action dialog; which inputs are shown depends on the form type, the step status and the late flag.
    final void showRequestDialog(String status, String requestLabel, String requestTitle) {
        // Saved first so that picker and search results can call showRequestDialog(formAction,
        // requestStatus, requestRef) and get the same form back. Each call inflates a new view, so
        // everything a rebuilt dialog shows comes from activity fields.
        formAction = status;
        requestStatus = requestLabel;
        requestRef = requestTitle;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit_clearance_multi_request, null);
        builder.setView(dialogView);

        LinearLayout sipLayout = (LinearLayout) dialogView.findViewById(R.id.sip_layout);
        LinearLayout sipAttachment = (LinearLayout) dialogView.findViewById(R.id.sip_attachment);
        ImageView sipDelete = (ImageView) dialogView.findViewById(R.id.sip_delete);
        EditText sipEdit = (EditText) dialogView.findViewById(R.id.sip_edit);

        TextView sipError = (TextView) dialogView.findViewById(R.id.sip_error);
        // post defers the write to the view's message queue; the field then shows the saved sip
        // file name, which is empty before any pick.
        sipEdit.post(() -> restoreSipText(sipEdit));
        // A saved name swaps the clear icon to its pink variant; with no name the layout's own
        // icon stays.
        if (!sipAttachmentName.equals("")) {
            sipDelete.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_pink));
        }

        LinearLayout pcLayout = (LinearLayout) dialogView.findViewById(R.id.pc_layout);
        LinearLayout pcAttachment = (LinearLayout) dialogView.findViewById(R.id.pc_attachment);
        ImageView pcDelete = (ImageView) dialogView.findViewById(R.id.pc_delete);
        EditText pcEdit = (EditText) dialogView.findViewById(R.id.pc_edit);

        TextView pcError = (TextView) dialogView.findViewById(R.id.pc_error);
        // pc field: the same restore and icon rule.
        pcEdit.post(() -> restorePcText(pcEdit));
        if (!pcAttachmentName.equals("")) {
            pcDelete.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_pink));
        }

        LinearLayout orLayout = (LinearLayout) dialogView.findViewById(R.id.or_layout);
        LinearLayout orAttachment = (LinearLayout) dialogView.findViewById(R.id.or_attachment);
        ImageView orDelete = (ImageView) dialogView.findViewById(R.id.or_delete);
        EditText orEdit = (EditText) dialogView.findViewById(R.id.or_edit);
        TextView orError = (TextView) dialogView.findViewById(R.id.or_error);
        // Risk field (or_*): the same restore and icon rule.
        orEdit.post(() -> restoreRiskText(orEdit));
        if (!riskAttachmentName.equals("")) {
            orDelete.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_pink));
        }

        LinearLayout amountLayout = (LinearLayout) dialogView.findViewById(R.id.amount_layout);
        EditText amountEdit = (EditText) dialogView.findViewById(R.id.amount_edit);
        TextView amountMin = (TextView) dialogView.findViewById(R.id.amount_min);

        LinearLayout sipAmountLayout = (LinearLayout) dialogView.findViewById(R.id.sip_amount_layout);
        EditText sipAmountEdit = (EditText) dialogView.findViewById(R.id.sip_amount_edit);
        TextView sipAmountMin = (TextView) dialogView.findViewById(R.id.sip_amount_min);

        LinearLayout pcAmountLayout = (LinearLayout) dialogView.findViewById(R.id.pc_amount_layout);
        EditText pcAmountEdit = (EditText) dialogView.findViewById(R.id.pc_amount_edit);
        TextView pcAmountMin = (TextView) dialogView.findViewById(R.id.pc_amount_min);

        LinearLayout orAmountLayout = (LinearLayout) dialogView.findViewById(R.id.or_amount_layout);
        EditText orAmountEdit = (EditText) dialogView.findViewById(R.id.or_amount_edit);
        TextView orAmountMin = (TextView) dialogView.findViewById(R.id.or_amount_min);

        LinearLayout paLayout = (LinearLayout) dialogView.findViewById(R.id.pa_layout);
        // The local paName shadows the field, so this.paName is needed to read the saved pick.
        TextView paName = (TextView) dialogView.findViewById(R.id.pa_name);
        TextView paError = (TextView) dialogView.findViewById(R.id.pa_error);
        paName.setText(this.paName);

        LinearLayout pcLayoutSearch = (LinearLayout) dialogView.findViewById(R.id.pc_layout_search);
        TextView pcName = (TextView) dialogView.findViewById(R.id.pc_name);
        TextView pcNameError = (TextView) dialogView.findViewById(R.id.pc_error_search);
        pcName.setText(this.pcName);

        LinearLayout orLayoutSearch = (LinearLayout) dialogView.findViewById(R.id.or_layout_search);
        TextView orName = (TextView) dialogView.findViewById(R.id.or_name);
        TextView orNameError = (TextView) dialogView.findViewById(R.id.or_error_search);
        orName.setText(this.riskName);

        LinearLayout lateReasonLayout = (LinearLayout) dialogView.findViewById(R.id.late_reason_layout);
        EditText lateReasonEdit = (EditText) dialogView.findViewById(R.id.late_reason_edit);
        TextView lateReasonError = (TextView) dialogView.findViewById(R.id.late_reason_error);

        LinearLayout lockYesNoLayout = (LinearLayout) dialogView.findViewById(R.id.salary_layout);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group);
        RadioButton radioYes = (RadioButton) dialogView.findViewById(R.id.radio_yes);
        RadioButton radioNo = (RadioButton) dialogView.findViewById(R.id.radio_no);

        // Trace: No is checked first. Yes is then unchecked and gets the normal typeface, and No
        // is checked again and made bold. The dialog therefore always opens with No selected.
        radioNo.setChecked(true);

        if (radioYes.isChecked()) {
            radioGroup.clearCheck();
            radioYes.setChecked(true);
            radioYes.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            radioYes.setTypeface(Typeface.DEFAULT);
        }

        if (radioNo.isChecked()) {
            radioGroup.clearCheck();
            radioNo.setChecked(true);
            radioNo.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            radioNo.setTypeface(Typeface.DEFAULT);
        }

        // The remark input is never toggled below, so it keeps its layout visibility in every
        // form.
        EditText remarkEdit = (EditText) dialogView.findViewById(R.id.remark_edit);
        TextView remarkError = (TextView) dialogView.findViewById(R.id.remark_error);

        // Every branch sets all twelve sections explicitly. "form finish", and labels that match
        // no inner branch, leave the sections as inflated.
        switch (status) {
            // Attachment forms show one file field and its amount field for the label; the late
            // variant adds the reason.
            case "Amount & Remark & Attach":
                if (isLate) {
                    if (requestLabel.equalsIgnoreCase("SIP SPJ Amounted")) {
                        sipLayout.setVisibility(View.VISIBLE);
                        pcLayout.setVisibility(View.GONE);
                        orLayout.setVisibility(View.GONE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.VISIBLE);
                        pcAmountLayout.setVisibility(View.GONE);
                        orAmountLayout.setVisibility(View.GONE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.VISIBLE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    } else if (requestLabel.equalsIgnoreCase("PC SPJ Amounted")) {
                        sipLayout.setVisibility(View.GONE);
                        pcLayout.setVisibility(View.VISIBLE);
                        orLayout.setVisibility(View.GONE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.GONE);
                        pcAmountLayout.setVisibility(View.VISIBLE);
                        orAmountLayout.setVisibility(View.GONE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.VISIBLE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    } else if (requestLabel.equalsIgnoreCase("Own Risk")) {
                        sipLayout.setVisibility(View.GONE);
                        pcLayout.setVisibility(View.GONE);
                        orLayout.setVisibility(View.VISIBLE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.GONE);
                        pcAmountLayout.setVisibility(View.GONE);
                        orAmountLayout.setVisibility(View.VISIBLE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.VISIBLE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (requestLabel.equalsIgnoreCase("SIP SPJ Amounted")) {
                        sipLayout.setVisibility(View.VISIBLE);
                        pcLayout.setVisibility(View.GONE);
                        orLayout.setVisibility(View.GONE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.VISIBLE);
                        pcAmountLayout.setVisibility(View.GONE);
                        orAmountLayout.setVisibility(View.GONE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.GONE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    } else if (requestLabel.equalsIgnoreCase("PC SPJ Amounted")) {
                        sipLayout.setVisibility(View.GONE);
                        pcLayout.setVisibility(View.VISIBLE);
                        orLayout.setVisibility(View.GONE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.GONE);
                        pcAmountLayout.setVisibility(View.VISIBLE);
                        orAmountLayout.setVisibility(View.GONE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.GONE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    } else if (requestLabel.equalsIgnoreCase("Own Risk")) {
                        sipLayout.setVisibility(View.GONE);
                        pcLayout.setVisibility(View.GONE);
                        orLayout.setVisibility(View.VISIBLE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.GONE);
                        pcAmountLayout.setVisibility(View.GONE);
                        orAmountLayout.setVisibility(View.VISIBLE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.GONE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    }
                }
                break;
            // Only the general amount field, plus the reason when late.
            case "Amount & Remark":
                if (isLate) {
                    sipLayout.setVisibility(View.GONE);
                    pcLayout.setVisibility(View.GONE);
                    orLayout.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.VISIBLE);
                    sipAmountLayout.setVisibility(View.GONE);
                    pcAmountLayout.setVisibility(View.GONE);
                    orAmountLayout.setVisibility(View.GONE);
                    paLayout.setVisibility(View.GONE);
                    pcLayoutSearch.setVisibility(View.GONE);
                    orLayoutSearch.setVisibility(View.GONE);
                    lateReasonLayout.setVisibility(View.VISIBLE);
                    lockYesNoLayout.setVisibility(View.GONE);
                } else {
                    sipLayout.setVisibility(View.GONE);
                    pcLayout.setVisibility(View.GONE);
                    orLayout.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.VISIBLE);
                    sipAmountLayout.setVisibility(View.GONE);
                    pcAmountLayout.setVisibility(View.GONE);
                    orAmountLayout.setVisibility(View.GONE);
                    paLayout.setVisibility(View.GONE);
                    pcLayoutSearch.setVisibility(View.GONE);
                    orLayoutSearch.setVisibility(View.GONE);
                    lateReasonLayout.setVisibility(View.GONE);
                    lockYesNoLayout.setVisibility(View.GONE);
                }
                break;
            // Late approval asks only for the reason.
            case "form late approval":
                sipLayout.setVisibility(View.GONE);
                pcLayout.setVisibility(View.GONE);
                orLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                sipAmountLayout.setVisibility(View.GONE);
                pcAmountLayout.setVisibility(View.GONE);
                orAmountLayout.setVisibility(View.GONE);
                paLayout.setVisibility(View.GONE);
                pcLayoutSearch.setVisibility(View.GONE);
                orLayoutSearch.setVisibility(View.GONE);
                lateReasonLayout.setVisibility(View.VISIBLE);
                lockYesNoLayout.setVisibility(View.GONE);
                break;
            // Chooses between reason only, reason plus the salary radio, and reason plus the three
            // pickers, matching the checks in submitRequest.
            case "form late confirm":
                if (!requestLabel.equalsIgnoreCase("PA Acknowledge") && !requestLabel.equalsIgnoreCase("PA FAT Completely Received")) {
                    if (requestLabel.equalsIgnoreCase("Salary Locked")) {
                        sipLayout.setVisibility(View.GONE);
                        pcLayout.setVisibility(View.GONE);
                        orLayout.setVisibility(View.GONE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.GONE);
                        pcAmountLayout.setVisibility(View.GONE);
                        orAmountLayout.setVisibility(View.GONE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.VISIBLE);
                        lockYesNoLayout.setVisibility(View.VISIBLE);
                    } else {
                        sipLayout.setVisibility(View.GONE);
                        pcLayout.setVisibility(View.GONE);
                        orLayout.setVisibility(View.GONE);
                        amountLayout.setVisibility(View.GONE);
                        sipAmountLayout.setVisibility(View.GONE);
                        pcAmountLayout.setVisibility(View.GONE);
                        orAmountLayout.setVisibility(View.GONE);
                        paLayout.setVisibility(View.GONE);
                        pcLayoutSearch.setVisibility(View.GONE);
                        orLayoutSearch.setVisibility(View.GONE);
                        lateReasonLayout.setVisibility(View.VISIBLE);
                        lockYesNoLayout.setVisibility(View.GONE);
                    }
                } else if (!isPaAcknowledged && !isPaFatReceived && !isSalaryLocked) {
                    sipLayout.setVisibility(View.GONE);
                    pcLayout.setVisibility(View.GONE);
                    orLayout.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.GONE);
                    sipAmountLayout.setVisibility(View.GONE);
                    pcAmountLayout.setVisibility(View.GONE);
                    orAmountLayout.setVisibility(View.GONE);
                    paLayout.setVisibility(View.GONE);
                    pcLayoutSearch.setVisibility(View.GONE);
                    orLayoutSearch.setVisibility(View.GONE);
                    lateReasonLayout.setVisibility(View.VISIBLE);
                    lockYesNoLayout.setVisibility(View.GONE);
                } else {
                    sipLayout.setVisibility(View.GONE);
                    pcLayout.setVisibility(View.GONE);
                    orLayout.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.GONE);
                    sipAmountLayout.setVisibility(View.GONE);
                    pcAmountLayout.setVisibility(View.GONE);
                    orAmountLayout.setVisibility(View.GONE);
                    paLayout.setVisibility(View.VISIBLE);
                    pcLayoutSearch.setVisibility(View.VISIBLE);
                    orLayoutSearch.setVisibility(View.VISIBLE);
                    lateReasonLayout.setVisibility(View.VISIBLE);
                    lockYesNoLayout.setVisibility(View.GONE);
                }
                break;
            // The three person pickers without a reason.
            case "form sip pc or pic":
                sipLayout.setVisibility(View.GONE);
                pcLayout.setVisibility(View.GONE);
                orLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                sipAmountLayout.setVisibility(View.GONE);
                pcAmountLayout.setVisibility(View.GONE);
                orAmountLayout.setVisibility(View.GONE);
                paLayout.setVisibility(View.VISIBLE);
                pcLayoutSearch.setVisibility(View.VISIBLE);
                orLayoutSearch.setVisibility(View.VISIBLE);
                lateReasonLayout.setVisibility(View.GONE);
                lockYesNoLayout.setVisibility(View.GONE);
                break;
            // Reject hides all twelve sections, leaving the remark and the buttons.
            case "form reject":
                sipLayout.setVisibility(View.GONE);
                pcLayout.setVisibility(View.GONE);
                orLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                sipAmountLayout.setVisibility(View.GONE);
                pcAmountLayout.setVisibility(View.GONE);
                orAmountLayout.setVisibility(View.GONE);
                paLayout.setVisibility(View.GONE);
                pcLayoutSearch.setVisibility(View.GONE);
                orLayoutSearch.setVisibility(View.GONE);
                lateReasonLayout.setVisibility(View.GONE);
                lockYesNoLayout.setVisibility(View.GONE);
                break;
            case "form finish":
                break;
        }

        // Not cancelable, so back and outside taps don't close it; only the cancel button, a
        // successful submit, or a picker or search click dismisses it.
        builder.setCancelable(false);
        // Created before the listeners because each listener lambda captures it to dismiss it.
        final AlertDialog dialog = builder.create();

        // The card and the field of each file slot launch the same picker, and the layout and the
        // name text of each person slot launch the same search.
        sipAttachment.setOnClickListener(v -> onPickClickAlt(dialog, v));
        sipEdit.setOnClickListener(v -> onSipPickClick(dialog, v));
        pcAttachment.setOnClickListener(v -> onPcPickClick(dialog, v));
        pcEdit.setOnClickListener(v -> onPcPickClickAlt(dialog, v));
        orAttachment.setOnClickListener(v -> onRiskPickClick(dialog, v));
        orEdit.setOnClickListener(v -> onRiskPickClickAlt(dialog, v));
        paLayout.setOnClickListener(v -> onPaSearchClick(dialog, v));
        paName.setOnClickListener(v -> onPaSearchClickAlt(dialog, v));
        pcLayoutSearch.setOnClickListener(v -> onPcSearchClick(dialog, v));
        pcName.setOnClickListener(v -> onPcSearchClickAlt(dialog, v));
        orLayoutSearch.setOnClickListener(v -> onRiskSearchClick(dialog, v));
        orName.setOnClickListener(v -> onRiskSearchClickAlt(dialog, v));

        Button cancelBtn = (Button) dialogView.findViewById(R.id.dialog_generic_button_cancel);
        cancelBtn.setText(getString(R.string.app_request_cancel));

        Button submitBtn = (Button) dialogView.findViewById(R.id.dialog_generic_button_submit);
        submitBtn.setText(getString(R.string.app_submit));

        cancelBtn.setOnClickListener(v -> onCancelClick(dialog, v));
        // The lambda captures this call's local views, which submitRequest reads through the
        // static wrapper.
        submitBtn.setOnClickListener(v -> submitRequestStatic(this, status, requestLabel, sipAmountEdit, sipAmountMin, lateReasonEdit, lateReasonError, dialog, requestTitle, remarkEdit, pcAmountEdit, pcAmountMin, orAmountEdit, orAmountMin, amountEdit, amountMin, paError, pcNameError, orNameError, radioYes, remarkError, v));

        dialog.show();
    }

    /**
     * Presenter callback with the loaded detail. It fills all panels, stores the flags the dialogs
     * rely on and rebuilds both adapters, so a reload replaces everything shown.
     */
    @Override
    public void showDetail(ApprovalResult data) {

        info.setText(data.getInfo());
        nik.setText(data.getEmployee().getNik());
        user.setText(data.getEmployee().getName());
        username.setText(data.getEmployee().getUsername());
        designation.setText(data.getEmployee().getDesignation());
        pcode.setText(data.getEmployee().getPcode());
        pname.setText(data.getEmployee().getPname());
        region.setText(data.getEmployee().getRegion());
        location.setText(data.getEmployee().getLocation());

        // Dates arrive as yyyy-MM-dd and are shown as dd MMMM yyyy; null falls back to the
        // app_No_filter_applied string.
        if (data.getEmployee().getLastDay() != null) {
            lastDay.setText(DateUtils.reformatDate(data.getEmployee().getLastDay(), "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            lastDay.setText(getString(R.string.app_No_filter_applied));
        }

        if (data.getEmployee().getExitDate() != null) {
            exitDate.setText(DateUtils.reformatDate(data.getEmployee().getExitDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            exitDate.setText(getString(R.string.app_No_filter_applied));
        }

        if (data.getEmployee().getCreateAt() != null) {
            // created_at includes a time: it is parsed as yyyy-MM-dd HH:mm:ss and shown with "
            // WIB" appended.
            createAt.setText(DateUtils.reformatDate(data.getEmployee().getCreateAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm") + " WIB");
        } else {
            createAt.setText(getString(R.string.app_No_filter_applied));
        }

        // These flags are read later by onActionConfirm and by both dialog switches, so they
        // reflect the latest load.
        isLate = data.isLate();
        isPaAcknowledged = data.isPaAcknowledged();
        isPaFatReceived = data.isPaFatReceived();
        isSalaryLocked = data.isSalaryLocked();


        // Count plus the item string: 3 assets show "3 " followed by app_item.
        totalAsset.setText(data.getAssets().size() + " " + getString(R.string.app_item));
        DetailSoldaVanAssetAdapter detailSoldaVanAssetAdapter = new DetailSoldaVanAssetAdapter(data.getAssets());
        assetList.setAdapter(detailSoldaVanAssetAdapter);

        // Only amounts whose integer part is positive are formatted. null, 0, negatives and values
        // below 1 such as 0.5 all show "IDR 0". DecimalFormat("#") rounds half-even to a whole
        // number, so 1500.5 shows as 1500 and 1501.5 as 1502.
        if (data.getAmounts().getTotal() != null && data.getAmounts().getTotal().intValue() > 0) {
            DecimalFormat df = new DecimalFormat("#");
            String formattedValue = df.format(Double.parseDouble(String.valueOf(data.getAmounts().getTotal())));
            totalAmount.setText("IDR " + CurrencyFormatter.format(formattedValue));
        } else {
            totalAmount.setText("IDR 0");
        }

        // The same rule as the total, for the FAT amount; sip, pc and risk below follow it too.
        if (data.getAmounts().getFat() != null && data.getAmounts().getFat().intValue() > 0) {
            DecimalFormat df = new DecimalFormat("#");
            String formattedValue = df.format(Double.parseDouble(String.valueOf(data.getAmounts().getFat())));
            amountFAT.setText("IDR " + CurrencyFormatter.format(formattedValue));

        } else {
            amountFAT.setText("IDR 0");
        }

        if (data.getAmounts().getSip() != null && data.getAmounts().getSip().intValue() > 0) {
            DecimalFormat df = new DecimalFormat("#");
            String formattedValue = df.format(Double.parseDouble(String.valueOf(data.getAmounts().getSip())));
            amountSIP.setText("IDR " + CurrencyFormatter.format(formattedValue));
        } else {
            amountSIP.setText("IDR 0");
        }

        if (data.getAmounts().getPc() != null && data.getAmounts().getPc().intValue() > 0) {
            DecimalFormat df = new DecimalFormat("#");
            String formattedValue = df.format(Double.parseDouble(String.valueOf(data.getAmounts().getPc())));
            amountPC.setText("IDR " + CurrencyFormatter.format(formattedValue));
        } else {
            amountPC.setText("IDR 0");
        }

        if (data.getAmounts().getRisk() != null && data.getAmounts().getRisk().intValue() > 0) {
            DecimalFormat df = new DecimalFormat("#");
            String formattedValue = df.format(Double.parseDouble(String.valueOf(data.getAmounts().getRisk())));
            amountRisk.setText("IDR " + CurrencyFormatter.format(formattedValue));
        } else {
            amountRisk.setText("IDR 0");
        }

        // A new adapter holds the step list and adapterListener.
        DetailSoldaVanRequestAdapter detailSoldaVanRequestAdapter = new DetailSoldaVanRequestAdapter(data.getRequests(), adapterListener);
        step.setAdapter(detailSoldaVanRequestAdapter);

        // The heading hides when all three URLs are null.
        if (data.getAttachments().getSipUrl() == null && data.getAttachments().getPcUrl() == null && data.getAttachments().getRiskUrl() == null) {
            titleAttachment.setVisibility(View.GONE);
        }

        if (data.getAttachments().getSipUrl() != null) {
            sipAttachment.setVisibility(View.VISIBLE);
            // The lambda captures this load's data, so the viewer opens the URL that was current
            // when the card was bound.
            sipAttachment.setOnClickListener(v -> openSipAttachment(data, v));
        } else {
            sipAttachment.setVisibility(View.GONE);
        }

        if (data.getAttachments().getPcUrl() != null) {
            pcAttachment.setVisibility(View.VISIBLE);
            pcAttachment.setOnClickListener(v -> openPcAttachment(data, v));
        } else {
            pcAttachment.setVisibility(View.GONE);
        }

        if (data.getAttachments().getRiskUrl() != null) {
            riskAttachment.setVisibility(View.VISIBLE);
            riskAttachment.setOnClickListener(v -> openRiskAttachment(data, v));
        } else {
            riskAttachment.setVisibility(View.GONE);
        }

        // The content shows and the swipe spinner stops only after everything is bound.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Load failed: the error state shows and the spinner stops; the fields keep whatever the last
     * showDetail set.
     */
    @Override
    public void showFailure() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onProgress(int percentage) {

    }

    /**
     * Entry point for step actions. Attachment and amount actions open their forms directly; "form
     * approval" and "form confirm" branch on isLate and the step status; any other action does
     * nothing.
     */
    @Override
    public void onActionConfirm(String title, String action, String status) {
        switch (action) {
            case "Amount & Remark & Attach":
                showRequestDialog("Amount & Remark & Attach", status, title);
                break;
            case "Amount & Remark":
                showRequestDialog("Amount & Remark", status, title);
                break;
            // Late: the late approval form asks for a reason first. Not late: a yes/no dialog
            // whose Approve uploads with only the title set and whose Reject opens the reject
            // form.
            case "form approval":
                if (isLate) {
                    showRequestDialog("form late approval", status, title);
                } else {
                    DialogFactory.showYesNoDialog(this, getString(R.string.app_request_question_message_proceed), true,
                            getString(R.string.app_request_approve),
                            getString(R.string.app_request_reject), new ConfirmCallback() {
                                @Override
                                public void onPositive() {
                                    presenter.uploadAttachment(title, "", "", new File(""), "", "", "");
                                    formAction = "";
                                    sipAttachmentName = "";
                                    pcAttachmentName = "";
                                    riskAttachmentName = "";
                                    sipFilePath = "";
                                    pcFilePath = "";
                                    riskFilePath = "";
                                    paUserId = 0;
                                    pcUserId = 0;
                                    paName = "";
                                    pcName = "";
                                }

                                @Override
                                public void onNegative() {
                                    showRequestDialog("form reject", status, title);
                                }
                            });
                }
                break;
            // Late: the late confirm form. Not late: PA steps open the three pickers when any PA
            // flag is set, or else a plain OK/cancel confirm. Salary Locked uploads "yes" or "no"
            // from its dialog. Other steps get the plain confirm.
            case "form confirm":
                if (isLate) {
                    showRequestDialog("form late confirm", status, title);
                } else {
                    if (status.equalsIgnoreCase("PA Acknowledge") || status.equalsIgnoreCase("PA FAT Completely Received")) {
                        if (isPaAcknowledged || isPaFatReceived || isSalaryLocked) {
                            showRequestDialog("form sip pc or pic", status, title);
                        } else {
                            DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.app_request_question_message), false, getString(R.string.app_request_ok), getString(R.string.app_request_cancel), new ConfirmCallback() {
                                @Override
                                public void onPositive() {
                                    presenter.uploadAttachment(title, "", "", new File(""), "", "", "");
                                    formAction = "";
                                    sipAttachmentName = "";
                                    pcAttachmentName = "";
                                    riskAttachmentName = "";
                                    sipFilePath = "";
                                    pcFilePath = "";
                                    riskFilePath = "";
                                    paUserId = 0;
                                    pcUserId = 0;
                                    paName = "";
                                    pcName = "";
                                }

                                // onNegative is empty, so cancel uploads nothing.
                                @Override
                                public void onNegative() {

                                }
                            });
                        }
                    } else {

                        if (status.equalsIgnoreCase("Salary Locked")) {
                            DialogFactory.showYesNoDialog(this, getString(R.string.app_message_confirm_lock_salary), true,
                                    getString(R.string.app_request_ok),
                                    getString(R.string.app_request_no), new ConfirmCallback() {
                                        @Override
                                        public void onPositive() {
                                            // Both buttons upload; only the second argument
                                            // differs, "yes" or "no".
                                            presenter.uploadAttachment(title, "yes", "", new File(""), "", "", "");
                                            formAction = "";
                                            sipAttachmentName = "";
                                            pcAttachmentName = "";
                                            riskAttachmentName = "";
                                            sipFilePath = "";
                                            pcFilePath = "";
                                            riskFilePath = "";
                                            paUserId = 0;
                                            pcUserId = 0;
                                            paName = "";
                                            pcName = "";
                                        }

                                        @Override
                                        public void onNegative() {
                                            presenter.uploadAttachment(title, "no", "", new File(""), "", "", "");
                                            formAction = "";
                                            sipAttachmentName = "";
                                            pcAttachmentName = "";
                                            riskAttachmentName = "";
                                            sipFilePath = "";
                                            pcFilePath = "";
                                            riskFilePath = "";
                                            paUserId = 0;
                                            pcUserId = 0;
                                            paName = "";
                                            pcName = "";
                                        }
                                    });
                        } else {
                            DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.app_request_question_message), false, getString(R.string.app_request_ok), getString(R.string.app_request_cancel), new ConfirmCallback() {
                                @Override
                                public void onPositive() {
                                    presenter.uploadAttachment(title, "", "", new File(""), "", "", "");
                                    formAction = "";
                                    sipAttachmentName = "";
                                    pcAttachmentName = "";
                                    riskAttachmentName = "";
                                    sipFilePath = "";
                                    pcFilePath = "";
                                    riskFilePath = "";
                                    paUserId = 0;
                                    pcUserId = 0;
                                    paName = "";
                                    pcName = "";
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reloads, marks the result OK for the launching screen and shows an OK dialog that finishes
     * this activity.
     */
    @Override
    public void showDeleted() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(requestId);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.app_request_data_deleted), false, getString(R.string.app_request_ok), this::finish);
    }

    /**
     * After a submit: the same reload, RESULT_OK and finishing dialog as showDeleted.
     */
    @Override
    public void showSubmitted() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(requestId);
        setResult(RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(R.string.app_request_data_submitted), false, getString(R.string.app_request_ok), this::finish);
    }

    /**
     * Order matters. The layout is set before ButterKnife binds, and injection happens before
     * attachView. All six launchers are registered here because result launchers must be
     * registered before the activity starts. readArguments needs the presenter attached, since it
     * starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_exit_clearance_request);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Stored so that each step adapter built in showDetail reports back to this activity.
        adapterListener = this;
        registerSipFile();
        registerPcFile();
        registerRiskFile();
        registerPaSearch();
        registerPcSearch();
        registerRiskSearch();

        // Constructed with this activity for every argument; the file result handlers use it to
        // process picked Uris.
        fileHelper = new AttachmentHelper(this, this, this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        presenter.attachView(this);
        readArguments(getIntent().getExtras());
        setupExpandableListeners();

        // LOADING is set again after readArguments started the load; showDetail or showFailure
        // later replaces it.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadDetail);

        // Both lists use vertical linear layouts with nested scrolling turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        assetList.setLayoutManager(linearLayoutManager);
        assetList.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        step.setLayoutManager(linearLayoutManager1);
        step.setNestedScrollingEnabled(false);
    }

    /**
     * Detaches the view that onCreate attached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The Up arrow finishes; every item returns true, marking it handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Fills the slot chosen by the picking flags. The name is the text after the last "/", so
     * "/files/doc.pdf" gives "doc.pdf", and a path with no "/" is kept whole because lastIndexOf
     * gives -1. Afterwards the dialog is rebuilt with the new name and path.
     */
    @Override
    public void onFileSaved(String path, boolean isSpj6, boolean isPng, boolean isBerita, String namaPasien) {
        String fileName = path.substring(path.lastIndexOf("/") + 1);

        if (pickingSip) {
            sipAttachmentName = fileName;
        }
        if (pickingPc) {
            pcAttachmentName = fileName;
        }
        if (pickingRisk) {
            riskAttachmentName = fileName;
        }

        // On Android Q and later, the earlier file with that name is deleted through FileUtils,
        // the picked Uri is copied into a new file, and the path from FileUtils.newFilePath() is
        // stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (pickingSip) {
                FileUtils.deleteFile(this, sipAttachmentName);
            }
            if (pickingPc) {
                FileUtils.deleteFile(this, pcAttachmentName);
            }
            if (pickingRisk) {
                FileUtils.deleteFile(this, riskAttachmentName);
            }

            File newFile = new File(FileUtils.newFilePath());
            FileUtils.copyUriToFile(this, pendingFileUri, newFile);

            // If the copy left no file, neither the path nor the dialog is restored.
            if (newFile.exists()) {
                if (pickingSip) {
                    sipFilePath = FileUtils.newFilePath();
                }
                if (pickingPc) {
                    pcFilePath = FileUtils.newFilePath();
                }
                if (pickingRisk) {
                    riskFilePath = FileUtils.newFilePath();
                }
                showRequestDialog(formAction, requestStatus, requestRef);
            }
        } else {
            // Below Q the helper's path is used directly, and the dialog always reopens.
            if (pickingSip) {
                sipFilePath = path;
            }
            if (pickingPc) {
                pcFilePath = path;
            }
            if (pickingRisk) {
                riskFilePath = path;
            }
            showRequestDialog(formAction, requestStatus, requestRef);
        }
    }

    /**
     * assetLayout click; the panel listener then rotates arrowAsset.
     */
    private void onAssetHeaderClick(View v) {
        asset.toggle();
    }

    /**
     * amountLayout click; the panel listener then rotates arrow.
     */
    private void onAmountHeaderClick(View v) {
        amount.toggle();
    }

    /**
     * Static entry used by the submit lambda; it forwards every argument unchanged to
     * submitRequest.
     */
    public static void submitRequestStatic(DetailSoldaVanRequestActivity activity, String status, String requestLabel, EditText sipAmount, TextView sipAmountError, EditText lateReason, TextView lateReasonError, AlertDialog dialog, String requestTitle, EditText remark, EditText pcAmount, TextView pcAmountError, EditText riskAmount, TextView riskAmountError, EditText amountField, TextView amountError, TextView paNameError, TextView pcNameError, TextView riskNameError, RadioButton lockYes, TextView remarkError, View v) {
        activity.submitRequest(status, requestLabel, sipAmount, sipAmountError, lateReason, lateReasonError, dialog, requestTitle, remark, pcAmount, pcAmountError, riskAmount, riskAmountError, amountField, amountError, paNameError, pcNameError, riskNameError, lockYes, remarkError, v);
    }

    /**
     * Posted from showRequestDialog; writes the saved sip file name into the field.
     */
    private void restoreSipText(EditText target) {
        target.setText(sipAttachmentName);
    }

    /**
     * Posted from showRequestDialog; writes the saved pc file name into the field.
     */
    private void restorePcText(EditText target) {
        target.setText(pcAttachmentName);
    }

    /**
     * Posted from showRequestDialog; writes the saved risk file name into the field.
     */
    private void restoreRiskText(EditText target) {
        target.setText(riskAttachmentName);
    }

    /**
     * Risk search launcher, routed to onRiskSearchResult.
     */
    private void registerRiskSearch() {
        riskSearchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onRiskSearchResult(result)
        );
    }

    /**
     * pc search launcher, routed to onPcSearchResult.
     */
    private void registerPcSearch() {
        pcSearchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPcSearchResult(result)
        );
    }

    /**
     * pa search launcher, routed to onPaSearchResult.
     */
    private void registerPaSearch() {
        paSearchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPaSearchResult(result)
        );
    }

    /**
     * Plain intent with no extras. Callers add "id", and optionally "notif_id"; with no extras at
     * all, readArguments finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, DetailSoldaVanRequestActivity.class);
        return intent;
    }

    /**
     * pc file launcher, routed to onPcFileResult.
     */
    private void registerPcFile() {
        pcFileLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPcFileResult(result)
        );
    }

    /**
     * Risk file launcher, routed to onRiskFileResult.
     */
    private void registerRiskFile() {
        riskFileLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onRiskFileResult(result)
        );
    }

    /**
     * sip file launcher, routed to onSipFileResult.
     */
    private void registerSipFile() {
        sipFileLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSipFileResult(result)
        );
    }

    @Override
    public void onListLoaded(ArrayList<String> datas, boolean hasMore, String cursor) {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onRefresh() {

    }
}
