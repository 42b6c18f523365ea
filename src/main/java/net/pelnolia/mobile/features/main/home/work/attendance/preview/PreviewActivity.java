/*
 * Shows a captured attendance photo with either the office distance or the permission dates, then
 * sends the attendance when the user taps send. The send handler picks one route: pass everything
 * to the injected presenter's submitAttendance, ask for permissions and take a proof photo that is
 * forwarded to ProofActivity, or, for target attendance, write an AttendanceDocument to Firestore
 * and chain callable Cloud Functions. That Firestore chain runs the document add, then
 * presenter.applyStatus, then an upload-URL call, then presenter.uploadFile, then the "co"
 * callable, and ends in onAttendanceSubmitted. Intent extras are copied into fields once in
 * onCreate, and every later step reads those fields. Leaving through back or the home arrow goes
 * through a discard confirmation.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.preview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraSelector;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.model2.Label;
import app.model2.StringPair;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.FirebaseHolder;
import app.util.StatusText;
import app.util.UploadPaths;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

import app.attendance.AttendanceView;
import app.attendance.AttendancePresenter;

import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;

import entity.AttendanceDocument;

import androidx.activity.result.contract.ActivityResultContracts;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivity;

public class PreviewActivity extends BaseActivity implements  AttendanceView {
    /**
     * These keys name the extras that readIntentExtras reads. onCameraResult writes most of the
     * same key strings as literals when it forwards to ProofActivity, so renaming a key means
     * changing both places.
     */
    private static final String EXTRA_OFFICE_ID         = "office_id";
    private static final String EXTRA_OFFICE_NAME       = "office_name";
    private static final String EXTRA_OFFICE_LAT        = "office_lat";
    private static final String EXTRA_OFFICE_LNG        = "office_lng";
    private static final String EXTRA_OFFICE_DIST       = "office_dist";
    private static final String EXTRA_OFFICE_TYPE       = "office_type";
    private static final String EXTRA_STATUS            = "status";
    private static final String EXTRA_LAT               = "lat";
    private static final String EXTRA_LNG               = "lng";
    private static final String EXTRA_FILE              = "file";
    private static final String EXTRA_FILENAME          = "filename";
    private static final String EXTRA_REASON            = "reason";
    private static final String EXTRA_REMAIN            = "ci_justification";
    private static final String EXTRA_CO_REMAIN         = "co_justification";
    private static final String EXTRA_VIEW_TYPE         = "view_type";
    private static final String EXTRA_PERMISSION_ID = "permission_id", EXTRA_ISSUE = "issueat", EXTRA_EXPIRED = "expired", EXTRA_OFFICE_LIST = "officeList";
    private static final String EXTRA_START_DATE = "start_date", EXTRA_END_DATE = "end_date";
    private static final String EXTRA_PROOF_RULES = "proof_rules";

    /**
     * Injected in onCreate before ButterKnife binding. It receives this view through attachView in
     * onCreate and loses it in onDestroy, and every send route uses it.
     */
    @Inject
    AttendancePresenter presenter;

    /**
     * Badge colours that readIntentExtras picks according to the status value.
     */
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.yellow)
    int yellow;
    @BindColor(R.color.red)
    int red;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.office_name)
    TextView office_name;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.date_duration)
    TextView date_duration;
    @BindView(R.id.notes)
    EditText notes;
    @BindView(R.id.notes_alert)
    TextView notes_alert;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.title_date)
    TextView title_date;
    @BindView(R.id.view_office)
    LinearLayout view_office;
    @BindView(R.id.view_permission)
    LinearLayout view_permission;

    /**
     * These defaults last only until readIntentExtras runs, because getStringExtra returns null
     * for a missing key and overwrites them.
     */
    private String officeId = "";
    private String status_attendance = "";
    private String lat = "0.0";
    private String lng = "0.0";
    private String file = "";
    private String filename = "";
    private String office_type = "";
    /**
     * Holds the value of EXTRA_OFFICE_NAME. It is shown as the office name, saved as nama_office
     * in Firestore and forwarded under the "office_name" key.
     */
    private String tag_id = "";
    private String office_lat = "0.0";
    private String office_lng = "0.0";
    private String office_dist = "";
    private String reason_text = "";
    private String reason_attendance = "";
    private String co_reason_attendance = "";
    private String officeList = "";

    /**
     * Built in onCreate before readIntentExtras runs, because readIntentExtras formats the
     * distance with it.
     */
    private DecimalFormat distanceFormat;
    private Date issueat, expiredat;
    /**
     * These steer onSendClick. A permissionId of "0" or empty means no permission. A
     * proof_photo_perm of "0" means no proof photo is needed.
     */
    private String permissionId = "", proof_photo_perm = "";
    private String start_date = "", end_date = "";

    /**
     * This activity, stored so the anonymous permission listeners can pass it without a qualified
     * this.
     */
    private Context context;
    /**
     * Assigned only when presenter.isTargetAttendance() is true in onCreate, and null otherwise.
     * Only the target branch of onSendClick and its callbacks use them.
     */
    private FirebaseFirestore firestore;
    private FirebaseFunctions functions;
    /**
     * Registered in onCreate. Both camera routes launch through it, and every result comes back to
     * onCameraResult.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * Calls the "co" callable with the user id and DateUtils.monthDay(). The continuation turns
     * the response data into the string that onAttendanceSubmitted later receives as the
     * attendance key. Both the check-in and the check-out chains end with this call.
     */
    private Task<String> requestCheckOutToken() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("attusr", presenter.getUserId());
        data.put("attdate", DateUtils.monthDay());

        return functions.getHttpsCallable("co")
                .call(data)
                .continueWith(PreviewActivity::parseCheckInResult);
    }

    /**
     * The callable's name comes from presenter.getUploadCloudStorage(). It gets the user id, the
     * attendance directory prefix and the file name, and the string it returns is passed to
     * presenter.uploadFile as the upload target.
     */
    private Task<String> requestUploadUrl(String fileName){
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", presenter.getUserId());
        data.put("prefix", UploadPaths.attendanceDir);
        data.put("filename", fileName);

        return functions.getHttpsCallable(presenter.getUploadCloudStorage())
                .call(data)
                .continueWith(PreviewActivity::parseUploadResult);
    }

    /**
     * On RESULT_OK the photo must exist at FileUtils.proofPath(). It is stamped with the user's
     * lat and lng and forwarded to ProofActivity together with all the preview state. A missing
     * file only shows a toast, and the preview stays open.
     */
    private void onCameraResult(ActivityResult result) {
        switch(result.getResultCode()) {
            case Activity.RESULT_OK:
                File imgFile = new File(FileUtils.proofPath());
                if(imgFile.exists()){
                    FileUtils.stampProof(this, String.valueOf(Uri.fromFile(imgFile)), String.valueOf(this.lat), String.valueOf(this.lng),true);
                    Intent intent = ProofActivity.getStartIntent(PreviewActivity.this);
                    intent.putExtra("proof", FileUtils.proofPath());
                    intent.putExtra("proofname", FileUtils.proofName());
                    intent.putExtra("file", file);
                    intent.putExtra("filename", filename);
                    intent.putExtra("lat", String.valueOf(lat));
                    intent.putExtra("lng", String.valueOf(lng));
                    intent.putExtra("status", status_attendance);
                    intent.putExtra("office_id", officeId);
                    intent.putExtra("office_name", tag_id);
                    intent.putExtra("office_lat", office_lat);
                    intent.putExtra("office_lng", office_lng);
                    intent.putExtra("office_dist", office_dist);
                    intent.putExtra("office_type", office_type);
                    intent.putExtra("reason", reason_text);
                    // The notes are read and trimmed when the camera returns, so text typed before
                    // taking the proof photo goes along to ProofActivity.
                    intent.putExtra("notes", notes.getText().toString().trim());
                    // ProofActivity always gets view_type "permission" and proof_id "0" here,
                    // whatever view type this activity received.
                    intent.putExtra("view_type", "permission");
                    intent.putExtra("permission_id", permissionId);
                    // The dates travel as Serializable extras, the same way readIntentExtras reads
                    // them, and are null if they were never supplied.
                    intent.putExtra("issueat", issueat);
                    intent.putExtra("expired", expiredat);
                    intent.putExtra("officeList", officeList);
                    intent.putExtra("start_date", start_date);
                    intent.putExtra("end_date", end_date);
                    intent.putExtra("proof_rules", proof_photo_perm);
                    intent.putExtra("proof_id", "0");

                    startActivity(intent);
                    // Finishing after the start removes the preview from the back stack, so
                    // backing out of ProofActivity does not return here.
                    finish();
                }else{
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            // A cancelled capture leaves the preview as it was, with nothing shown.
            case Activity.RESULT_CANCELED:
                break;
            // Any other result code shows the generic error toast.
            default:
                AppUtils.showToast(this, getString(R.string.error_unknown));
        }
    }

    /**
     * Completion handler for the "co" call in the check-out chain. The loading indicator is hidden
     * on every outcome. A FirebaseFunctionsException shows its own localized message. Any other
     * failure, including a NullPointerException from empty response data in parseCheckInResult,
     * shows error_unknown. Success passes the returned key to onAttendanceSubmitted.
     */
    private void onCheckOutComplete(Task<String> task) {
        if(!task.isSuccessful()){
            Throwable error= task.getException();
            if(error instanceof FirebaseFunctionsException){
                presenter.hideLoading();
                AppUtils.showToast(context,error.getLocalizedMessage());
            }else{
                presenter.hideLoading();
                AppUtils.showToast(context,getString(R.string.error_unknown));
            }}
        else{
            presenter.hideLoading();
            onAttendanceSubmitted(status_attendance, task.getResult());
        }
    }
    /**
     * A FirebaseFunctionsException hides the loading indicator and shows its message. Any
     * other failure hides it and shows a generic error.
     */
    private void onProofUploadedForCheckOut(Task<String> task) {
        if(!task.isSuccessful()){
            Throwable error= task.getException();
            if(error instanceof FirebaseFunctionsException){
                presenter.hideLoading();
                AppUtils.showToast(context,error.getLocalizedMessage());
            }else{
                presenter.hideLoading();
                AppUtils.showToast(context,getString(R.string.error_unknown));
            }}
        else{
            // A null file skips the upload and the "co" call and shows "File URI is null".
            // Otherwise the file is uploaded to the URL the callable returned. Loading is hidden
            // before the "co" request starts, and onCheckOutComplete hides it again.
            if(file != null){
            presenter.uploadFile(new File(file),task.getResult());
            presenter.hideLoading();

            requestCheckOutToken()
                    .addOnCompleteListener(this::onCheckOutComplete);
        }else {
                presenter.hideLoading();
                presenter.showErrorMessage("File URI is null");
            }


        }
    }

    /**
     * Firestore success callback for office type "6". The new document's reference goes unused.
     * presenter.applyStatus is given the preview fields, then an upload URL is requested for
     * filename.
     */
    private void onRecordSavedForCheckOut(DocumentReference documentReference){
        presenter.applyStatus(status_attendance, officeId, office_lat, office_lng, tag_id, office_type);
        requestUploadUrl(filename)
                .addOnCompleteListener(this::onProofUploadedForCheckOut);
    }
    /**
     * A failed document add ends the chain here: nothing is uploaded and no callable runs.
     */
    private void onRecordSaveFailedForCheckOut(Exception e){
        presenter.hideLoading();
        presenter.showErrorMessage(e.getLocalizedMessage());
    }

    /**
     * Handles the result the same way as onCheckOutComplete, but is reached from the check-in
     * chain.
     */
    private void onCheckInComplete(Task<String> task) {

        if(!task.isSuccessful()){
            Throwable error= task.getException();
            if(error instanceof FirebaseFunctionsException){
                presenter.hideLoading();
                AppUtils.showToast(context,error.getLocalizedMessage());

            }else{
                presenter.hideLoading();
                AppUtils.showToast(context,getString(R.string.error_unknown));
            }
        }else{
            presenter.hideLoading();
            onAttendanceSubmitted(status_attendance, task.getResult());
        }
    }
    /**
     * Works like onProofUploadedForCheckOut, including the call to requestCheckOutToken. The only
     * difference is that completion goes to onCheckInComplete.
     */
    private void onProofUploadedForCheckIn(Task<String> task) {
        if(!task.isSuccessful()){
            Throwable error= task.getException();
            if(error instanceof FirebaseFunctionsException){
                presenter.hideLoading();
                AppUtils.showToast(context,error.getLocalizedMessage());
            }else{
                presenter.hideLoading();
                AppUtils.showToast(context,getString(R.string.error_unknown));
            }
        }else{
            if(file != null){
                presenter.uploadFile(new File(file),task.getResult());
                presenter.hideLoading();

                requestCheckOutToken()
                        .addOnCompleteListener(this::onCheckInComplete);
            }else{
                presenter.hideLoading();
                presenter.showErrorMessage("File URI is null");
            }

        }
    }
    /**
     * Check-in counterpart of onRecordSavedForCheckOut, used when the office type is not "6".
     */
    private void onRecordSavedForCheckIn(DocumentReference documentReference){
        presenter.applyStatus(status_attendance, officeId, office_lat, office_lng, tag_id, office_type);
        requestUploadUrl(filename)
                .addOnCompleteListener(this::onProofUploadedForCheckIn);
    }
    /**
     * As on the check-out side, a failed add hides loading and shows the Firestore error's message
     * without any upload.
     */
    private void onRecordSaveFailedForCheckIn(Exception e) {
        presenter.hideLoading();
        presenter.showErrorMessage(e.getLocalizedMessage());
    }
    /**
     * Error listeners for the two Dexter requests. Both show the same toast and leave the preview
     * open.
     */
    private void onCheckInPermissionError(DexterError dexterError) {
        AppUtils.showToast(this, "Permission denied");
    }
    private void onCameraPermissionError(DexterError dexterError) {
        AppUtils.showToast(this, "Permission denied");
    }

    /**
     * If the callable failed, getResult throws, and the Tasks continuation reports that failure on
     * the returned task, so onCheck*Complete can test the exception type. Null data fails the task
     * with a NullPointerException instead of producing the text "null".
     */
    private static String parseCheckInResult(Task<HttpsCallableResult> task) throws Exception {
        return Objects.requireNonNull(task.getResult().getData()).toString();
    }

    /**
     * Same conversion as parseCheckInResult, applied to the upload-URL call.
     */
    private static String parseUploadResult(Task<HttpsCallableResult> task) throws Exception {
        return Objects.requireNonNull(task.getResult().getData()).toString();
    }

    /**
     * Must run after ButterKnife.bind and after distanceFormat is built, because it writes to
     * bound views and formats the distance. It copies every extra into fields, then fills either
     * the permission panel or the office panel according to view_type. view_type must be present,
     * or requireNonNull throws.
     */
    private void readIntentExtras(Intent intent) {
        officeId = intent.getStringExtra(EXTRA_OFFICE_ID);
        tag_id = intent.getStringExtra(EXTRA_OFFICE_NAME);
        office_lat = intent.getStringExtra(EXTRA_OFFICE_LAT);
        office_lng = intent.getStringExtra(EXTRA_OFFICE_LNG);
        office_dist = intent.getStringExtra(EXTRA_OFFICE_DIST);
        office_type = intent.getStringExtra(EXTRA_OFFICE_TYPE);

        status_attendance = intent.getStringExtra(EXTRA_STATUS);
        lat = intent.getStringExtra(EXTRA_LAT);
        lng = intent.getStringExtra(EXTRA_LNG);

        file = intent.getStringExtra(EXTRA_FILE);
        filename = intent.getStringExtra(EXTRA_FILENAME);

        reason_text = intent.getStringExtra(EXTRA_REASON);

        reason_attendance = intent.getStringExtra(EXTRA_REMAIN);
        co_reason_attendance = intent.getStringExtra(EXTRA_CO_REMAIN);

        String intentType = intent.getStringExtra(EXTRA_VIEW_TYPE);
        permissionId = intent.getStringExtra(EXTRA_PERMISSION_ID);
        issueat = (Date) intent.getSerializableExtra(EXTRA_ISSUE); //return the Serializable Date.
        expiredat = (Date) intent.getSerializableExtra(EXTRA_EXPIRED);
        officeList = intent.getStringExtra(EXTRA_OFFICE_LIST);
        start_date = intent.getStringExtra(EXTRA_START_DATE);
        end_date = intent.getStringExtra(EXTRA_END_DATE);
        proof_photo_perm = intent.getStringExtra(EXTRA_PROOF_RULES);

        Objects.requireNonNull(intentType);
        // The match is case-insensitive. Both dates set gives "start - end", each formatted by
        // dateTimeToLongDate. Only a start date shows that one date. An empty start date shows the
        // current date and time.
        if (intentType.equalsIgnoreCase("permission")) {
            view_permission.setVisibility(View.VISIBLE);
            title_date.setText(getString(R.string.text_permission_date_duration));
            if (!start_date.equals("")) {
                if (!end_date.equals(""))
                    date_duration.setText(DateUtils.dateTimeToLongDate(start_date)+" - "+DateUtils.dateTimeToLongDate(end_date));
                else date_duration.setText(DateUtils.dateTimeToLongDate(start_date));
            } else date_duration.setText(DateUtils.nowDateTime());
            reason.setText(reason_text);

        } else{
            // Any view type other than "permission" shows the office panel.
            view_office.setVisibility(View.VISIBLE);
            try {
                // With the "#.#" pattern, office_dist "2.0" shows as "2" and "123.46" as "123.5".
                // A null or non-numeric value fails the parse and falls through to the unavailable
                // text.
                distance.setText(String.format(getString(R.string.text_distance_away), distanceFormat.format(Double.parseDouble(office_dist))));
            } catch (Exception e) {
                distance.setText(R.string.text_distance_unavailable);
            }

            // Records the office and user coordinates as Crashlytics custom keys, so crash reports
            // sent later carry them.
            FirebaseCrashlytics.getInstance().setCustomKey("office_lat", office_lat);
            FirebaseCrashlytics.getInstance().setCustomKey("office_lng", office_lng);
            FirebaseCrashlytics.getInstance().setCustomKey("user_lat", lat);
            FirebaseCrashlytics.getInstance().setCustomKey("user_lng", lng);
        }

        // The badge text comes from StatusText. excused_absence is green, remote is yellow, and
        // return and no_clock_out are red. Any other status keeps the layout's own background.
        status.setText(StatusText.statusShortText(this, status_attendance));
        switch (status_attendance){
            case "excused_absence":
                status.setBackgroundColor(green); break;
            case "remote":
                status.setBackgroundColor(yellow); break;
            case "return":
                status.setBackgroundColor(red); break;
            case "no_clock_out":
                status.setBackgroundColor(red); break;

            default:

        }

        office_name.setText(tag_id);

        // Glide loads the image from the path in file and center-crops it into the preview.
        Glide.with(this)
                .load(new File(file))
                .apply(RequestOptions.centerCropTransform())
                .into(photo);
    }

    // Asks before leaving; a confirmed exit deletes the captured photo.
    private void confirmDiscardPhoto() {
        // The deleted toast appears only if the file existed and delete returned true. A confirm
        // always finishes the activity, while cancel leaves it open.
        DialogFactory.showConfirmDialog(this, getString(R.string.text_discard_photo_confirm), true,
                getString(R.string.text_button_discard), getString(R.string.text_button_cancel), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        File photoFile = new File(file);
                        if (photoFile.exists() && photoFile.delete()) {
                            AppUtils.showToast(PreviewActivity.this, getString(R.string.text_photo_deleted));
                        }
                        finish();
                    }

                    @Override
                    public void onCancel() {}
                });
    }

    private void registerCameraLauncher(){
        // Registration happens inside onCreate because registerForActivityResult must be called
        // before the activity is started.
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    /**
     * Both Firestore chains call this with status_attendance and the key from the "co" call. Types
     * are compared case-insensitively. "work" and "moved" post StringPair("work", attKey) on the
     * default EventBus. "remote" and "excused_absence" post Label("excused_absence"). Any other
     * type posts nothing.
     */
    @Override
    public void onAttendanceSubmitted(String attendanceType, String attKey) {
        String message;

        if(attendanceType.equalsIgnoreCase("work") || attendanceType.equalsIgnoreCase("moved")){
            EventBus.getDefault().post(new StringPair("work", attKey));
            message = getString(R.string.text_attendance_notify_success2);
        }else {
            if(attendanceType.equalsIgnoreCase("remote") || attendanceType.equalsIgnoreCase("excused_absence")){
                EventBus.getDefault().post(new Label("excused_absence"));
                message = getString(R.string.text_attendance_notify_success);
            }else{
                message = getString(R.string.text_attendance_notify_success);
            }
        }

        AppUtils.showToast(this, message);
        // The result intent is empty, so the caller learns only RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: content view, injection, binding, launcher registration, Firebase
        // handles, toolbar, attachView and the formatter all come before readIntentExtras, which
        // depends on each of them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attendance_preview);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        context = this;
        registerCameraLauncher();

        if (presenter.isTargetAttendance()) {
            firestore = FirebaseHolder.getFirestore();
            functions = FirebaseHolder.getFunctions();
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Shows the up arrow and hides the title. The up press arrives in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        presenter.attachView(this);

        distanceFormat = new DecimalFormat("#.#");

        readIntentExtras(getIntent());
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu events are consumed here. Only home does
        // anything, and it goes through the discard confirmation.
        if (item.getItemId() == android.R.id.home) {
            confirmDiscardPhoto();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        confirmDiscardPhoto();
    }

    /**
     * For target attendance with a permission id other than "0" or empty, it takes a proof photo
     * if proof_photo_perm is not "0" or empty, and otherwise calls submitAttendance. Target
     * attendance without a permission writes a Firestore document, using the check-out chain for
     * office type "6" and the check-in chain for all other types. Non-target attendance calls
     * submitAttendance when proof_photo_perm is "0" and otherwise opens the camera.
     */
    @OnClick public void onSendClick(){
        if(presenter.isTargetAttendance()){
            if(!permissionId.equalsIgnoreCase("0") && !permissionId.equalsIgnoreCase("")){
                if(!proof_photo_perm.equalsIgnoreCase("0") && !proof_photo_perm.equalsIgnoreCase("")){
                    // Asks for camera plus fine and coarse location. If all are granted, a notice
                    // dialog's button launches the camera. Any denial shows a toast. The rationale
                    // callback just continues the request, so the system prompt appears without
                    // any explanation.
                    Dexter.withContext(this)
                            .withPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        DialogFactory.showTextOkDialog(PreviewActivity.this, getString(R.string.text_start_camera_notice), false, getString(R.string.text_button_start_camera), this::launchCameraIntent);
                                    } else {
                                        AppUtils.showToast(context, "Permission needed");
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token){
                                    token.continuePermissionRequest();
                                }

                                private void launchCameraIntent() {
                                    Intent intent;
                                    // On N and earlier, the system image-capture app writes to the
                                    // file URI from FileUtils.proofUri, after the VM policy is
                                    // replaced with one built with no checks enabled. Later
                                    // versions prepare the proof file and open CameraxActivity
                                    // with the back lens.
                                    if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.N){
                                        Uri outputFileUri = FileUtils.proofUri(context, presenter.getUsername(),"proof", presenter.getUserId());
                                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                        StrictMode.setVmPolicy(builder.build());
                                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                                    }else{
                                        FileUtils.prepareProofFile(context, presenter.getUsername(), "proof", presenter.getUserId());
                                        intent = CameraxActivity.getStartIntent(PreviewActivity.this);
                                        intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                                    }

                                    cameraLauncher.launch(intent);
                                }
                            })
                            .withErrorListener(this::onCheckInPermissionError)
                            .check();}
                else{
                    // Target attendance with a permission but no proof photo goes straight to the
                    // presenter, which gets the time zone id and every preview field.
                    presenter.submitAttendance(TimeZone.getDefault().getID(), String.valueOf(lat), String.valueOf(lng), status_attendance, new File(file), filename, officeId, office_lat, office_lng, tag_id,
                            office_type, notes.getText().toString().trim(), reason_text, reason_attendance, co_reason_attendance, permissionId, issueat, expiredat, officeList, start_date, end_date);
                }
            }else if(office_type.equalsIgnoreCase("6")){
                // Loading stays shown until one of the chain's callbacks hides it.
                presenter.showLoading();

                CollectionReference coll = firestore.collection("users").document(presenter.getUserId()).collection("attendance");
                AttendanceDocument ar = new AttendanceDocument();
                ar.setUser_id(Integer.parseInt(presenter.getUserId()));
                ar.setUsername(presenter.getUsername());
                // The document date is the device clock at the moment send is tapped.
                ar.setDate(Calendar.getInstance().getTime());
                ar.setStatus(status_attendance);
                ar.setLatitude(String.valueOf(lat));
                ar.setLongitude(String.valueOf(lng));
                ar.setId_office(Integer.parseInt(officeId));
                ar.setNama_office(tag_id);
                ar.setImage(filename);
                ar.setReason(reason_text);
                // Fixed values: no permission reason, not deleted, no justification, status_pg
                // false, an empty firestore_id, firestore_status true and id_attendance 0.
                ar.setId_permission_reason(0);
                ar.setIs_deleted(false);
                ar.setRemark(notes.getText().toString().trim());
                ar.setType(Integer.parseInt(office_type));
                ar.setJustification_reason("");
                ar.setStatus_pg(false);
                ar.setTimezone(TimeZone.getDefault().getID());
                ar.setIs_justification(false);
                ar.setFirestore_id("");
                ar.setFirestore_status(true);
                ar.setId_attendance(0);

                coll.add(ar)
                        .addOnSuccessListener(this::onRecordSavedForCheckOut)
                        .addOnFailureListener(this::onRecordSaveFailedForCheckOut);

            }else{
                // Builds the same document as the office type "6" branch, but sends the saved
                // record through the check-in callbacks.
                presenter.showLoading();

                CollectionReference coll = firestore.collection("users").document(presenter.getUserId()).collection("attendance");
                AttendanceDocument ar = new AttendanceDocument();
                ar.setUser_id(Integer.parseInt(presenter.getUserId()));
                ar.setUsername(presenter.getUsername());
                ar.setDate(Calendar.getInstance().getTime());
                ar.setStatus(status_attendance);
                ar.setLatitude(String.valueOf(lat));
                ar.setLongitude(String.valueOf(lng));
                ar.setId_office(Integer.parseInt(officeId));
                ar.setNama_office(tag_id);
                ar.setImage(filename);
                ar.setReason(reason_text);
                ar.setId_permission_reason(0);
                ar.setIs_deleted(false);
                ar.setRemark(notes.getText().toString().trim());
                ar.setType(Integer.parseInt(office_type));
                ar.setJustification_reason("");
                ar.setStatus_pg(false);
                ar.setTimezone(TimeZone.getDefault().getID());
                ar.setIs_justification(false);
                ar.setFirestore_id("");
                ar.setFirestore_status(true);
                ar.setId_attendance(0);

                coll.add(ar)
                        .addOnSuccessListener(this::onRecordSavedForCheckIn)
                        .addOnFailureListener(this::onRecordSaveFailedForCheckIn);
            }

        } else {
            // In the non-target case only "0" skips the photo, so an empty proof_photo_perm leads
            // to the camera here, unlike in the target branch. Both office-type branches make the
            // same submitAttendance call.
            if(proof_photo_perm.equalsIgnoreCase("0")){
                if(office_type.equalsIgnoreCase("6")){
                    presenter.submitAttendance(TimeZone.getDefault().getID(), String.valueOf(lat), String.valueOf(lng), status_attendance, new File(file), filename, officeId, office_lat, office_lng, tag_id,
                            office_type, notes.getText().toString().trim(), reason_text, reason_attendance, co_reason_attendance, permissionId, issueat, expiredat, officeList, start_date, end_date);
                }else{
                    presenter.submitAttendance(TimeZone.getDefault().getID(), String.valueOf(lat), String.valueOf(lng), status_attendance, new File(file), filename, officeId, office_lat, office_lng, tag_id,
                            office_type, notes.getText().toString().trim(), reason_text, reason_attendance, co_reason_attendance, permissionId, issueat, expiredat, officeList, start_date, end_date);
                }
            }else{
                ArrayList<String> permissionArr = new ArrayList<>();
                // Q through S_V2 request read storage. TIRAMISU and UPSIDE_DOWN_CAKE request
                // READ_MEDIA_IMAGES, since READ_EXTERNAL_STORAGE no longer grants image access
                // from API 33. The default branch covers versions below Q and any version above
                // UPSIDE_DOWN_CAKE, which also requests READ_MEDIA_IMAGES.
                switch (Build.VERSION.SDK_INT) {
                    case Build.VERSION_CODES.Q:
                    case Build.VERSION_CODES.R:
                    case Build.VERSION_CODES.S:
                    case Build.VERSION_CODES.S_V2:
                        permissionArr.add(Manifest.permission.CAMERA);
                        permissionArr.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    case Build.VERSION_CODES.TIRAMISU:
                    case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                        permissionArr.add(Manifest.permission.CAMERA);
                        permissionArr.add(Manifest.permission.READ_MEDIA_IMAGES);
                        break;
                    default:
                        permissionArr.add(Manifest.permission.CAMERA);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            permissionArr.add(Manifest.permission.READ_MEDIA_IMAGES);
                            // This break ends the whole switch, so only versions below Q go on to
                            // add the two external-storage permissions.
                            break;
                        }
                        permissionArr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionArr.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // Errors are routed to onCameraPermissionError. The rationale callback, like the
                // target branch's, continues the request without explanation.
                Dexter.withContext(this)
                        .withPermissions(permissionArr)
                        .withListener(new MultiplePermissionsListener(){
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport permissionReport) {
                                if(permissionReport.areAllPermissionsGranted()){
                                    // Q and later go straight to CameraxActivity. Versions below Q
                                    // use launchImageCaptureIntent.
                                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                                        DialogFactory.showTextOkDialog(PreviewActivity.this, getString(R.string.text_start_camera_notice), false, getString(R.string.text_button_start_camera), this::launchCameraX);
                                    }else {
                                        DialogFactory.showTextOkDialog(PreviewActivity.this, getString(R.string.text_start_camera_notice), false, getString(R.string.text_button_start_camera), this::launchImageCaptureIntent);
                                    }
                                }else{
                                    AppUtils.showToast(context, "Permission needed");
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token){
                                token.continuePermissionRequest();
                            }

                            // Prepares the proof file first. onCameraResult later looks for the
                            // photo at FileUtils.proofPath().
                            private void launchCameraX() {
                                FileUtils.prepareProofFile(context, presenter.getUsername(), "proof", presenter.getUserId());
                                Intent intent = CameraxActivity.getStartIntent(PreviewActivity.this);
                                intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                                cameraLauncher.launch(intent);
                            }

                            // Reached only below Q. N and earlier use the system camera with a
                            // file URI, and API 25 through 28 use CameraxActivity the same way
                            // launchCameraX does.
                            private void launchImageCaptureIntent() {
                                Intent intent;
                                if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.N){
                                    Uri outputFileUri = FileUtils.proofUri(context, presenter.getUsername(),"proof", presenter.getUserId());
                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                    StrictMode.setVmPolicy(builder.build());
                                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                                }else{
                                    FileUtils.prepareProofFile(context, presenter.getUsername(), "proof", presenter.getUserId());
                                    intent = CameraxActivity.getStartIntent(PreviewActivity.this);
                                    intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                                }

                                cameraLauncher.launch(intent);
                            }
                        })
                        .withErrorListener(this::onCameraPermissionError)
                        .check();

            }

        }

        }

        /**
         * Returns a bare intent. Callers must add the extras, at least view_type, because
         * readIntentExtras requires it.
         */
        public static Intent getStartIntent(Context context) {
        return new Intent(context, PreviewActivity.class);
    }

}
