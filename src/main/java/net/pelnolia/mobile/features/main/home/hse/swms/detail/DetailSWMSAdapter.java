/*
 * Shows a list of checklist tasks as RecyclerView rows and turns the user's edits into events.
 * onBindViewHolder reads the item at a position, reveals the sections its flags ask for, and
 * chooses listeners by the item's status. Only "Task Created" gets editors: a date picker, input
 * dialogs backed by the three listener classes, the spinner, the switch and the camera. Finished
 * or approved statuses, and any other status, get toasts instead. Saves are posted 100 ms later on
 * the main-thread handler, which the listener classes share. Attachment capture first asks for
 * location and camera permissions, then posts the item and launches the camera through the
 * caller's launcher.
 */
package net.pelnolia.mobile.features.main.home.hse.swms.detail;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.ApprovedRequest;
import app.config2.TaskDetail;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import com.github.angads25.toggle.model.ToggleableView;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds one TaskDetail per row. A row shows only the sections whose flag is non-zero. Edits never
 * write into items: every save builds a new TaskDetail copied from the item with one value
 * replaced and hands it to EventBus.getDefault().postSticky. The four fields after the attachment value are always
 * written as 1, 0, 0, 0.
 */
public class DetailSWMSAdapter extends RecyclerView.Adapter<DetailSWMSAdapter.DetailSWMSViewHolder> {

    /**
     * Needed wherever an Activity instance is passed: the app's files directory, permission
     * requests, dialogs, the spinner's ArrayAdapter and the CameraX start intent.
     */
    private final Activity activity;
    /**
     * Used for Glide, toasts, string resources, the date picker dialog and FileUtils.
     */
    private final Context context;
    /**
     * Bound to the main looper, so delayed saves run on the UI thread. It is package-private
     * because the three input listener classes post through it.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The caller's list itself, not a copy. Rows read from it at bind time, and nothing in this
     * class adds, removes or replaces its elements.
     */
    private final List<TaskDetail> items;
    /**
     * Options for the predefined spinner. When the list is empty, the predefined section shows
     * only its title, with no adapter or listener.
     */
    private final List<ApprovedRequest> approvedRequests;
    /**
     * Path segment placed after PTNWFiles when attachment files are located, and passed to
     * FileUtils when a capture is prepared.
     */
    private final String folderName;
    /**
     * Checked only in captureAttachment; text, number, decimal, date, boolean and spinner edits
     * depend on status alone.
     */
    private final boolean editable;

    /**
     * Starts the camera; the result goes to whatever callback the caller registered with this
     * launcher.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher;

    public DetailSWMSAdapter(Activity activity, Context context, String folderName, List<TaskDetail> items, List<ApprovedRequest> approvedRequests, boolean editable, ActivityResultLauncher<Intent> cameraLauncher) {
        this.activity = activity;
        this.context = context;
        this.folderName = folderName;
        this.items = items;
        this.approvedRequests = approvedRequests;
        this.editable = editable;
        this.cameraLauncher = cameraLauncher;
    }

    @NonNull
    @Override
    public DetailSWMSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_swms, parent, false);
        return new DetailSWMSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailSWMSViewHolder holder, int position) {
        // String values are compared with equals(""), so the fields read below must be non-null,
        // and an empty string means not yet filled in. Because getItemViewType returns the
        // position, a holder is reused only for the same position. A view left untouched when its
        // value is empty therefore keeps what this position showed before.
        final TaskDetail item = items.get(position);

        // region attachment
        if(item.getIsAttachment() != 0) {
            holder.attachment_layout.setVisibility(View.VISIBLE);
            holder.attachment_title.setText(item.getTitle());

            // A non-empty attachment value is a file name, or a URL when it contains http.
            if(!item.getAttachmentValue().equals("")) {
                holder.attachment_view_layout.setVisibility(View.VISIBLE);
                final String safetyChecklistFolderName = item.getChecklistName().replaceAll("-", "_");

                // Per-item folder name: task id, an underscore, then the checklist name with
                // hyphens turned into underscores. For example, task 12 in checklist Fire-Watch
                // gives 12_Fire_Watch.
                final String fileFolderName = item.getTaskId() + "_" + safetyChecklistFolderName;

                File file;
                // From Android 10, the app's own files directory is tried first. If the file is
                // not there, the Download folder under external storage is used instead, or under
                // the files directory when storage is not mounted, with no second existence check.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + folderName + File.separator + "SafetyChecklist" + File.separator + fileFolderName + File.separator, item.getAttachmentValue());

                    if(!fileExists(file)) {
                        File root = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                        file = new File(root.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + folderName + File.separator + "SafetyChecklist" + File.separator + fileFolderName + File.separator, item.getAttachmentValue());
                    }
                }else {
                    // Before Android 10, the path starts at external storage when it is mounted,
                    // otherwise at the app's files directory, and has no Download segment.
                    File root = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                    file = new File(root.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + folderName + File.separator + "SafetyChecklist" + File.separator + fileFolderName + File.separator, item.getAttachmentValue());
                }

                // A value containing http anywhere is handed as a URL to both Glide and the
                // preview dialog; the local file built above is used only in the other branch.
                if(item.getAttachmentValue().contains("http")) {
                    Glide.with(context)
                            .load(item.getAttachmentValue())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);

                    holder.attachment_view.setOnClickListener(view -> {
                        final String title = item.getChecklistName() + " - " + item.getDescription();
                        DialogFactory.showFilePreviewDialog(activity, title, true, item.getAttachmentValue());
                    });
                }else {
                    Glide.with(context)
                            .load(file)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);

                    // Copied into an effectively final local so the click lambda can capture it,
                    // since file is assigned in more than one place.
                    File localFile = file;
                    holder.attachment_view.setOnClickListener(view -> {
                        final String title = item.getChecklistName() + " - " + item.getDescription();
                        // Concatenating with an empty string passes File.toString(), the path as
                        // built, to the preview.
                        DialogFactory.showFilePreviewDialog(activity, title, true, localFile + "");
                    });
                }

                holder.attachment_name.setText(item.getTitle());
                // Shown as latitude, comma, longitude, using the values' default string forms.
                holder.attachment_coordinate.setText(item.getLatitude() + ", " + item.getLongitude());
                holder.attachment_desc.setText(item.getTitle());
            }else {
                // Without a value only the preview block is hidden; the title and the input stay
                // visible.
                holder.attachment_view_layout.setVisibility(View.GONE);
            }

            // status is switched on as a String, so a null status throws NullPointerException, and
            // matching is exact and case-sensitive.
            switch(item.getStatus()) {
                case "Task Created":
                    // In the editable state, both the icon and the field start a capture; in the
                    // other states only the field gets a listener.
                    holder.is_attachment_icon.setOnClickListener(view -> {
                        onAttachmentIconClick(item, view);
                    });

                    holder.is_attachment.setOnClickListener(view -> {
                        onAttachmentIconTaskCreated(item, view);
                    });
                    break;
                case "Finished":
                case "TL/Coord Approved":
                case "Finish":
                    // Finished, TL/Coord Approved and Finish share the read-only toast; any other
                    // status falls to the default toast.
                    holder.is_attachment.setOnClickListener(view -> {
                        onAttachmentClick(view);
                    });
                    break;
                default:
                    holder.is_attachment.setOnClickListener(view -> {
                        onAttachmentDefaultClick(view);
                    });
                    break;
            }
        }else {
            holder.attachment_layout.setVisibility(View.GONE);
        }
        // endregion attachment

        // region date
        if(item.getIsDate() != 0) {
            holder.date_layout.setVisibility(View.VISIBLE);

            holder.date_title.setText(item.getTitle());

            // A value with no colon is treated as a bare date and gets midnight appended, so
            // DateUtils always receives the same date-time form that showDatePicker saves.
            if(!item.getDateValue().equals("")) {
                if(!item.getDateValue().contains(":")) {
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getDateValue() + " 00:00:00"));
                }else {
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getDateValue()));
                }
            }

            // Same status split as the attachment section: the picker opens only in Task Created.
            switch(item.getStatus()) {
                case "Task Created":
                    holder.is_date.setOnClickListener(view -> {
                        showDatePicker(item, view);
                    });
                    break;
                case "Finished":
                case "TL/Coord Approved":
                case "Finish":
                    holder.is_date.setOnClickListener(view -> {
                        onDateClick(view);
                    });
                    break;
                default:
                    holder.is_date.setOnClickListener(view -> {
                        onDateDefaultClick(view);
                    });
                    break;
            }
        }else {
            holder.date_layout.setVisibility(View.GONE);
        }
        // endregion date

        // region text
        if(item.getIsText() != 0 && item.getIsPredefined() != 1) { // berupa text dan bukan predefined
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(item.getTitle());

            if(!item.getTextValue().equals("")) {
                holder.is_text.setText(item.getTextValue());
            }

            switch(item.getStatus()) {
                case "Task Created":
                    holder.is_text.setOnClickListener(view -> {
                        showTextInput(item, view);
                    });
                    break;
                case "Finished":
                case "TL/Coord Approved":
                case "Finish":
                    holder.is_text.setOnClickListener(view -> {
                        onTextClick(view);
                    });
                    break;
                default:
                    holder.is_text.setOnClickListener(view -> {
                        onTextDefaultClick(view);
                    });
                    break;
            }
        }else {
            holder.text_layout.setVisibility(View.GONE);
        }
        // endregion text

        // region decimal
        if(item.getIsDecimal() != 0) {
            holder.decimal_layout.setVisibility(View.VISIBLE);
            holder.decimal_title.setText(item.getTitle());

            // The stored decimal string is shown exactly as saved, with no formatting or parsing.
            if(!item.getDecimalValue().equals("")) {
                holder.is_decimal.setText(item.getDecimalValue());
            }

            switch(item.getStatus()) {
                case "Task Created":
                    holder.is_decimal.setOnClickListener(view -> {
                        showDecimalInput(item, view);
                    });
                    break;
                case "Finished":
                case "TL/Coord Approved":
                case "Finish":
                    holder.is_decimal.setOnClickListener(view -> {
                        onDecimalClick(view);
                    });
                    break;
                default:
                    holder.is_decimal.setOnClickListener(view -> {
                        onDecimalDefaultClick(view);
                    });
                    break;
            }
        }else {
            holder.decimal_layout.setVisibility(View.GONE);
        }
        // endregion decimal

        // region number
        if(item.getIsNumber() != 0) {
            holder.number_layout.setVisibility(View.VISIBLE);
            holder.number_title.setText(item.getTitle());

            if(!item.getNumberValue().equals("")) {
                holder.is_number.setText(item.getNumberValue());
            }

            switch(item.getStatus()) {
                case "Task Created":
                    holder.is_number.setOnClickListener(view -> {
                        showNumberInput(item, view);
                    });
                    break;
                case "Finished":
                case "TL/Coord Approved":
                case "Finish":
                    holder.is_number.setOnClickListener(view -> {
                        onNumberClick(view);
                    });
                    break;
                default:
                    holder.is_number.setOnClickListener(view -> {
                        onNumberDefaultClick(view);
                    });
                    break;
            }
        }else {
            holder.number_layout.setVisibility(View.GONE);
        }
        // endregion number

        // region predefined
        if(item.getIsPredefined() != 0) {
            holder.predefined_layout.setVisibility(View.VISIBLE);
            holder.predefined_title.setText(item.getTitle());

            // With no requests at all, the spinner is left without an adapter, a selection or a
            // listener.
            if(approvedRequests.size() > 0) {
                // The capacity is the most the list can reach: the leading default entry plus each
                // request once.
                List<ApprovedRequest> ar = new ArrayList<>(approvedRequests.size() + 1);
                ar.add(0, new ApprovedRequest("HSE", 0, 0, "", "-", "")); // add default checking

                // Each request whose group checklist id equals the item's is appended, and the
                // spinner adapter is rebuilt around ar at every match. After the loop the spinner
                // lists the default entry followed by all matches in their original order. With no
                // match, no adapter is set.
                for(ApprovedRequest approvedRequest : approvedRequests) { // looping master for checking rf_group_checklist_id with all element ApprovedRequest.class
                    if(approvedRequest.getGroupChecklistId() == item.getGroupChecklistId()) { // means, we found the right one
                        if(approvedRequest.getGroupChecklistId() != item.getGroupChecklistId()) {
                            approvedRequest = null;
                        }
                        ar.add(approvedRequest);

                        ArrayAdapter<ApprovedRequest> adapter = new ArrayAdapter<ApprovedRequest>(Objects.requireNonNull(activity), android.R.layout.simple_spinner_dropdown_item, ar);
                        holder.is_predefined.setAdapter(adapter);

                        // Every index whose value equals the saved textValue is selected in turn,
                        // so the last match wins. For example, ar = [default, A with "x", B with
                        // "y"] and textValue "y" selects index 2. With no match, the selection
                        // stays where it was.
                        if(!item.getTextValue().equals("")) {
                            for(int i = 0; i < ar.size(); i++) {
                                if(ar.get(i).getValue().equals(item.getTextValue())) {
                                    holder.is_predefined.setSelection(i);
                                }
                            }
                        }
                    }
                }

                switch(item.getStatus()) {
                    case "Task Created":
                        // the first selection callback comes from binding, not from the user
                        boolean[] isSelectedOnce = new boolean[] {true};

                        // The one-element array lets the anonymous listener change the flag, since
                        // captured locals must be effectively final. Each bind creates a fresh
                        // flag, so each rebind skips one callback again.
                        holder.is_predefined.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                if(isSelectedOnce[0]) {
                                    isSelectedOnce[0] = false;
                                }else {
                                    handler.postDelayed(() -> {
                                        // i indexes the adapter built from ar, so the saved
                                        // textValue is the chosen entry's value; choosing position
                                        // 0 saves the default entry's value.
                                        EventBus.getDefault().postSticky(new TaskDetail(item.getGroupChecklistId(), item.getTaskId(), item.getChecklistName(), item.getTitle(), item.getDescription(), item.getIsText(), item.getTextOption(),
                                                ar.get(i).getValue(), item.getIsNumber(), item.getNumberOption(), item.getNumberValue(),
                                                item.getIsDecimal(), item.getDecimalOption(), item.getDecimalValue(), item.getIsDate(), item.getDateOption(),
                                                item.getDateValue(), item.getIsBool(), item.getBoolOption(), item.getBoolValue(), item.getIsAttachment(),
                                                item.getAttachmentOption(), item.getAttachmentValue(),
                                                1, 0, 0, 0,
                                                item.getIsPredefined(), item.getStatus(), item.getNote(), item.getLatitude(), item.getLongitude()));
                                    }, 100L);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case "Finished":
                    case "TL/Coord Approved":
                    case "Finish":
                        holder.is_predefined.setOnClickListener(view -> {
                            onPredefinedClick(view);
                        });
                        break;
                    default:
                        holder.is_predefined.setOnClickListener(view -> {
                            onPredefinedDefaultClick(view);
                        });
                        break;
                }
            }
        }else {
            holder.predefined_layout.setVisibility(View.GONE);
        }
        // endregion predefined

        // region bool
        if(item.getIsBool() != 0) {
            holder.bool_layout.setVisibility(View.VISIBLE);
            holder.bool_title.setText(item.getTitle());

            // Any non-zero boolValue counts as on, both for the description text and for the
            // switch state.
            if(item.getBoolValue() != 0) {
                holder.bool_desc.setText("Status saat ini " + item.getTitle() + " Sudah Ada");
            }else {
                holder.bool_desc.setText("Status saat ini " + item.getTitle() + " Tidak Ada");
            }

            holder.is_bool.setOn(item.getBoolValue() != 0);
            holder.is_bool.setLabelOn("Ada");
            holder.is_bool.setLabelOff("Tidak");

            switch(item.getStatus()) {
                case "Task Created":
                    // Only in Task Created does a toggle lead to a save, through onToggled.
                    holder.is_bool.setOnToggledListener((toggleableView, isOn) -> onToggled(item, toggleableView, isOn));
                    break;
                case "Finished":
                case "TL/Coord Approved":
                case "Finish":
                    holder.is_bool.setOnClickListener(view -> {
                        onBoolClick(view);
                    });
                    break;
                default:
                    holder.is_bool.setOnClickListener(view -> {
                        onBoolDefaultClick(view);
                    });
                    break;
            }
        }else {
            holder.bool_layout.setVisibility(View.GONE);
        }
        // endregion bool

    }

    /**
     * The position doubles as the id; it has an effect only if stable ids are turned on for this
     * adapter.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView does not reuse a
     * holder across different rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one row; the fields are package-visible so the binding class can assign
     * them.
     */
    static class DetailSWMSViewHolder extends RecyclerView.ViewHolder {

        // region attachment
        @BindView(R.id.attachment_layout) LinearLayout attachment_layout;
        @BindView(R.id.attachment_title) TextView attachment_title;
        @BindView(R.id.is_attachment_icon) LinearLayout is_attachment_icon;
        @BindView(R.id.is_attachment) EditText is_attachment;
        @BindView(R.id.attachment_view_layout) LinearLayout attachment_view_layout;
        @BindView(R.id.attachment_view) ImageView attachment_view;
        @BindView(R.id.attachment_name) TextView attachment_name;
        @BindView(R.id.attachment_coordinate) TextView attachment_coordinate;
        @BindView(R.id.attachment_desc) TextView attachment_desc;
        // endregion attachment

        // region date
        @BindView(R.id.date_layout) LinearLayout date_layout;
        @BindView(R.id.date_title) TextView date_title;
        @BindView(R.id.is_date) EditText is_date;
        // endregion date

        // region text
        @BindView(R.id.text_layout) LinearLayout text_layout;
        @BindView(R.id.text_title) TextView text_title;
        @BindView(R.id.is_text) EditText is_text;
        // endregion text

        // region decimal
        @BindView(R.id.decimal_layout) LinearLayout decimal_layout;
        @BindView(R.id.decimal_title) TextView decimal_title;
        @BindView(R.id.is_decimal) EditText is_decimal;
        // endregion decimal

        // region number
        @BindView(R.id.number_layout) LinearLayout number_layout;
        @BindView(R.id.number_title) TextView number_title;
        @BindView(R.id.is_number) EditText is_number;
        // endregion number

        // region predefined
        @BindView(R.id.predefined_layout) LinearLayout predefined_layout;
        @BindView(R.id.predefined_title) TextView predefined_title;
        @BindView(R.id.is_predefined) Spinner is_predefined;
        // endregion predefined

        // region bool
        @BindView(R.id.bool_layout) LinearLayout bool_layout;
        @BindView(R.id.bool_title) TextView bool_title;
        @BindView(R.id.bool_desc) TextView bool_desc;
        @BindView(R.id.is_bool) LabeledSwitch is_bool;
        // endregion bool

        public DetailSWMSViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a layout missing any of these ids fails
            // here.
            ButterKnife.bind(this, itemView);
        }
    }

    // region attachment
    private void captureAttachment(TaskDetail a) {
        // Dexter requests coarse location, fine location and camera together, and the outcome
        // arrives in onPermissionsChecked.
        Dexter.withContext(activity).withPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // A single denial is enough to show the Permission needed toast; the camera starts
                // only when all three permissions are granted.
                if(multiplePermissionsReport.areAllPermissionsGranted()) {
                    // When editable is false, a toast from a string resource is shown and nothing
                    // is posted.
                    if(editable) {
                        final String safetyChecklistFolderName = a.getChecklistName().replaceAll("-", "_");

                        // An unchanged copy of the item, apart from the four fixed fields, is
                        // posted at once rather than through the handler delay, so it is already
                        // the sticky TaskDetail when the camera launches.
                        EventBus.getDefault().postSticky(new TaskDetail(a.getGroupChecklistId(), a.getTaskId(), a.getChecklistName(), a.getTitle(), a.getDescription(), a.getIsText(), a.getTextOption(),
                                a.getTextValue(), a.getIsNumber(), a.getNumberOption(), a.getNumberValue(),
                                a.getIsDecimal(), a.getDecimalOption(), a.getDecimalValue(), a.getIsDate(), a.getDateOption(),
                                a.getDateValue(), a.getIsBool(), a.getBoolOption(), a.getBoolValue(), a.getIsAttachment(),
                                a.getAttachmentOption(), a.getAttachmentValue(),
                                1, 0, 0, 0,
                                a.getIsPredefined(), a.getStatus(), a.getNote(), a.getLatitude(), a.getLongitude()));
                        Intent intent;
                        // Up to Android 7.0, the system camera app writes straight to a file URI
                        // from FileUtils, passed as EXTRA_OUTPUT.
                        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                            Uri fileUri = FileUtils.createFileUri(context, folderName, String.valueOf(a.getTaskId()), safetyChecklistFolderName, String.valueOf(a.getGroupChecklistId()));
                            // A VM policy built with no detections replaces the current one for
                            // the whole process. This also turns off the check that rejects file
                            // URIs sent in intents from Android 7.0 on.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        }else {
                            // Newer versions only prepare the target directory through FileUtils
                            // and open the in-app CameraX screen, which is given no output path
                            // here.
                            FileUtils.prepareFileDirectory(context, folderName, String.valueOf(a.getTaskId()), safetyChecklistFolderName, String.valueOf(a.getGroupChecklistId()));

                            intent = CameraxActivity.getStartIntent(activity);
                            intent.putExtra("lens_facing", 1);
                        }

                        cameraLauncher.launch(intent);
                    }else {
                        AppUtils.showToast(context, context.getString(2131886788));
                    }
                }else {
                    AppUtils.showToast(context, "Permission needed");
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continues straight away without showing the user a rationale.
                permissionToken.continuePermissionRequest();
            }
        }).withErrorListener(this::onPermissionError).check();
    }
    // endregion attachment

    // region date
    private void showDatePicker(TaskDetail dss, View view) {
        Calendar calendar = Calendar.getInstance();

        // DatePicker months are zero-based like Calendar.MONTH, so the value is passed unchanged.
        // Hours, minutes and seconds stay at the time the dialog opened: a dialog opened at
        // 14:05:09 saves a string ending in 14:05:09.
        DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year); //  year
            calendar.set(Calendar.MONTH, month); // month
            calendar.set(Calendar.DATE, dayOfMonth); // dayOfMonth

            final String dateTimeString = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
            handler.postDelayed(() -> {
                saveDate(dss, dateTimeString);
            }, 100L);
        };

        // The picker opens on today's date, not on the stored value.
        new DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Replaces the date value and copies every other field from dss; it is static because it needs
     * nothing but its arguments.
     */
    private static void saveDate(TaskDetail dss, String dateTimeString) {
        EventBus.getDefault().postSticky(new TaskDetail(dss.getGroupChecklistId(), dss.getTaskId(), dss.getChecklistName(), dss.getTitle(), dss.getDescription(), dss.getIsText(), dss.getTextOption(),
                dss.getTextValue(), dss.getIsNumber(), dss.getNumberOption(), dss.getNumberValue(),
                dss.getIsDecimal(), dss.getDecimalOption(), dss.getDecimalValue(), dss.getIsDate(), dss.getDateOption(),
                dateTimeString, dss.getIsBool(), dss.getBoolOption(), dss.getBoolValue(), dss.getIsAttachment(),
                dss.getAttachmentOption(), dss.getAttachmentValue(),
                1, 0, 0, 0,
                dss.getIsPredefined(), dss.getStatus(), dss.getNote(), dss.getLatitude(), dss.getLongitude()));
    }
    // endregion date

    // region text
    private void showTextInput(TaskDetail taskDetail, View view) {
        // Starts the dialog from the stored text value and passes a TextInputListener, which holds
        // this adapter for its handler and the item for the copy.
        DialogFactory.showInputDialog(activity, taskDetail.getTitle(), taskDetail.getDescription(), taskDetail.getTextValue().equals("") ? "" : taskDetail.getTextValue(), InputType.TYPE_CLASS_TEXT, false, context.getString(2131886165), context.getString(R.string.cancel), new TextInputListener(this, taskDetail));
    }
    // endregion text

    // region decimal
    private void showDecimalInput(TaskDetail dss, View view) {
        // Opens with a signed decimal number keyboard. The entered string is stored trimmed, without parsing.
        DialogFactory.showInputDialog(activity, dss.getTitle(), dss.getDescription(), dss.getDecimalValue().equals("") ? "" : dss.getDecimalValue(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED, false, context.getString(2131886165), context.getString(R.string.cancel), new DecimalInputListener(this, dss));
    }
    // endregion decimal

    // region number
    private void showNumberInput(TaskDetail taskDetail, View view) {
        // TYPE_CLASS_NUMBER without flags gives a keyboard for unsigned whole numbers; the
        // listener stores the text as entered, trimmed, without parsing.
        DialogFactory.showInputDialog(activity, taskDetail.getTitle(), taskDetail.getDescription(), taskDetail.getNumberValue().equals("") ? "" : taskDetail.getNumberValue(), InputType.TYPE_CLASS_NUMBER, false, context.getString(2131886165), context.getString(R.string.cancel), new NumberInputListener(this, taskDetail));
    }
    // endregion number

    // region bool
    private void onToggled(TaskDetail dss, ToggleableView toggleableView, boolean isOn) {
        // The toggle is saved 100 ms later on the main handler. Two quick toggles post two events,
        // and EventBus keeps only the second as the sticky TaskDetail.
        handler.postDelayed(() -> {
            saveBoolean(dss, isOn);
        }, 100L);
    }

    /**
     * On is stored as 1 and off as 0 in the boolValue position.
     */
    private static void saveBoolean(TaskDetail dss, boolean isOn) {
        EventBus.getDefault().postSticky(new TaskDetail(dss.getGroupChecklistId(), dss.getTaskId(), dss.getChecklistName(), dss.getTitle(), dss.getDescription(), dss.getIsText(), dss.getTextOption(),
                dss.getTextValue(), dss.getIsNumber(), dss.getNumberOption(), dss.getNumberValue(),
                dss.getIsDecimal(), dss.getDecimalOption(), dss.getDecimalValue(), dss.getIsDate(), dss.getDateOption(),
                dss.getDateValue(), dss.getIsBool(), dss.getBoolOption(), isOn ? 1 : 0, dss.getIsAttachment(),
                dss.getAttachmentOption(), dss.getAttachmentValue(),
                1, 0, 0, 0,
                dss.getIsPredefined(), dss.getStatus(), dss.getNote(), dss.getLatitude(), dss.getLongitude()));
    }

    /**
     * Shown for a finished or approved status. The date, text, decimal, number, boolean and
     * predefined sections use this same resource, while attachment uses its own.
     */
    private void onBoolClick(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    /**
     * Shown for any status outside the named ones; every section's default handler uses this same
     * resource.
     */
    private void onBoolDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }
    // endregion bool

    private void onDateClick(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void onDateDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void onTextClick(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void onTextDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void onDecimalClick(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void onDecimalDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void onNumberClick(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void onNumberDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    /**
     * Both attachment click targets in Task Created end in captureAttachment with the row's item.
     */
    private void onAttachmentIconClick(TaskDetail taskDetail, View view) {
        captureAttachment(taskDetail);
    }

    private void onAttachmentIconTaskCreated(TaskDetail dss, View view) {
        captureAttachment(dss);
    }

    /**
     * The attachment section's read-only toast uses a different resource from the other sections.
     */
    private void onAttachmentClick(View view) {
        AppUtils.showToast(context, context.getString(2131887771));
    }

    private void onAttachmentDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void onPredefinedClick(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void onPredefinedDefaultClick(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    /**
     * Called when Dexter fails to run the request itself, as opposed to the user denying a
     * permission.
     */
    private void onPermissionError(DexterError dexterError) {
        AppUtils.showToast(context, "Permission denied");
    }

    /**
     * A null file counts as missing.
     */
    private boolean fileExists(File file) {
        return file != null && file.exists();
    }
}
