/*
 * Drives one survey form screen. onBindViewHolder decides which input sections each row shows and,
 * from the row's status string I(), whether a tap opens an editor or only a toast. Editors are
 * dialogs whose listeners, here and in the nested listener classes, rebuild the item and publish
 * it. Attachment taps go through ensureLocationThenOpen, which applies the location rules, and
 * then requestCaptureAndSave, which asks for permissions and routes to the uploader, a
 * storage-permission choice, the camera or the gallery. Mutable state shared across rows is
 * retryCount, progressDialog, selectedValue and suggestionAdapter.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ConfirmDialogListener;
import callback.SyncCallback;

import app.config2.ApprovedRequest;
import app.config2.DropdownItem;

import app.dorlalix.MedicalRequestPresenter;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

/**
 * Lists one survey form's fields, one row per DropdownItem. A row shows either the
 * predefined-option field or any mix of the attachment, date, text, decimal and number sections.
 * Every edit rebuilds the DropdownItem with the new value and the current time and passes it to
 * EventBus.getDefault().postSticky.
 */
public class TaskDetailSiteSurveyAdapter extends RecyclerView.Adapter<TaskDetailSiteSurveyAdapter.TaskDetailSiteSurveyViewHolder> {
    /**
     * Used only in the API 29+ fallback path, when the preview file is not found in the app's
     * files directory.
     */
    private static final java.lang.String DOWNLOAD_DIR = "Download";
    /**
     * One of the six case-sensitive status labels that make a row editable in every switch in
     * onBindViewHolder.
     */
    private static final String OPTION_ON_SITE = "On Site";

    /**
     * Every row carries the views of all six sections, and onBindViewHolder shows or hides them.
     * Each layout ID bound here must therefore exist in item_task_detail_site_survey.
     */
    static class TaskDetailSiteSurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attachment_layout) LinearLayout attachment_layout;
        @BindView(R.id.date_title) TextView date_title;
        @BindView(R.id.date_layout) LinearLayout date_layout;
        @BindView(R.id.media_corrupt_layout) View attachment_corrupt_layout;
        @BindView(R.id.attachment_desc) TextView attachment_desc;
        @BindView(R.id.media_corrupt) FrameLayout attachment_corrupt;
        @BindView(R.id.attachment_name) TextView attachment_name;
        @BindView(R.id.attachment_view) ImageView attachment_view;
        @BindView(R.id.attachment_coordinate) TextView attachment_coordinate;
        @BindView(R.id.is_attachment) EditText is_attachment;
        @BindView(R.id.attachment_view_layout) LinearLayout attachment_view_layout;
        @BindView(R.id.attachment_title) TextView attachment_title;
        @BindView(R.id.is_attachment_icon) LinearLayout is_attachment_icon;
        @BindView(R.id.is_decimal) EditText is_decimal;
        @BindView(R.id.is_date) EditText is_date;
        @BindView(R.id.decimal_title) TextView decimal_title;
        @BindView(R.id.decimal_layout) LinearLayout decimal_layout;
        @BindView(R.id.text_layout) LinearLayout text_layout;
        @BindView(R.id.is_number) EditText is_number;
        @BindView(R.id.is_text) EditText is_text;
        @BindView(R.id.number_layout) LinearLayout number_layout;
        @BindView(R.id.number_title) TextView number_title;
        @BindView(R.id.text_title) TextView text_title;
        @BindView(R.id.et_predefined) EditText et_predefined;
        @BindView(R.id.predefined_title) TextView predefined_title;
        @BindView(R.id.photo_048f) LinearLayout predefined_layout;

        public TaskDetailSiteSurveyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the TaskDetailSiteSurveyViewHolder_ViewBinding
            // class. No field of the holder is usable before this call.
            ButterKnife.bind(this, itemView);
        }
    }

    final Activity activity;
    final Context context;
    /**
     * Used as a path segment for photo files and attachment previews, and passed to the uploader.
     */
    final String userKey;
    private final boolean canEdit;

    /**
     * Both are final, so a location fix that arrives after construction is seen only by a new
     * adapter. A zero in either counts as no fix in ensureLocationThenOpen and
     * requestCaptureAndSave.
     */
    final double latitude;
    final double longitude;
    /**
     * The value 0 turns on the location dialog path in ensureLocationThenOpen and selects the
     * camera in requestCaptureAndSave. Any other value skips those checks and selects the gallery,
     * when neither item.z() nor item.b() routes the tap elsewhere.
     */
    private final int captureMode;

    private final int projectId;
    private final String projectCode;
    private final String siteCode;
    /**
     * Spaces become underscores wherever this enters a file path: the preview folder, the photo
     * paths and the upload call.
     */
    final String siteName;
    private final String taskCode;
    private final String taskName;
    private final String formCode;
    private final String formName;
    private final String userRole;
    private final int versionCode;
    /**
     * flagCode, requiresLocation and skipLocation, together with requestCode, choose the branch in
     * ensureLocationThenOpen. flagCode is also sent to saveDraft.
     */
    private final int flagCode;
    private final int requiresLocation;
    private final boolean skipLocation;

    /**
     * Items that receive the adapter's latitude or longitude as their value each time the camera
     * is launched. Empty lists skip the writes.
     */
    final List<DropdownItem> latitudeTargets;
    final List<DropdownItem> longitudeTargets;
    /**
     * Rows in display order; the position indexes this list directly in onBindViewHolder and
     * getItemCount.
     */
    private final List<DropdownItem> items;
    /**
     * Called from background threads, for the coordinate targets and the draft save.
     */
    final MedicalRequestPresenter repository;
    /**
     * Whoever registered the launchers handles their results; this adapter only launches them.
     */
    final ActivityResultLauncher<Intent> cameraLauncher;
    final ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * Options for predefined rows, tied to an item when option.b() equals item.j(). An empty list
     * leaves predefined rows without a click listener.
     */
    private final List<ApprovedRequest> lookupOptions;

    /**
     * Replaced with a new adapter on each search keystroke rather than updated in place.
     */
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Holds only the latest loading dialog. The delayed dismiss closes whatever this field holds
     * at that moment.
     */
    private Dialog progressDialog;
    /**
     * Bound to the main looper, so the delayed saves and dialog dismissals run on the UI thread,
     * whichever thread scheduled them.
     */
    final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
    /**
     * Counts taps made without a location fix and is shared by all rows. It returns to 0 only on
     * the skipLocation branches, so ten no-fix taps in any rows send every later no-fix tap to the
     * limit dialog.
     */
    private int retryCount = 0;

    /**
     * Must be above 0, together with flagCode, for the location rules to apply. It is also passed
     * to saveDraft as its last argument.
     */
    private final int requestCode;
    /**
     * Receives the attachment when item.z() is 1, in place of the camera or gallery.
     */
    private final SyncCallback uploader;
    /**
     * Written by onOptionSelected and read when the delayed saveSelectedValue runs, 300 ms later.
     */
    private String selectedValue = "";

    /**
     * Keeps the passed lists by reference. items drives getItemCount and binding, so changes the
     * caller makes to it show only after a notify call on this adapter.
     */
    public TaskDetailSiteSurveyAdapter(Activity activity, Context context, String userKey,
                                       boolean canEdit, double latitude, double longitude,
                                       int captureMode,
                                       int projectId, String projectCode,
                                       String siteCode, String siteName, String taskCode,
                                       String taskName, String formCode, String formName,
                                       String userRole, int versionCode, int flagCode,
                                       int requiresLocation, boolean skipLocation,
                                       List<DropdownItem> latitudeTargets, List<DropdownItem> longitudeTargets, List<DropdownItem> items,
                                       MedicalRequestPresenter repository,
                                       ActivityResultLauncher<Intent> cameraLauncher,
                                       ActivityResultLauncher<Intent> galleryLauncher,
                                       List<ApprovedRequest> lookupOptions,
                                       int requestCode, SyncCallback uploader) {
        this.activity = activity;
        this.context = context;
        this.userKey = userKey;
        this.canEdit = canEdit;
        this.latitude = latitude;
        this.longitude = longitude;
        this.captureMode = captureMode;
        this.projectId = projectId;
        this.projectCode = projectCode;
        this.siteCode = siteCode;
        this.siteName = siteName;
        this.taskCode = taskCode;
        this.taskName = taskName;
        this.formCode = formCode;
        this.formName = formName;
        this.userRole = userRole;
        this.versionCode = versionCode;
        this.flagCode = flagCode;
        this.requiresLocation = requiresLocation;
        this.skipLocation = skipLocation;

        this.latitudeTargets = latitudeTargets;
        this.longitudeTargets = longitudeTargets;
        this.items = items;
        this.repository = repository;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
        this.lookupOptions = lookupOptions;
        this.requestCode = requestCode;
        this.uploader = uploader;
    }

    /**
     * Decides whether an attachment tap may go on to requestCaptureAndSave. When the location
     * rules apply and skipLocation is set, the tap goes on. With a known fix, the coordinates are
     * shown instead. With no fix, a loading dialog shows and a retry is counted. With
     * requiresLocation at 0 or below and captureMode not 0, the tap goes on directly.
     */
    private void ensureLocationThenOpen(DropdownItem item, int requestCode, double latitude, double longitude) {
        // Either gate at 0 or below sends the tap straight on, skipping every location rule.
        if (flagCode <= 0 || requestCode <= 0) {
            requestCaptureAndSave(item, latitude, longitude);
        } else if (requiresLocation > 0) {
            if (skipLocation) {
                retryCount = 0;
                requestCaptureAndSave(item, latitude, longitude);
            } else if (this.latitude != 0 && this.longitude != 0) {
                DialogFactory.showThreeTextDialog(activity, false, context.getString(2131887184), context.getString(2131886901), "Latitude : " + this.latitude + ", Longitude : " + this.longitude, false, context.getString(2131886873), new ConfirmDialogListener() {
                    @Override
                    public void onGalleryChosen() {
                        ClipboardManager myClipboard;
                        ClipData myClip;
                        // With latitude 1.5 and longitude 2.25, the clipboard gets "1.5, 2.25".
                        // The other button does nothing in this branch, and neither button starts
                        // capture.
                        String actual = String.valueOf(TaskDetailSiteSurveyAdapter.this.latitude) + ", " + String.valueOf(TaskDetailSiteSurveyAdapter.this.longitude);

                        myClipboard = (ClipboardManager)activity.getSystemService(activity.CLIPBOARD_SERVICE);
                        myClip = ClipData.newPlainText("site_survey", actual);
                        myClipboard.setPrimaryClip(myClip);
                        AppUtils.showToast(activity, context.getString(2131887357));
                    }

                    @Override
                    public void onCameraChosen() {

                    }
                });
            } else {
                // No location fix yet: show a loading dialog and retry, at most ten times
                if (retryCount == 10) {
                    // Taps one through ten each raise retryCount. From the eleventh on, until a
                    // skipLocation branch resets the count, only this dialog shows, and its
                    // callback does nothing.
                    DialogFactory.showOkDialog(activity, context.getString(2131886873), true, TaskDetailSiteSurveyAdapter::onRetryLimitCallback);
                } else {
                    retryCount++;
                    // The loading dialog closes itself after 1500 ms. Nothing re-runs this method,
                    // so the next attempt is the user's next tap.
                    progressDialog = DialogFactory.showLoadingDialog(context, context.getString(2131886913));
                    handler.postDelayed(this::dismissProgressAfterDelay, 1500);
                }
            }
        } else {
            // Reached with requiresLocation at 0 or below; only captureMode 0 applies location
            // rules here.
            if (captureMode == 0) {
                if (skipLocation) {
                    // The draft save runs on its own thread with requestCode as its flag, and
                    // capture begins without waiting for it.
                    new Thread(() -> uploadSurveyAsync(requestCode)).start();

                    retryCount = 0;
                    requestCaptureAndSave(item, latitude, longitude);
                } else if (this.latitude != 0 && this.longitude != 0) {
                    // Unlike the requiresLocation branch, both buttons here end in
                    // showLocationWarning; the clipboard button copies first.
                    DialogFactory.showThreeTextDialog(activity, false, context.getString(2131887184), context.getString(2131886901), "Latitude : " + this.latitude + ", Longitude : " + this.longitude, false, context.getString(2131886873), new ConfirmDialogListener() {
                        @Override
                        public void onGalleryChosen() {
                            ClipboardManager myClipboard;
                            ClipData myClip;
                            String actual = String.valueOf(TaskDetailSiteSurveyAdapter.this.latitude) + ", " + String.valueOf(TaskDetailSiteSurveyAdapter.this.longitude);

                            myClipboard = (ClipboardManager)activity.getSystemService(activity.CLIPBOARD_SERVICE);
                            myClip = ClipData.newPlainText("site_survey", actual);
                            myClipboard.setPrimaryClip(myClip);
                            AppUtils.showToast(activity, context.getString(2131887357));

                            showLocationWarning();
                        }

                        @Override
                        public void onCameraChosen() {
                            showLocationWarning();
                        }
                    });
                } else {
                    // Same ten-tap limit as above, sharing retryCount with it.
                    if (retryCount == 10) {
                        DialogFactory.showOkDialog(activity, context.getString(2131886873), true, TaskDetailSiteSurveyAdapter::onRetryLimitCallbackStatic);
                    } else {
                        retryCount++;
                        progressDialog = DialogFactory.showLoadingDialog(context, context.getString(2131886913));
                        handler.postDelayed(this::dismissProgressAfterRetry, 1500);
                    }
                }
            } else {
                // Any captureMode other than 0 skips the location checks in this branch.
                requestCaptureAndSave(item, latitude, longitude);
            }
        }
    }

    /**
     * Returns the options whose lower-cased text contains the lower-cased constraint, in their
     * original order. For example, "ab" keeps "Cable" and "ABC" and drops "Bay". A null or empty
     * constraint returns null; the search watcher only calls this with non-empty text.
     */
    private ArrayList<String> filterOptions(CharSequence constraint, ArrayList<String> allOptions) {
        ArrayList<String> filtered = new ArrayList<>();

        if (constraint == null || constraint.length() == 0) {
            return null;
        } else {
            for (String option : allOptions) {
                if (option.toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filtered.add(option);
                }
            }
        }
        return filtered;
    }

    @SuppressLint("InlinedApi")
    private void requestStoragePermissions(DropdownItem item, double latitude, double longitude) {
        // The switch below clamps SDK_INT at UPSIDE_DOWN_CAKE, so API 35 and above take the
        // READ_MEDIA_IMAGES group rather than the default. Every group also asks for both location
        // permissions and CAMERA.
        ArrayList<String> permissions = new ArrayList<>();
        // Q to S_V2 ask for READ_EXTERNAL_STORAGE. TIRAMISU and later ask for READ_MEDIA_IMAGES.
        switch (Math.min(Build.VERSION.SDK_INT, Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.CAMERA);
                break;
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.CAMERA);
                break;
            // This branch covers the versions below Q.
            default:
                // Below Q, write access to external storage is requested as well.
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.CAMERA);
                break;
        }
        // On a full grant, the listener opens the camera-or-gallery choice for this item with the
        // coordinates given here. A Dexter error only shows a toast.
        Dexter.withContext(activity)
                .withPermissions(permissions)
                .withListener(new TaskDetailSiteSurveyAdapter$AttachmentPermissionListener(this, item, latitude, longitude))
                .withErrorListener(this::onPermissionError)
                .check();
    }

    /**
     * Puts selectedValue in the slot item.K() fills in the other rebuilds. The field is read when
     * this runs, not when the option was tapped.
     */
    private void saveSelectedValue(DropdownItem item, double latitude, double longitude) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DropdownItem(item.j(), item.i(), item.h(), item.G(), item.H(), item.J(), item.f(), item.A(), item.B(), selectedValue, item.w(), item.x(), item.m(), item.t(), item.u(), item.e(), item.r(), item.s(), item.d(), item.n(), item.o(), item.a(), item.k(), item.l(), item.c(), item.F(), 1, 0, 0, 0, item.g(), item.I(), item.M() == 1 ? String.valueOf(latitude) : "0.0", item.M() == 1 ? String.valueOf(longitude) : "0.0", item.b(), item.y(), DateUtils.nowDateTimeString(), item.M(), item.z()));
    }

    /**
     * Looks through filtered, the option list gathered for the form, for options whose b() equals
     * item.j() and whose f() matches the tapped row's text, ignoring case. Each match sets
     * selectedValue to its c() and schedules a save. Matching by text rather than index keeps a
     * tap correct after the search has narrowed the list. If several options match, every
     * scheduled save reads the last value set.
     */
    private void onOptionSelected(ArrayList filtered, DropdownItem item, ListView listView, double latitude, double longitude, Dialog dialog, AdapterView<?> adapterView, View view, int i, long l) {
        for (int k = 0; k < filtered.size(); k++) {
            if (item.j() == ((ApprovedRequest) filtered.get(k)).b()) {
                if (listView.getItemAtPosition(i).toString().equalsIgnoreCase(((ApprovedRequest) filtered.get(k)).f())) {
                    selectedValue = ((ApprovedRequest) filtered.get(k)).c();

                    handler.postDelayed(() -> saveSelectedValue(item, latitude, longitude), 300);
                }
            }
        }

        // Closes the dialog whether or not any option matched.
        dialog.dismiss();
    }

    /**
     * The chosen date replaces only the slot item.d() fills. The coordinates come from the
     * adapter's fields when item.M() is 1.
     */
    private void saveDateValue(DropdownItem item, String date) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DropdownItem(item.j(), item.i(), item.h(), item.G(), item.H(), item.J(), item.f(), item.A(), item.B(), item.K(), item.w(), item.x(), item.m(), item.t(), item.u(), item.e(), item.r(), item.s(), date, item.n(), item.o(), item.a(), item.k(), item.l(), item.c(), item.F(), 1, 0, 0, 0, item.g(), item.I(), item.M() == 1 ? String.valueOf(latitude) : "0.0", item.M() == 1 ? String.valueOf(longitude) : "0.0", item.b(), item.y(), DateUtils.nowDateTimeString(), item.M(), item.z()));
    }

    /**
     * Only the year, month and day are set, so the saved string keeps the hour, minute and second
     * at which the picker was opened. DatePicker's month is zero-based like Calendar.MONTH, so it
     * is set without shifting.
     */
    private void onDateSet(Calendar calendar, DropdownItem item, DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        String myFormat = "yyyy-MM-dd HH:mm:ss";
        final String date = DateUtils.formatCalendar(calendar, myFormat);

        handler.postDelayed(() -> saveDateValue(item, date), 100);
    }

    /**
     * The picker always opens on today's date rather than the stored value. The Calendar created
     * here is the one onDateSet later changes.
     */
    private void showDatePicker(DropdownItem item, View view) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (datePicker, year, month, dayOfMonth) -> onDateSet(calendar, item, datePicker, year, month, dayOfMonth);
        new DatePickerDialog(context, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Prefills the dialog with item.K(), the same slot TextValueListener later writes, and uses a
     * plain-text keyboard.
     */
    private void showTextInput(DropdownItem item, View view) {
        DialogFactory.showInputDialog(activity, item.J(), item.f(), !item.K().equals("") ? item.K() : "", InputType.TYPE_CLASS_TEXT, false, context.getString(2131886912), context.getString(2131886872), new TaskDetailSiteSurveyAdapter$TextValueListener(this, item));
    }

    /**
     * Prefills with item.e() and uses the plain-text input type. DecimalValueListener stores
     * whatever string is confirmed, trimmed.
     */
    private void showDecimalInput(DropdownItem item, View view) {
        DialogFactory.showInputDialog(activity, item.J(), item.f(), !item.e().equals("") ? item.e() : "", InputType.TYPE_CLASS_TEXT, false, context.getString(2131886912), context.getString(2131886872), new TaskDetailSiteSurveyAdapter$DecimalValueListener(this, item));
    }

    /**
     * Prefills with item.m() and requests the number keyboard. NumberValueListener stores the
     * confirmed text.
     */
    private void showNumberInput(DropdownItem item, View view) {
        DialogFactory.showInputDialog(activity, item.J(), item.f(), !item.m().equals("") ? item.m() : "", InputType.TYPE_CLASS_NUMBER, false, context.getString(2131886912), context.getString(2131886872), new TaskDetailSiteSurveyAdapter$NumberValueListener(this, item));
    }

    /**
     * Opens a search-and-pick dialog for one predefined item. The first loop gathers every option
     * whose b() equals the j() of any item, once per matching item, so two items sharing a j()
     * repeat that option. The list then shows f() for the options tied to this item alone.
     */
    private void showOptionDialog(List<ApprovedRequest> requests, List<DropdownItem> items, DropdownItem item, double latitude, double longitude) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.fragment_approved_request);
        dialog.setCancelable(true);
        dialog.show();

        EditText searchInput = dialog.findViewById(R.id.search_input_option);
        ListView listView = dialog.findViewById(R.id.list_options);

        ArrayList<ApprovedRequest> options = new ArrayList<>();
        ArrayList<String> actual = new ArrayList<>();

        for (DropdownItem select : items) {
            for (ApprovedRequest option : requests) {
                if (select.j() == option.b()) {
                    options.add(option);
                }
            }
        }

        try {
            for (int k = 0; k < options.size(); k++) {
                if (item.j() == options.get(k).b()) {
                    actual.add(options.get(k).f());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, actual);
        listView.setAdapter(suggestionAdapter);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change swaps in a new ArrayAdapter: the filtered names for non-empty text,
                // or the full list when the field is cleared.
                if (!s.toString().equals("")) {
                    ArrayList<String> filtered = new ArrayList<>();
                    filtered = filterOptions(s.toString(), actual);

                    suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, filtered);
                    listView.setAdapter(suggestionAdapter);
                    suggestionAdapter.notifyDataSetChanged();
                } else {
                    suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, actual);
                    listView.setAdapter(suggestionAdapter);
                    suggestionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Passes the full options list rather than the shown names; onOptionSelected matches by
        // the text at the tapped position.
        listView.setOnItemClickListener((adapterView, view, i, l) -> onOptionSelected(options, item, listView, latitude, longitude, dialog, adapterView, view, i, l));
    }

    /**
     * Previews the remote address held in item.a().
     */
    private void showAttachmentUrl(DropdownItem item, View view) {
        DialogFactory.showFilePreviewDialog(activity, item.J() + " - " + item.f(), true, item.a());
    }

    /**
     * Previews the local file by its path string, which onBindViewHolder resolved.
     */
    private void showAttachmentFile(DropdownItem item, File image, View view) {
        DialogFactory.showFilePreviewDialog(activity, item.J() + " - " + item.f(), true, image + "");
    }

    /**
     * Shows a two-button notice whose buttons both do nothing. The dialog only informs and does
     * not start capture.
     */
    private void showLocationWarning() {
        DialogFactory.showTitledTwoButtonDialog(activity, context.getString(2131886871), true, context.getString(2131886151), context.getString(R.string.yes), new ConfirmDialogListener() {
            @Override
            public void onCameraChosen() {}

            @Override
            public void onGalleryChosen() {}
        });
    }

    /**
     * Asks for location and camera permissions. When all are granted, the adapter is editable and
     * both coordinate fields are non-zero, it posts a refreshed copy of the item and routes the
     * attachment. z() equal to 1 goes to uploader.attachFile; otherwise a non-zero b() goes to the
     * storage-permission choice; otherwise captureMode 0 opens the camera and any other value
     * opens the gallery. Each failed condition shows its own toast instead.
     */
    private void requestCaptureAndSave(DropdownItem item, double latitude, double longitude) {
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (canEdit) {
                                if (TaskDetailSiteSurveyAdapter.this.latitude != 0 && TaskDetailSiteSurveyAdapter.this.longitude != 0) {
                                    // The refresh is posted before the branch below, so the item
                                    // gets a new time stamp even if no file is chosen afterwards.
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DropdownItem(item.j(), item.i(), item.h(), item.G(), item.H(), item.J(), item.f(), item.A(), item.B(), item.K(), item.w(), item.x(), item.m(), item.t(), item.u(), item.e(), item.r(), item.s(), item.d(), item.n(), item.o(), item.a(), item.k(), item.l(), item.c(), item.F(), 1, 0, 0, 0, item.g(), item.I(), item.M() == 1 ? String.valueOf(latitude) : "0.0", item.M() == 1 ? String.valueOf(longitude) : "0.0", item.b(), item.y(), DateUtils.nowDateTimeString(), item.M(), item.z()));

                                    if (item.z() == 1) {
                                        final String siteNameHack = siteName.replaceAll(" ", "_");
                                        final String taskNameHack = item.J().replaceAll(" ", "_");

                                        // The site name and item.J() have spaces turned into
                                        // underscores, as in the photo paths.
                                        uploader.attachFile(context, userKey, String.valueOf(item.i()), String.valueOf(item.j()), item.h(), siteNameHack, taskNameHack);
                                    } else if (item.b() != 0) {
                                        requestStoragePermissions(item, latitude, longitude);
                                    } else if (captureMode == 0) {
                                        Intent photo;

                                        final String siteNameHack = siteName.replaceAll(" ", "_");
                                        final String taskNameHack = item.J().replaceAll(" ", "_");

                                        // This camera part matches
                                        // CaptureOrPickListener.onCameraChosen. API 24 and below
                                        // use the system camera with a createPhotoUri output and
                                        // an emptied StrictMode VM policy; newer versions prepare
                                        // the file and open CameraxActivity.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri photoURI = FileUtils.createPhotoUri(context, userKey, String.valueOf(item.i()), String.valueOf(item.j()), item.h(), siteNameHack, taskNameHack);

                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());

                                            photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            photo.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            photo.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        } else {
                                            FileUtils.preparePhotoFile(context, userKey, String.valueOf(item.i()), String.valueOf(item.j()), item.h(), siteNameHack, taskNameHack);

                                            photo = CameraxActivity.getStartIntent(activity);
                                            photo.putExtra("lens_facing", 1);
                                        }

                                        // The camera opens first. The coordinate writes below
                                        // start on separate threads and are not waited for.
                                        cameraLauncher.launch(photo);

                                        // Store the current latitude in every linked latitude item
                                        if (latitudeTargets.size() > 0) {
                                            for (DropdownItem target : latitudeTargets) {
                                                // One thread per target, with no ordering between
                                                // them. The value written is the adapter's current
                                                // latitude field. The coordinate slots follow the
                                                // target's own M(), as do its field kind flags.
                                                new Thread(() -> repository.saveRequest(
                                                        target.j(),
                                                        target.i(),
                                                        target.h(),
                                                        target.G(),
                                                        target.H(),
                                                        target.J(),
                                                        target.f(),
                                                        target.A(),
                                                        target.B(),
                                                        String.valueOf(TaskDetailSiteSurveyAdapter.this.latitude),
                                                        target.w(),
                                                        target.x(),
                                                        target.m(),
                                                        target.t(),
                                                        target.u(),
                                                        target.e(),
                                                        target.r(),
                                                        target.s(),
                                                        target.d(),
                                                        target.n(),
                                                        target.o(),
                                                        target.a(),
                                                        target.k(),
                                                        target.l(),
                                                        target.c(),
                                                        target.F(),
                                                        1,
                                                        0, 0, 0,
                                                        target.g(),
                                                        target.I(),
                                                        target.M() == 1 ? String.valueOf(latitude) : "0.0",
                                                        target.M() == 1 ? String.valueOf(longitude) : "0.0",
                                                        target.b(),
                                                        target.y(),
                                                        DateUtils.nowDateTimeString(),
                                                        target.M(),
                                                        target.z())
                                                ).start();
                                            }
                                        }

                                        // Store the current longitude in every linked longitude item
                                        if (longitudeTargets.size() > 0) {
                                            // Same as the latitude loop, except that the value
                                            // slot gets the adapter's current longitude field.
                                            for (DropdownItem target : longitudeTargets) {
                                                new Thread(() -> repository.saveRequest(
                                                        target.j(),
                                                        target.i(),
                                                        target.h(),
                                                        target.G(),
                                                        target.H(),
                                                        target.J(),
                                                        target.f(),
                                                        target.A(),
                                                        target.B(),
                                                        String.valueOf(TaskDetailSiteSurveyAdapter.this.longitude),
                                                        target.w(),
                                                        target.x(),
                                                        target.m(),
                                                        target.t(),
                                                        target.u(),
                                                        target.e(),
                                                        target.r(),
                                                        target.s(),
                                                        target.d(),
                                                        target.n(),
                                                        target.o(),
                                                        target.a(),
                                                        target.k(),
                                                        target.l(),
                                                        target.c(),
                                                        target.F(),
                                                        1,
                                                        0, 0, 0,
                                                        target.g(),
                                                        target.I(),
                                                        target.M() == 1 ? String.valueOf(latitude) : "0.0",
                                                        target.M() == 1 ? String.valueOf(longitude) : "0.0",
                                                        target.b(),
                                                        target.y(),
                                                        DateUtils.nowDateTimeString(),
                                                        target.M(),
                                                        target.z())
                                                ).start();
                                            }
                                        }
                                    } else {
                                        Intent photo;

                                        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                                            photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        } else {
                                            photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                                        }

                                        photo.setType("image/*");
                                        photo.setAction(Intent.ACTION_GET_CONTENT);
                                        photo.putExtra("return-data", true);
                                        photo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        // The chosen image comes back through galleryLauncher's
                                        // callback; no item is rebuilt here.
                                        galleryLauncher.launch(photo);
                                    }
                                } else {
                                    // Reached when either coordinate field is 0.
                                    AppUtils.showToast(context, context.getString(2131886913));
                                }
                            } else {
                                // Reached when canEdit is false, after permissions were granted.
                                AppUtils.showToast(context, context.getString(2131886920));
                            }
                        } else {
                            AppUtils.showToast(context, context.getString(2131886713));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionErrorDefault)
                .check();
    }

    @NonNull
    @Override
    public TaskDetailSiteSurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout for every view type, because the type only carries the
        // position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_site_survey, parent, false);
        return new TaskDetailSiteSurveyViewHolder(view);
    }

    /**
     * Shows either the predefined section alone, when model.y() is non-zero, or each attachment,
     * date, text, decimal and number section whose flag (n(), r(), A(), t() or w()) is non-zero.
     * Every visible section sets its click listener from model.I(). Onsite, Reject, Review,
     * Rejected, Reviewed or On Site open the editor. Finished or Finish show a read-only toast,
     * and any other value shows a locked toast.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final TaskDetailSiteSurveyViewHolder holder, int position) {
        DropdownItem model = items.get(position);

        if (model.y() != 0) {
            holder.predefined_layout.setVisibility(View.VISIBLE);
            holder.attachment_layout.setVisibility(View.GONE);
            holder.date_layout.setVisibility(View.GONE);
            holder.text_layout.setVisibility(View.GONE);
            holder.decimal_layout.setVisibility(View.GONE);
            holder.number_layout.setVisibility(View.GONE);

            holder.predefined_title.setText(model.J());

            // With an empty lookupOptions, neither the stored value nor a click listener is set on
            // the predefined field.
            if (lookupOptions.size() > 0) {
                if (!model.K().equals("")) {
                    holder.et_predefined.setText(model.K());
                }

                // The case labels compare exact strings, so "onsite" or a label with a trailing
                // space falls through to the locked default.
                switch (model.I()) {
                    case "Onsite":
                    case "Reject":
                    case "Review":
                    case "Rejected":
                    case "Reviewed":
                    case OPTION_ON_SITE:
                        holder.et_predefined.setOnClickListener(item -> onPredefinedClick(model, item));
                        break;
                    case "Finished":
                    case "Finish":
                        holder.et_predefined.setOnClickListener(this::showReadOnlyNotice);
                        break;
                    default:
                        holder.et_predefined.setOnClickListener(this::showLockedPredefinedNotice);
                }
            }
        } else {
            holder.predefined_layout.setVisibility(View.GONE);

            if (model.n() != 0) {
                holder.attachment_layout.setVisibility(View.VISIBLE);
                holder.attachment_title.setText(model.J() + " - " + model.f());

                // The preview block appears only when model.a() holds a file name or an address.
                if (!model.a().equals("")) {
                    holder.attachment_view_layout.setVisibility(View.VISIBLE);

                    File root;
                    final String siteNameHack = siteName.replaceAll(" ", "_");
                    // With model.i() equal to 12 and site name "North Yard", the folder is
                    // "12_North_Yard".
                    final String folderName = String.valueOf(model.i()) + "_" + siteNameHack;

                    // On API 29 and later, the app's files directory is tried first. If that file
                    // does not exist, the path switches to one under external storage, or under
                    // the files directory when storage is not mounted, whether or not the second
                    // file exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        root = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + userKey + File.separator + "SiteSurvey" + File.separator + folderName + File.separator, model.a());

                        // Fall back to the older Download location
                        if (!isFileValid(root)) {
                            File setRoot;
                            if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()))
                                setRoot = Environment.getExternalStorageDirectory();
                            else
                                setRoot = activity.getFilesDir();
                            root = new File(setRoot.getAbsolutePath() + File.separator + DOWNLOAD_DIR + File.separator + "PTNWFiles" + File.separator + userKey + File.separator + "SiteSurvey" + File.separator + folderName + File.separator, model.a());
                        }
                    } else {
                        // Below API 29, the path has no Download segment. It sits under external
                        // storage when mounted, or else under the files directory.
                        File setRoot;
                        if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()))
                            setRoot = Environment.getExternalStorageDirectory();
                        else
                            setRoot = activity.getFilesDir();
                        root = new File(setRoot.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + userKey + File.separator + "SiteSurvey" + File.separator + folderName + File.separator, model.a());
                    }

                    // Any a() containing "http" anywhere is loaded as a remote image, and the
                    // local path built above is ignored for this row.
                    if (model.a().contains("http")) {
                        ((RequestBuilder) Glide.with(context)
                                .load(model.a())
                                .apply(RequestOptions.circleCropTransform())
                                .placeholder(R.drawable.ic_baseline_broken_image_24))
                                .into(holder.attachment_view);
                        holder.attachment_view.setOnClickListener(view -> showAttachmentUrl(model, view));
                        // Remote previews never show the corrupt-media overlay, because no
                        // existence check is made for them.
                        holder.attachment_corrupt.setVisibility(View.GONE);
                        holder.attachment_corrupt_layout.setVisibility(View.GONE);
                        holder.attachment_name.setText(model.H());
                    } else {
                        ((RequestBuilder) Glide.with(context)
                                .load(root)
                                .apply(RequestOptions.circleCropTransform())
                                .placeholder(R.drawable.ic_baseline_broken_image_24))
                                .into(holder.attachment_view);
                        File image = root;
                        // The lambda captures image, a final copy of root, because root is
                        // reassigned above and so cannot be captured directly.
                        holder.attachment_view.setOnClickListener(view -> showAttachmentFile(model, image, view));
                        // Only the file's existence decides whether the name or the corrupt-media
                        // overlay shows.
                        if (isFileValid(root)) {
                            holder.attachment_corrupt.setVisibility(View.GONE);
                            holder.attachment_corrupt_layout.setVisibility(View.GONE);
                            holder.attachment_name.setVisibility(View.VISIBLE);
                            holder.attachment_name.setText(model.H());
                        } else {
                            holder.attachment_corrupt.setVisibility(View.VISIBLE);
                            holder.attachment_corrupt_layout.setVisibility(View.VISIBLE);
                            holder.attachment_name.setVisibility(View.GONE);
                        }
                    }

                    // Shows model.C() and model.D() joined by a comma, whatever the attachment
                    // source.
                    holder.attachment_coordinate.setText(model.C() + ", " + model.D());
                    holder.attachment_desc.setText(model.J() + " - " + model.f());
                } else {
                    holder.attachment_view_layout.setVisibility(View.GONE);
                }

                switch (model.I()) {
                    case "Onsite":
                    case "Reject":
                    case "Review":
                    case "Rejected":
                    case "Reviewed":
                    case OPTION_ON_SITE:
                        holder.is_attachment_icon.setOnClickListener(item -> onAttachmentIconClick(model, item));
                        holder.is_attachment.setOnClickListener(item -> onAttachmentClick(model, item));
                        break;
                    case "Finished":
                    case "Finish":
                        holder.is_attachment_icon.setOnClickListener(this::showCompletedIconNotice);
                        holder.is_attachment.setOnClickListener(this::showCompletedAttachmentNotice);
                        break;
                    default:
                        holder.is_attachment_icon.setOnClickListener(this::showLockedIconNotice);
                        holder.is_attachment.setOnClickListener(this::showLockedNotice);
                }
            } else {
                holder.attachment_layout.setVisibility(View.GONE);
            }

            // The date, text, decimal and number sections are checked independently, so one row
            // can show several of them under the same title J().
            if (model.r() != 0) {
                holder.date_layout.setVisibility(View.VISIBLE);
                holder.date_title.setText(model.J());

                if (!model.d().equals("")) {
                    // A value with no colon is taken as date-only and gets " 00:00:00" appended,
                    // so that dateTimeToLongDate receives a full date-time.
                    if (!model.d().contains(":")) {
                        holder.is_date.setText(DateUtils.dateTimeToLongDate(model.d() + " 00:00:00"));
                    } else {
                        holder.is_date.setText(DateUtils.dateTimeToLongDate(model.d()));
                    }
                }

                switch (model.I()) {
                    case "Onsite":
                    case "Reject":
                    case "Review":
                    case "Rejected":
                    case "Reviewed":
                    case OPTION_ON_SITE:
                        holder.is_date.setOnClickListener(item -> showDatePicker(model, item));
                        break;
                    case "Finished":
                    case "Finish":
                        holder.is_date.setOnClickListener(this::showCompletedDateNotice);
                        break;
                    default:
                        holder.is_date.setOnClickListener(this::showLockedDateNotice);
                }
            } else {
                holder.date_layout.setVisibility(View.GONE);
            }

            if (model.A() != 0) {
                holder.text_layout.setVisibility(View.VISIBLE);
                holder.text_title.setText(model.J());

                // Text is written only when K() is non-empty. An empty value leaves whatever the
                // holder last showed, and getItemViewType keeps that holder to this position.
                if (!model.K().equals("")) {
                    holder.is_text.setText(model.K());
                }

                switch (model.I()) {
                    case "Onsite":
                    case "Reject":
                    case "Review":
                    case "Rejected":
                    case "Reviewed":
                    case OPTION_ON_SITE:
                        // Titles containing latitude or longitude, in lower case or with only a
                        // leading capital, cannot be typed into and show a notice instead. A title
                        // with "LATITUDE" in full capitals does not match.
                        if (model.J().contains("latitude") || model.J().contains("Latitude") || model.J().contains("longitude") || model.J().contains("Longitude")) {
                            holder.is_text.setOnClickListener(this::showLocationRequiredNotice);
                        } else {
                            holder.is_text.setOnClickListener(item -> showTextInput(model, item));
                        }
                        break;
                    case "Finished":
                    case "Finish":
                        holder.is_text.setOnClickListener(this::showCompletedTextNotice);
                        break;
                    default:
                        holder.is_text.setOnClickListener(this::showLockedTextNotice);
                }
            } else {
                holder.text_layout.setVisibility(View.GONE);
            }

            if (model.t() != 0) {
                holder.decimal_layout.setVisibility(View.VISIBLE);
                holder.decimal_title.setText(model.J());

                if (!model.e().equals("")) {
                    holder.is_decimal.setText(model.e());
                }

                switch (model.I()) {
                    case "Onsite":
                    case "Reject":
                    case "Review":
                    case "Rejected":
                    case "Reviewed":
                    case OPTION_ON_SITE:
                        holder.is_decimal.setOnClickListener(item -> showDecimalInput(model, item));
                        break;
                    case "Finished":
                    case "Finish":
                        holder.is_decimal.setOnClickListener(this::showCompletedDecimalNotice);
                        break;
                    default:
                        holder.is_decimal.setOnClickListener(this::showLockedDecimalNotice);
                }
            } else {
                holder.decimal_layout.setVisibility(View.GONE);
            }

            if (model.w() != 0) {
                holder.number_layout.setVisibility(View.VISIBLE);
                holder.number_title.setText(model.J());

                if (!model.m().equals("")) {
                    holder.is_number.setText(model.m());
                }

                switch (model.I()) {
                    case "Onsite":
                    case "Reject":
                    case "Review":
                    case "Rejected":
                    case "Reviewed":
                    case OPTION_ON_SITE:
                        holder.is_number.setOnClickListener(item -> showNumberInput(model, item));
                        break;
                    case "Finished":
                    case "Finish":
                        holder.is_number.setOnClickListener(this::showCompletedNumberNotice);
                        break;
                    default:
                        holder.is_number.setOnClickListener(this::showLockedNumberNotice);
                }
            } else {
                holder.number_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView never rebinds a holder made for one
     * position to another position. Any value left on a holder from an earlier bind therefore came
     * from the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Checks existence only, not that the file is readable or is an image. A null file counts as
     * invalid.
     */
    private boolean isFileValid(final File file){
        return (file != null && file.exists());
    }

    /**
     * Callback for the retry-limit dialog in the requiresLocation branch. It does nothing, so
     * closing the dialog changes no state.
     */
    private static void onRetryLimitCallback() {

    }

    /**
     * Runs 1500 ms after the loading dialog is shown and closes the dialog progressDialog refers
     * to at that time.
     */
    private void dismissProgressAfterDelay() {
        progressDialog.dismiss();
    }

    /**
     * Runs on a background thread started by ensureLocationThenOpen. submitFlag comes from
     * requestCode, and the constant 1 sits between flagCode and it.
     */
    private void uploadSurveyAsync(int submitFlag) {
        repository.saveDraft(
            projectId,
                projectCode,
                siteCode,
                siteName,
                taskCode,
                taskName,
                formCode,
                formName,
                userRole,
                versionCode, flagCode, 1, submitFlag
        );
    }

    /**
     * Callback for the retry-limit dialog in the captureMode 0 branch; it also does nothing.
     */
    private static void onRetryLimitCallbackStatic() {

    }

    /**
     * Same as dismissProgressAfterDelay, but used by the captureMode 0 retry path.
     */
    private void dismissProgressAfterRetry() {
        progressDialog.dismiss();
    }

    /**
     * Error listener for the storage-permission request; it shows a toast through the activity.
     */
    private void onPermissionError(com.karumi.dexter.listener.DexterError error) {
        AppUtils.showToast(activity, context.getString(2131886711));
    }

    /**
     * Ignores the clicked view and opens the option dialog with all lookupOptions and all items.
     */
    private void onPredefinedClick(DropdownItem item, View view) {
        showOptionDialog(lookupOptions, items, item, latitude, longitude);
    }

    /**
     * Used for Finished and Finish rows in the predefined section. The date, text, decimal and
     * number sections use their own methods with the same message.
     */
    private void showReadOnlyNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886907));
    }

    /**
     * Locked-status message; is_attachment uses it for any status outside the editable and
     * finished groups.
     */
    private void showLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    private void showCompletedDateNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886907));
    }

    private void showLockedDateNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    /**
     * Shown for latitude or longitude text rows in editable statuses.
     */
    private void showLocationRequiredNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886875));
    }

    private void showCompletedTextNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886907));
    }

    private void showLockedTextNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    private void showLockedPredefinedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    private void showCompletedDecimalNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886907));
    }

    private void showLockedDecimalNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    private void showCompletedNumberNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886907));
    }

    private void showLockedNumberNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    /**
     * The icon and the field itself (onAttachmentClick below) start the same flow, with the
     * adapter's stored coordinates and requestCode.
     */
    private void onAttachmentIconClick(DropdownItem item, View view) {
        ensureLocationThenOpen(item, requestCode, latitude, longitude);
    }

    private void onAttachmentClick(DropdownItem item, View view) {
        ensureLocationThenOpen(item, requestCode, latitude, longitude);
    }

    /**
     * Attachment rows in Finished or Finish status use a message of their own, distinct from the
     * other sections' read-only message.
     */
    private void showCompletedIconNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886906));
    }

    private void showCompletedAttachmentNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886906));
    }

    private void showLockedIconNotice(View view) {
        AppUtils.showToast(context, context.getString(2131886904));
    }

    /**
     * Error listener for requestCaptureAndSave. It shows the same message as a denied permission.
     */
    private void onPermissionErrorDefault(com.karumi.dexter.listener.DexterError error) {
        AppUtils.showToast(context, context.getString(2131886713));
    }
}
