/*
 * Binds each TaskDetail in the list to one row of a safety checklist, showing only the input
 * sections whose enable flags are nonzero: attachment photo, date, free text, decimal, number,
 * predefined choice and yes/no switch. The row's status string picks the behaviour: "Task Created"
 * wires editors, while "Finish", "Finished" and "TL/Coord Approved" show a locked-state toast and
 * any other status shows a different toast. Value edits do not touch the list. Dialog, picker,
 * spinner and switch saves each build a new TaskDetail with one field replaced and post it as a
 * sticky EventBus event after 100 ms on the main-thread handler, which the three entry listener
 * classes reach through the handler field. Attachments resolve to a remote URL or to a local file
 * under a per-checklist folder.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist.detail;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.config2.ApprovedRequest;
import app.config2.TaskDetail;
import com.github.angads25.toggle.model.ToggleableView;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

/**
 * Saves are not written into items or into the row's text fields. A row shows a new dialog or date
 * value only after items changes and the row is bound again.
 */
public class DetailSafetyAdapter extends RecyclerView.Adapter<DetailSafetyAdapter.DetailSafetyViewHolder> {

    /**
     * Used for Glide, toasts, string lookups, the date picker and the permission request. activity
     * is used for file paths, spinner adapters, preview and input dialogs, and the CameraX intent.
     */
    private final Context context;
    private final Activity activity;
    private final List<TaskDetail> items;
    /**
     * Choices for all rows together; each row takes the entries whose ownerId equals its itemId.
     */
    private final List<ApprovedRequest> options;
    /**
     * Checked only after permissions are granted. When false, the camera is not launched and a
     * toast is shown instead.
     */
    private final boolean cameraAllowed;
    /**
     * Path segment between PTNWFiles and SafetyChecklist in every attachment folder, and passed to
     * the FileUtils capture calls.
     */
    private final String storageOwner;
    /**
     * Launched with the capture intent; the result goes to whoever registered the launcher, not to
     * this adapter.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Package-private so TextEntryListener, DecimalEntryListener and NumberEntryListener can
     * schedule their saves on it. Every delayed save therefore runs on the main thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    public DetailSafetyAdapter(Activity activity, Context context, String storageOwner, List<TaskDetail> items, List<ApprovedRequest> options, boolean cameraAllowed, ActivityResultLauncher<Intent> cameraLauncher) {
        this.activity = activity;
        this.context = context;
        this.storageOwner = storageOwner;
        this.items = items;
        this.options = options;
        this.cameraAllowed = cameraAllowed;
        this.cameraLauncher = cameraLauncher;
    }

    @Override
    public DetailSafetyViewHolder onCreateViewHolder(ViewGroup p, int v) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the layout's own layout params apply.
        View rootView = LayoutInflater.from(p.getContext()).inflate(R.layout.item_detail_safety, p, false);
        return new DetailSafetyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(DetailSafetyViewHolder h, int p) {
        // Reads the row from items on every bind. Each section below sets visibility and
        // listeners, and the lambdas capture u, so a later click acts on the row as it was at bind
        // time.
        final TaskDetail u = items.get(p);
        // Attachment
        if (u.attachmentEnabled() != 0) {
            h.attachment_layout.setVisibility(View.VISIBLE);
            h.attachment_title.setText(u.title());
            // An empty path hides the preview. A null path would throw here, since equals is
            // called on it.
            if (!u.attachmentPath().equals("")) {
                h.attachment_view_layout.setVisibility(View.VISIBLE);
                // The folder name joins checklistId and itemCode with every hyphen turned into an
                // underscore, e.g. checklistId 12 and code "AB-01-C" give "12_AB_01_C".
                String _u_code = u.itemCode().replaceAll("-", "_");
                String _u_folder = u.checklistId()+"_"+_u_code;
                File uriPath;
                // From Android Q, the app-private files dir is tried first and the public Download
                // tree is the fallback. Earlier versions look only under the external storage
                // root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // e.g. <filesDir>/PTNWFiles/<storageOwner>/SafetyChecklist/12_AB_01_C/, with
                    // attachmentPath as the file name.
                    String st1 = activity.getFilesDir().getAbsolutePath()+File.separator+"PTNWFiles"+File.separator+storageOwner+File.separator+"SafetyChecklist"+File.separator+_u_folder+File.separator;
                    uriPath = new File(st1, u.attachmentPath());
                    // fall back to the Download folder when the app-private copy is missing
                    if (!fileExists(uriPath)) {
                        // Uses the external storage root when it is mounted, otherwise the app
                        // files dir. The fallback path is kept whether or not the file exists
                        // there.
                        File _base_root_storage1 = (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                        String _u_folder_path1 = _base_root_storage1.getAbsolutePath()+File.separator+ Environment.DIRECTORY_DOWNLOADS+File.separator+"PTNWFiles"+File.separator+storageOwner+File.separator+"SafetyChecklist"+File.separator+_u_folder+File.separator;
                        uriPath = new File(_u_folder_path1, u.attachmentPath());
                    }
                }
                else {
                    // Same mounted check as the Q fallback, but without the Download segment.
                    File _base_root_storage = (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                    String _u_folder_path = _base_root_storage.getAbsolutePath()+File.separator+"PTNWFiles"+File.separator+storageOwner+File.separator+"SafetyChecklist"+File.separator+_u_folder+File.separator;
                    uriPath = new File(_u_folder_path, u.attachmentPath());
                }
                // Any path containing "http" anywhere is loaded by Glide as a URL string and
                // previewed remotely. Only other paths use the File resolved above.
                if (u.attachmentPath().contains("http")) {
                    Glide.with(context)
                       .load(u.attachmentPath())
                       .apply(RequestOptions.circleCropTransform())
                       .placeholder(R.drawable.ic_baseline_wallpaper_24)
                       .into(h.attachment_view);
                    h.attachment_view.setOnClickListener(c -> displayRemoteFile(u, c));
                } else {
                    Glide.with(context)
                       .load(uriPath)
                       .apply(RequestOptions.circleCropTransform())
                       .placeholder(R.drawable.ic_baseline_wallpaper_24)
                       .into(h.attachment_view);
                    // uriPath is reassigned above, so the lambda needs this effectively final
                    // copy.
                    final File attachmentFile = uriPath;
                    h.attachment_view.setOnClickListener(c -> displayLocalFile(u, attachmentFile, c));
                }
                h.attachment_name.setText(u.title());
                // Shown as "latitude, longitude" using each value's string form.
                h.attachment_coordinate.setText(u.latitude() + ", " + u.longitude());
                h.attachment_desc.setText(u.title());
            }
            else {
                h.attachment_view_layout.setVisibility(View.GONE);
            }
            // status
            switch (u.status()) {
                case "Task Created":
                    h.is_attachment_icon.setOnClickListener(c -> onAttachmentIconClick(u, c));
                    h.is_attachment.setOnClickListener(c -> onAttachmentTextClick(u, c));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    h.is_attachment.setOnClickListener(c -> showAttachmentFinishedMessage(c));
                    break;
                default:
                    h.is_attachment.setOnClickListener(c -> showAttachmentDefaultMessage(c));
                    break;
            }
        } else {
            h.attachment_layout.setVisibility(View.GONE);
        }

        // Date
        if (u.dateEnabled() != 0) {
            h.date_layout.setVisibility(View.VISIBLE);
            h.date_title.setText(u.title());
            // An empty dateValue leaves is_date as it is.
            if (!u.dateValue().equals("")) {
                // a date without a time part gets midnight appended
                if (!u.dateValue().contains(":")) {
                    // e.g. a stored "yyyy-MM-dd" value becomes "yyyy-MM-dd 00:00:00" before
                    // DateUtils formats it. Any value containing a colon is passed as stored.
                    h.is_date.setText(DateUtils.dateTimeToLongDate(u.dateValue()+" 00:00:00"));
                } else {
                    h.is_date.setText(DateUtils.dateTimeToLongDate(u.dateValue()));
                }
            }
            // status
            switch (u.status()) {
                case "Task Created":
                    h.is_date.setOnClickListener(c -> showDatePicker(u, c));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    h.is_date.setOnClickListener(c -> showDateFinishedMessage(c));
                    break;
                default:
                    h.is_date.setOnClickListener(c -> showDateDefaultMessage(c));
                    break;
            }
        } else {
            h.date_layout.setVisibility(View.GONE);
        }

        // Text
        if (u.textEnabled() != 0 && u.predefinedEnabled() != 1) {
            h.text_layout.setVisibility(View.VISIBLE);
            h.text_title.setText(u.title());
            if (!u.textValue().equals("")) {
                h.is_text.setText(u.textValue());
            }
            // status
            switch (u.status()) {
                case "Task Created":
                    // Opens a text dialog whose TextEntryListener writes the trimmed entry into
                    // textValue.
                    h.is_text.setOnClickListener(c -> showTextDialog(u, c));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    h.is_text.setOnClickListener(c -> showTextFinishedMessage(c));
                    break;
                default:
                    h.is_text.setOnClickListener(c -> showTextDefaultMessage(c));
                    break;
            }
        } else {
            h.text_layout.setVisibility(View.GONE);
        }

        // Decimal
        if (u.decimalEnabled() != 0) {
            h.decimal_layout.setVisibility(View.VISIBLE);
            h.decimal_title.setText(u.title());
            // decimalValue is shown as the raw stored string; nothing here parses or formats it.
            if (!u.decimalValue().equals("")) {
                h.is_decimal.setText(u.decimalValue());
            }
            // status
            switch (u.status()) {
                case "Task Created":
                    h.is_decimal.setOnClickListener(c -> showDecimalDialog(u, c));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    h.is_decimal.setOnClickListener(c -> showDecimalFinishedMessage(c));
                    break;
                default:
                    h.is_decimal.setOnClickListener(c -> showDecimalDefaultMessage(c));
                    break;
            }
        } else {
            h.decimal_layout.setVisibility(View.GONE);
        }

        // Number
        if (u.numberEnabledFlag() != 0) {
            h.number_layout.setVisibility(View.VISIBLE);
            h.number_title.setText(u.title());
            // numberValue is shown as stored. maxValue is carried through saves but not compared
            // anywhere in this adapter.
            if (!u.numberValue().equals("")) {
                h.is_number.setText(u.numberValue());
            }
            // status
            switch (u.status()) {
                case "Task Created":
                    h.is_number.setOnClickListener(c -> showNumberDialog(u, c));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    h.is_number.setOnClickListener(c -> showNumberFinishedMessage(c));
                    break;
                default:
                    h.is_number.setOnClickListener(c -> showNumberDefaultMessage(c));
                    break;
            }
        } else {
            h.number_layout.setVisibility(View.GONE);
        }

        // Predefined Selection
        if (u.predefinedEnabled() != 0) {
            h.predefined_layout.setVisibility(View.VISIBLE);
            h.predefined_title.setText(u.title());
            if (options.size() > 0) {
                // Working list for this row: index 0 holds a fixed leading entry, and the matching
                // options follow in list order.
                final List<ApprovedRequest> _options = new ArrayList<>(options.size()+1);
                _options.add(0, new ApprovedRequest("HSE", 0, 0, "", "-", ""));
                for (ApprovedRequest item: options) {
                    // Only options owned by this row's itemId are added. The spinner adapter is
                    // rebuilt and set after each one; since ArrayAdapter keeps the list reference,
                    // the last adapter shows the leading entry plus every match. If none match, no
                    // adapter is set.
                    if (item.ownerId() == u.itemId()) {
                        ApprovedRequest _lt_single_item = item.ownerId() == u.itemId() ? item : null;
                        _options.add(_lt_single_item);
                        // creates the adapter using the context of the activity
                        ArrayAdapter<ApprovedRequest> sp = new ArrayAdapter<>(Objects.requireNonNull(activity), android.R.layout.simple_spinner_dropdown_item, _options);
                        // attach the adapter to the spinner
                        h.is_predefined.setAdapter(sp);
                        // Set Spinner Selection (based on u.textValue())
                        if (!u.textValue().equals("")) {
                            // Selects the entry whose value() equals textValue. With no break, the
                            // last equal entry wins, e.g. matches valued "Yes" and "No" with
                            // textValue "No" select position 2.
                            for (int w = 0; w < _options.size(); w++) {
                                if (_options.get(w).value().equals(u.textValue())) {
                                    h.is_predefined.setSelection(w);
                                }
                            }
                        }
                    }
                }
                // status
                switch (u.status()) {
                    case "Task Created":
                        // the first callback comes from the initial selection, not from the user
                        final boolean[] firstSelectionPredefined = {true};
                        h.is_predefined.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                if (firstSelectionPredefined[0]) {
                                    firstSelectionPredefined[0] = false;
                                } else {
                                    handler.postDelayed(() -> {
                                        // Stores the chosen entry's value() as textValue. Picking
                                        // position 0 stores the leading entry's value.
                                        TaskDetail _u_data_update = new TaskDetail(
                                                u.itemId(), u.checklistId(), u.itemCode(),
                                                u.title(), u.message(), u.textEnabled(),
                                                u.required(), _options.get(pos).value(),
                                                u.numberEnabledFlag(), u.maxValue(), u.numberValue(),
                                                u.decimalEnabled(), u.decimalUnit(), u.decimalValue(),
                                                u.dateEnabled(), u.dateFormat(), u.dateValue(),
                                                u.boolEnabled(), u.boolUnit(), u.boolValue(),
                                                u.attachmentEnabled(), u.attachmentRequired(), u.attachmentPath(),
                                                1, 0, 0, 0, u.predefinedEnabled(),
                                                u.status(), u.approver(), u.latitude(), u.longitude()
                                        );
                                        EventBus.getDefault().postSticky(_u_data_update);
                                    }, 100);
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                // Do nothing
                            }
                        });
                        break;
                    case "Finished":
                    case "TL/Coord Approved":
                    case "Finish":
                        // Returning true consumes every touch, so the spinner cannot open. The
                        // toast fires once per gesture, on ACTION_UP.
                        h.is_predefined.setOnTouchListener((c, e) -> { if (e.getAction() == MotionEvent.ACTION_UP) showPredefinedFinishedMessage(c); return true; });
                        break;
                    default:
                        h.is_predefined.setOnTouchListener((c, e) -> { if (e.getAction() == MotionEvent.ACTION_UP) showPredefinedDefaultMessage(c); return true; });
                        break;
                }
            }
        } else {
            h.predefined_layout.setVisibility(View.GONE);
        }

        // Boolean
        if (u.boolEnabled() != 0) {
            h.bool_layout.setVisibility(View.VISIBLE);
            h.bool_title.setText(u.title());
            // The description text depends only on whether boolValue is nonzero, as does the
            // switch state set below.
            if (u.boolValue() != 0) {
                h.bool_desc.setText("Status saat ini " + u.title() + " Sudah Ada");
            } else {
                h.bool_desc.setText("Status saat ini " + u.title() + " Tidak Ada");
            }
            h.is_bool.setOn((u.boolValue() != 0));
            h.is_bool.setLabelOn("Ada");
            h.is_bool.setLabelOff("Tidak");
            // status
            switch (u.status()) {
                case "Task Created":
                    // isOn true saves boolValue 1 and false saves 0, after the 100 ms delay.
                    h.is_bool.setOnToggledListener((toggle, isOn) -> onBooleanToggled(u, toggle, isOn));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    // Locked statuses only add a click toast; no toggle listener is set here.
                    h.is_bool.setOnClickListener(c -> showBoolFinishedMessage(c));
                    break;
                default:
                    h.is_bool.setOnClickListener(c -> showBoolDefaultMessage(c));
                    break;
            }
        } else {
            h.bool_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per TaskDetail in items.
        return items.size();
    }

    @Override
    public long getItemId(int p) {
        // The position doubles as the item id.
        return p;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position index. A row's listeners and text are therefore never carried over to a
        // different index.
        return i;
    }

    private static void saveBoolean(TaskDetail u, boolean toggle) {
        // Copy of the row with boolValue replaced by 1 or 0. The four literals after
        // attachmentPath are 1, 0, 0, 0 here, as in every save in these files.
        TaskDetail _u_data_update = new TaskDetail(
                u.itemId(), u.checklistId(), u.itemCode(),
                u.title(), u.message(), u.textEnabled(),
                u.required(), u.textValue(),
                u.numberEnabledFlag(), u.maxValue(), u.numberValue(),
                u.decimalEnabled(), u.decimalUnit(), u.decimalValue(),
                u.dateEnabled(), u.dateFormat(), u.dateValue(),
                u.boolEnabled(), u.boolUnit(), (toggle ? 1 : 0),
                u.attachmentEnabled(), u.attachmentRequired(), u.attachmentPath(),
                1, 0, 0, 0, u.predefinedEnabled(),
                u.status(), u.approver(), u.latitude(), u.longitude()
        );
        // Sticky, so the latest TaskDetail stays available to subscribers that register after the
        // post. Each new post replaces the previous sticky TaskDetail.
        EventBus.getDefault().postSticky(_u_data_update);
    }

    private void onBooleanToggled(TaskDetail u, ToggleableView toggle, boolean isOn) {
        handler.postDelayed(() -> saveBoolean(u, isOn), 100);
    }

    private void showBoolDefaultMessage(View c) {
        // Same message id as every other default-status toast in this adapter.
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showBoolFinishedMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void onAttachmentTextClick(TaskDetail u, View c) {
        requestCameraAndTakePhoto(u);
    }

    private void showAttachmentFinishedMessage(View c) {
        // Uses a different message id from the other locked-status toasts, which all share one id.
        AppUtils.showToast(context, context.getString(2131887771));
    }

    private void showAttachmentDefaultMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    /**
     * date is stored as given, in the "yyyy-MM-dd HH:mm:ss" form that onDateSet builds.
     */
    private static void saveDate(TaskDetail u, String date) {
        TaskDetail _u_date_update = new TaskDetail(
                u.itemId(), u.checklistId(), u.itemCode(),
                u.title(), u.message(), u.textEnabled(),
                u.required(), u.textValue(),
                u.numberEnabledFlag(), u.maxValue(), u.numberValue(),
                u.decimalEnabled(), u.decimalUnit(), u.decimalValue(),
                u.dateEnabled(), u.dateFormat(), date,
                u.boolEnabled(), u.boolUnit(), u.boolValue(),
                u.attachmentEnabled(), u.attachmentRequired(), u.attachmentPath(),
                1, 0, 0, 0, u.predefinedEnabled(),
                u.status(), u.approver(), u.latitude(), u.longitude()
        );
        EventBus.getDefault().postSticky(_u_date_update);
    }

    private void onDateSet(Calendar c, TaskDetail u, DatePicker view, int year, int month, int day) {
        // month is 0-based from DatePicker, the same base as Calendar.MONTH, so it is set without
        // adjustment.
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        // The Calendar still carries the time of day from when the picker opened, so the saved
        // string ends with that clock time rather than midnight, e.g. opening at 09:15:30 ends the
        // value in "09:15:30".
        String date = DateUtils.formatCalendar(c, "yyyy-MM-dd HH:mm:ss");
        handler.postDelayed(() -> saveDate(u, date), 100);
    }

    private void showDatePicker(TaskDetail u, View c) {
        // One Calendar seeds the picker with the current date, not the stored dateValue. onDateSet
        // then reuses it and overwrites only year, month and day.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datePickerDialog = (view, year, month, day) -> onDateSet(calendar, u, view, year, month, day);
        new DatePickerDialog(context, datePickerDialog,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDateFinishedMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showDateDefaultMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void requestCameraAndTakePhoto(final TaskDetail u) {
        // All three permissions must be granted. Dexter reports the combined result once, in
        // onPermissionsChecked.
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
            ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (cameraAllowed) {
                        final String _u_code = u.itemCode().replaceAll("-", "_");
                        // A copy of the row carrying the same user values is posted sticky before
                        // capture starts, making it the latest sticky TaskDetail.
                        TaskDetail _u_data = new TaskDetail(
                            u.itemId(), u.checklistId(), u.itemCode(),
                            u.title(), u.message(), u.textEnabled(),
                            u.required(), u.textValue(),
                            u.numberEnabledFlag(), u.maxValue(), u.numberValue(),
                            u.decimalEnabled(), u.decimalUnit(), u.decimalValue(),
                            u.dateEnabled(), u.dateFormat(), u.dateValue(),
                            u.boolEnabled(), u.boolUnit(), u.boolValue(),
                            u.attachmentEnabled(), u.attachmentRequired(), u.attachmentPath(),
                            1, 0, 0, 0, u.predefinedEnabled(),
                            u.status(), u.approver(), u.latitude(), u.longitude()
                        );
                        EventBus.getDefault().postSticky(_u_data);
                        Intent cameraIntent;
                        // Up to Android N, the system camera writes straight to a file Uri from
                        // FileUtils. Later versions only prepare the folder and open
                        // CameraxActivity, with no output Uri in the intent.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                            Uri photoURI = FileUtils.createFileUri(context,storageOwner, String.valueOf(u.checklistId()), _u_code, String.valueOf(u.itemId()));
                            StrictMode.VmPolicy.Builder suri = new StrictMode.VmPolicy.Builder();
                            // Replaces the process-wide VM policy with a default-built one that
                            // detects nothing, so StrictMode does not report the file Uri passed
                            // below.
                            StrictMode.setVmPolicy(suri.build());
                            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        } else {
                            FileUtils.prepareFileDirectory(context, storageOwner, String.valueOf(u.checklistId()), _u_code, String.valueOf(u.itemId()));
                            cameraIntent = CameraxActivity.getStartIntent(activity);
                            cameraIntent.putExtra("lens_facing", 1);
                        }
                        cameraLauncher.launch(cameraIntent);
                    } else {
                        AppUtils.showToast(context, context.getString(2131886788));
                    }

                } else {
                    // Any denied permission ends here, without distinguishing permanent denial.
                    AppUtils.showToast(context, "Permission needed");
                }
            }
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
                // Continues straight to the system prompt without showing a rationale.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> onPermissionError(error))
        .check();
    }

    /**
     * Dexter errors, such as a request already in progress, end in this toast.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(context, "Permission denied");
    }

    private void displayRemoteFile(TaskDetail u, View c) {
        // Preview titled "itemCode - message"; the URL goes to the dialog as is.
        DialogFactory.showFilePreviewDialog(activity, u.itemCode()+" - "+u.message(), true, u.attachmentPath());
    }

    private void displayLocalFile(TaskDetail u, File f, View c) {
        // String.valueOf passes the resolved local path, which may be the Download fallback.
        DialogFactory.showFilePreviewDialog(activity, u.itemCode()+" - "+u.message(), true, String.valueOf(f));
    }

    private boolean fileExists(File f) {
        // Null-safe, so the Q branch can test the private copy directly.
        return f != null && f.exists();
    }

    private void onAttachmentIconClick(TaskDetail u, View c) {
        requestCameraAndTakePhoto(u);
    }

    private void showTextDialog(TaskDetail u, View c) {
        // A new listener per tap, tied to the row captured at bind time.
        TextEntryListener te = new TextEntryListener(this, u);
        DialogFactory.showInputDialog(activity, u.title(), u.message(),
                (!u.textValue().equals("") ? u.textValue() : ""), InputType.TYPE_CLASS_TEXT, false,
                context.getString(2131886165), context.getString(R.string.cancel), te);
    }

    private void showTextFinishedMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showTextDefaultMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showDecimalDialog(TaskDetail u, View c) {
        DecimalEntryListener ie = new DecimalEntryListener(this, u);
        // TYPE_CLASS_TEXT lets any characters through, so the stored decimal is whatever was
        // typed, trimmed.
        DialogFactory.showInputDialog(activity, u.title(), u.message(),
                (!u.decimalValue().equals("") ? u.decimalValue() : ""), InputType.TYPE_CLASS_TEXT, false,
                context.getString(2131886165), context.getString(R.string.cancel), ie);
    }

    private void showDecimalFinishedMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showDecimalDefaultMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showNumberDialog(TaskDetail u, View c) {
        NumberEntryListener le = new NumberEntryListener(this, u);
        // TYPE_CLASS_NUMBER brings up a digit keyboard, but the entry is still stored as a string.
        DialogFactory.showInputDialog(activity, u.title(), u.message(),
                (!u.numberValue().equals("") ? u.numberValue() : ""), InputType.TYPE_CLASS_NUMBER, false,
                context.getString(2131886165), context.getString(R.string.cancel), le);
    }

    private void showNumberFinishedMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showNumberDefaultMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showPredefinedFinishedMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showPredefinedDefaultMessage(View c) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    /**
     * Each field name must match an assignment in
     * DetailSafetyAdapter$DetailSafetyViewHolder_ViewBinding, which fills the fields when
     * ButterKnife.bind runs.
     */
    static class DetailSafetyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attachment_layout) LinearLayout attachment_layout;
        @BindView(R.id.attachment_title) TextView attachment_title;
        @BindView(R.id.is_attachment) EditText is_attachment;
        @BindView(R.id.is_attachment_icon) LinearLayout is_attachment_icon;
        @BindView(R.id.attachment_view_layout) LinearLayout attachment_view_layout;
        @BindView(R.id.attachment_view) ImageView attachment_view;
        @BindView(R.id.attachment_name) TextView attachment_name;
        @BindView(R.id.attachment_coordinate) TextView attachment_coordinate;
        @BindView(R.id.attachment_desc) TextView attachment_desc;

        @BindView(R.id.is_date) EditText is_date;
        @BindView(R.id.date_layout) LinearLayout date_layout;
        @BindView(R.id.date_title) TextView date_title;

        @BindView(R.id.is_text) EditText is_text;
        @BindView(R.id.text_layout) LinearLayout text_layout;
        @BindView(R.id.text_title) TextView text_title;

        @BindView(R.id.is_decimal) EditText is_decimal;
        @BindView(R.id.decimal_layout) LinearLayout decimal_layout;
        @BindView(R.id.decimal_title) TextView decimal_title;

        @BindView(R.id.is_number) EditText is_number;
        @BindView(R.id.number_layout) LinearLayout number_layout;
        @BindView(R.id.number_title) TextView number_title;

        @BindView(R.id.is_predefined) Spinner is_predefined;
        @BindView(R.id.predefined_layout) LinearLayout predefined_layout;
        @BindView(R.id.predefined_title) TextView predefined_title;

        @BindView(R.id.is_bool) LabeledSwitch is_bool;
        @BindView(R.id.bool_layout) LinearLayout bool_layout;
        @BindView(R.id.bool_title) TextView bool_title;
        @BindView(R.id.bool_desc) TextView bool_desc;

        public DetailSafetyViewHolder(View v) {
            super(v);
            // Looks up the binding class by reflection and fills every annotated field before the
            // adapter binds data.
            ButterKnife.bind(this, v);
        }
    }
}
