/*
 * Binds a list of SIKAChecklistItem questions into RecyclerView rows and turns user input on those
 * rows into new item objects. onBindViewHolder reads each item's flags to choose which input
 * sections to show. It reads the item's status string to choose, per section, between an editing
 * action, a notice toast and a locked toast. The editing actions open a date picker, input
 * dialogs, a spinner, a switch or a permission-gated camera launch. Each result is copied into a
 * fresh SIKAChecklistItem, usually posted as a sticky EventBus event 100 ms later on the main
 * handler; the engineer field's copy goes to the Recording callback instead.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.detail;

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

import app.callback2.InputDialogListener;
import app.callback2.Recording;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.angads25.toggle.model.ToggleableView;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.config2.ApprovedRequest;
import app.config2.SIKAChecklistItem;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

/**
 * Adapter with one row per SIKAChecklistItem. Each row shows only the sections whose flag on the
 * item is non-zero: attachment, date, text, decimal, number, predefined or engineer, and bool.
 * Edits never change the list in place. Each edit posts a new SIKAChecklistItem that copies every
 * field, replaces the edited one, and goes to EventBus.getDefault().postSticky.
 */
public class DetailSIKAAdapter extends RecyclerView.Adapter<DetailSIKAAdapter.DetailSIKAViewHolder> {
    /**
     * Handler on the main looper. Every delayed post in this adapter runs through it on the UI
     * thread, and the three input listener classes reach it through their adapter reference.
     */
    final Handler handler = new Handler(android.os.Looper.getMainLooper());
    /**
     * Used where an activity is needed: Dexter permission requests, the input and preview dialogs,
     * the spinner's ArrayAdapter and the app files directory for attachments.
     */
    private final Activity activity;
    /**
     * Used for string resources, toasts, Glide loads, the date picker dialog and the camera start
     * intents.
     */
    private final Context context;
    /**
     * Owner segment placed right after PTNWFiles in the attachment paths, and passed on when photo
     * files are prepared.
     */
    private final String checklistOwner;
    /**
     * Rows to show, read by position. This class never writes to the list.
     */
    private final List<SIKAChecklistItem> items;
    /**
     * Shared answer choices for predefined questions. Each row keeps only the entries whose
     * question id equals its own.
     */
    private final List<ApprovedRequest> options;
    /**
     * Starts the camera activity. The captured photo is handled by whoever registered this
     * launcher.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Checked only inside the camera permission callback; when false, a granted request ends in a
     * toast instead of a camera launch. The other sections are gated by status alone.
     */
    private final boolean editable;
    /**
     * Receives the engineer field's copied item through onEngineerClick, instead of an EventBus
     * post.
     */
    private final Recording itemUpdater;

    /**
     * Keeps the references as given. The lists are stored, not copied, so changes made to them by
     * the caller show up on the next bind.
     */
    public DetailSIKAAdapter(Activity activity, Context context, String checklistOwner,
                             List<SIKAChecklistItem> items, List<ApprovedRequest> options,
                             boolean editable, ActivityResultLauncher<Intent> cameraLauncher, Recording itemUpdater) {
        this.activity = activity;
        this.context = context;
        this.checklistOwner = checklistOwner;
        this.items = items;
        this.options = options;
        this.editable = editable;
        this.cameraLauncher = cameraLauncher;
        this.itemUpdater = itemUpdater;
    }

    /**
     * Handles a tap on the engineer field by passing a copy of item to itemUpdater. No value is
     * replaced, so the receiver gets the item's current data. Unlike the EventBus posts, all four
     * literal ints after the attachment are 0 here.
     */
    private void saveItem(SIKAChecklistItem item, View view) {
        itemUpdater.onEngineerClick(new SIKAChecklistItem(
                item.getQuestionId(),
                item.getChecklistId(),
                item.getChecklistRef(),
                item.getChecklistName(),
                item.getQuestionTitle(),
                item.getQuestionDescription(),
                item.getTextFlag(),
                item.getTextSetting(),
                item.getTextValue(),
                item.getNumberFlag(),
                item.getNumberSetting(),
                item.getNumberValue(),
                item.getDecimalFlag(),
                item.getDecimalSetting(),
                item.getDecimalValue(),
                item.getDateFlag(),
                item.getDateSetting(),
                item.getDateValue(),
                item.getBoolFlag(),
                item.getBoolSetting(),
                item.getBoolValue(),
                item.getAttachmentFlag(),
                item.getAttachmentSetting(),
                item.getAttachment(),
                0,
                0,
                0,
                0,
                item.getPredefinedFlag(),
                item.getStatus(),
                item.getStatusDetail(),
                item.getLatitude(),
                item.getLongitude(),
                item.getEngineerSetting(),
                item.getEngineerFlag()
        ));
    }

    /**
     * Posts a sticky copy of item with the bool value set to 1 when checked and 0 otherwise, which
     * matches the zero/non-zero test that onBindViewHolder uses. The four ints after the
     * attachment are 1, 0, 0, 0, as in the other input posts.
     */
    private static void postBoolValue(SIKAChecklistItem item, boolean checked) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                item.getQuestionId(),
                item.getChecklistId(),
                item.getChecklistRef(),
                item.getChecklistName(),
                item.getQuestionTitle(),
                item.getQuestionDescription(),
                item.getTextFlag(),
                item.getTextSetting(),
                item.getTextValue(),
                item.getNumberFlag(),
                item.getNumberSetting(),
                item.getNumberValue(),
                item.getDecimalFlag(),
                item.getDecimalSetting(),
                item.getDecimalValue(),
                item.getDateFlag(),
                item.getDateSetting(),
                item.getDateValue(),
                item.getBoolFlag(),
                item.getBoolSetting(),
                checked ? 1 : 0,
                item.getAttachmentFlag(),
                item.getAttachmentSetting(),
                item.getAttachment(),
                1,
                0,
                0,
                0,
                item.getPredefinedFlag(),
                item.getStatus(),
                item.getStatusDetail(),
                item.getLatitude(),
                item.getLongitude(),
                item.getEngineerSetting(),
                item.getEngineerFlag()
        ));
    }

    /**
     * Only onDatePicked calls this. The given string goes into the date value slot, the argument
     * after the date setting, while the item's text value is copied unchanged. postSticky keeps
     * this as the latest event of its type, so subscribers that register later still receive it.
     */
    private static void postTextValue(SIKAChecklistItem item, String text) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                item.getQuestionId(),
                item.getChecklistId(),
                item.getChecklistRef(),
                item.getChecklistName(),
                item.getQuestionTitle(),
                item.getQuestionDescription(),
                item.getTextFlag(),
                item.getTextSetting(),
                item.getTextValue(),
                item.getNumberFlag(),
                item.getNumberSetting(),
                item.getNumberValue(),
                item.getDecimalFlag(),
                item.getDecimalSetting(),
                item.getDecimalValue(),
                item.getDateFlag(),
                item.getDateSetting(),
                text,
                item.getBoolFlag(),
                item.getBoolSetting(),
                item.getBoolValue(),
                item.getAttachmentFlag(),
                item.getAttachmentSetting(),
                item.getAttachment(),
                1,
                0,
                0,
                0,
                item.getPredefinedFlag(),
                item.getStatus(),
                item.getStatusDetail(),
                item.getLatitude(),
                item.getLongitude(),
                item.getEngineerSetting(),
                item.getEngineerFlag()
        ));
    }

    /**
     * Writes the picked day into the calendar created by showDatePicker. DatePicker months are
     * zero-based like Calendar.MONTH, so the month passes straight through. Hour, minute and
     * second keep the values getInstance read when the picker opened, so the stored value carries
     * that time of day rather than midnight.
     */
    private void onDatePicked(Calendar mCalendar, SIKAChecklistItem item, DatePicker view, int year, int month, int day) {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        String selectedDate = DateUtils.formatCalendar(mCalendar, "yyyy-MM-dd HH:mm:ss");
        // The event is posted 100 ms later on the main handler, after the dialog's callback has
        // already returned.
        handler.postDelayed(() -> postTextValue(item, selectedDate), 100);
    }

    /**
     * Opens the picker on today's date, not on the item's stored date. The same Calendar instance
     * is captured by the listener and reused for the result.
     */
    private void showDatePicker(SIKAChecklistItem item, View view) {
        Calendar mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener listener = (pickerView, pickedYear, pickedMonth, pickedDay) ->
                onDatePicked(mCalendar, item, pickerView, pickedYear, pickedMonth, pickedDay);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                listener,
                year, month, day
        );
        datePickerDialog.show();
    }

    /**
     * Requests location, storage and camera permissions through Dexter. When all are granted and
     * the adapter is editable, it posts the item as a sticky event, prepares the photo file and
     * launches the camera. From Android 10 (Q) on, write-storage is not requested and CameraX is
     * always used. Below that, Android 7.0 (N) and older use the system capture intent instead.
     */
    private void requestCameraPermission(SIKAChecklistItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Dexter.withContext(activity)
                    .withPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            // check if all permissions are granted
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // If any one permission is denied, this block is skipped and the
                                // "Permission needed" toast shows instead.
                                if (editable) {
                                    // Dashes become underscores, the same rewrite onBindViewHolder
                                    // applies when it builds the attachment folder name.
                                    String checklistName = item.getChecklistName().replaceAll("-", "_");
                                    // Replaces the process-wide StrictMode VM policy with an empty
                                    // one, which turns off every VM check, file URI exposure
                                    // included. The change lasts beyond this call.
                                    StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                                    StrictMode.setVmPolicy(vmPolicy);

                                    // Posted before the photo file is prepared and the camera
                                    // starts. Every field is copied, and the four ints after the
                                    // attachment are set to 1, 0, 0, 0.
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                                            item.getQuestionId(),
                                            item.getChecklistId(),
                                            item.getChecklistRef(),
                                            item.getChecklistName(),
                                            item.getQuestionTitle(),
                                            item.getQuestionDescription(),
                                            item.getTextFlag(),
                                            item.getTextSetting(),
                                            item.getTextValue(),
                                            item.getNumberFlag(),
                                            item.getNumberSetting(),
                                            item.getNumberValue(),
                                            item.getDecimalFlag(),
                                            item.getDecimalSetting(),
                                            item.getDecimalValue(),
                                            item.getDateFlag(),
                                            item.getDateSetting(),
                                            item.getDateValue(),
                                            item.getBoolFlag(),
                                            item.getBoolSetting(),
                                            item.getBoolValue(),
                                            item.getAttachmentFlag(),
                                            item.getAttachmentSetting(),
                                            item.getAttachment(),
                                            1,
                                            0,
                                            0,
                                            0,
                                            item.getPredefinedFlag(),
                                            item.getStatus(),
                                            item.getStatusDetail(),
                                            item.getLatitude(),
                                            item.getLongitude(),
                                            item.getEngineerSetting(),
                                            item.getEngineerFlag()
                                    ));

                                    // Prepares the output file from owner, checklist id, rewritten
                                    // name and question id, then starts CameraxActivity with a
                                    // lens_facing extra of 1. The result comes back through
                                    // cameraLauncher.
                                    FileUtils.preparePhotoFile(context, checklistOwner, String.valueOf(item.getChecklistId()), checklistName, String.valueOf(item.getQuestionId()));
                                    Intent cameraIntent = CameraxActivity.getStartIntent(context);
                                    cameraIntent.putExtra("lens_facing", 1);
                                    cameraLauncher.launch(cameraIntent);
                                } else {
                                    // A granted request on a read-only adapter ends here with a
                                    // toast taken from a numeric string resource id.
                                    AppUtils.showToast(context, context.getString(2131886788));
                                }
                            } else {
                                AppUtils.showToast(context, "Permission needed");
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            // Continues straight to the system prompt without showing a rationale
                            // of its own.
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(this::onCameraPermissionError).check();
        } else {
            // Below Android 10 the same flow also asks for WRITE_EXTERNAL_STORAGE, and the listed
            // order puts the location permissions first.
            Dexter.withContext(activity)
                    .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            // check if all permissions are granted
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                if (editable) {
                                    String checklistName = item.getChecklistName().replaceAll("-", "_");

                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                                            item.getQuestionId(),
                                            item.getChecklistId(),
                                            item.getChecklistRef(),
                                            item.getChecklistName(),
                                            item.getQuestionTitle(),
                                            item.getQuestionDescription(),
                                            item.getTextFlag(),
                                            item.getTextSetting(),
                                            item.getTextValue(),
                                            item.getNumberFlag(),
                                            item.getNumberSetting(),
                                            item.getNumberValue(),
                                            item.getDecimalFlag(),
                                            item.getDecimalSetting(),
                                            item.getDecimalValue(),
                                            item.getDateFlag(),
                                            item.getDateSetting(),
                                            item.getDateValue(),
                                            item.getBoolFlag(),
                                            item.getBoolSetting(),
                                            item.getBoolValue(),
                                            item.getAttachmentFlag(),
                                            item.getAttachmentSetting(),
                                            item.getAttachment(),
                                            1,
                                            0,
                                            0,
                                            0,
                                            item.getPredefinedFlag(),
                                            item.getStatus(),
                                            item.getStatusDetail(),
                                            item.getLatitude(),
                                            item.getLongitude(),
                                            item.getEngineerSetting(),
                                            item.getEngineerFlag()
                                    ));

                                    Intent takePictureIntent;
                                    // Android 7.0 (N) and older use the system camera app with an
                                    // output Uri. Newer releases below Q prepare a file and use
                                    // CameraX, as in the branch above.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                        Uri sikaImageFilePath = FileUtils.preparePhotoUri(context, checklistOwner, String.valueOf(item.getChecklistId()), checklistName, String.valueOf(item.getQuestionId()));
                                        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                                        StrictMode.setVmPolicy(vmPolicy);
                                        takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                        // With EXTRA_OUTPUT, the camera app writes the full-size
                                        // photo to this Uri rather than returning only a thumbnail
                                        // in the result.
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, sikaImageFilePath);
                                    } else {
                                        FileUtils.preparePhotoFile(context, checklistOwner, String.valueOf(item.getChecklistId()), checklistName, String.valueOf(item.getQuestionId()));
                                        takePictureIntent = CameraxActivity.getStartIntent(context);
                                        takePictureIntent.putExtra("lens_facing", 1);
                                    }
                                    // Both kinds of capture start through the same launcher, so
                                    // one result callback receives either.
                                    cameraLauncher.launch(takePictureIntent);
                                } else {
                                    AppUtils.showToast(context, context.getString(2131886788));
                                }
                            } else {
                                AppUtils.showToast(context, "Permission needed");
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(this::onCameraPermissionErrorLegacy).check();
        }
    }

    /**
     * Previews a remote attachment. The dialog title is the checklist name and the question
     * description joined by " - ", and the attachment string itself is passed as the source.
     */
    private void openAttachmentLink(SIKAChecklistItem item, View view) {
        DialogFactory.showFilePreviewDialog(activity, item.getChecklistName() + " - " + item.getQuestionDescription(), true, item.getAttachment());
    }

    /**
     * Same preview for a local file. String.valueOf on a File gives its path, and that path is
     * what the dialog receives.
     */
    private void openAttachmentFile(SIKAChecklistItem item, java.io.File attachmentFile, View view) {
        DialogFactory.showFilePreviewDialog(activity, item.getChecklistName() + " - " + item.getQuestionDescription(), true, String.valueOf(attachmentFile));
    }

    /**
     * Opens a text dialog prefilled with the current text value, which must be non-null because
     * equals is called on it. A submit goes to TextInputListener, which stores the trimmed input.
     */
    private void showTextInput(SIKAChecklistItem item, View view) {
        DialogFactory.showInputDialog(
                activity, item.getQuestionTitle(), item.getQuestionDescription(),
                !item.getTextValue().equals("") ? item.getTextValue() : "",
                InputType.TYPE_CLASS_TEXT,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel),
                new TextInputListener(this, item)
        );
    }

    /**
     * The decimal dialog uses the plain text input type, so the keyboard does not limit entry to
     * digits, and whatever is typed is stored after trimming.
     */
    private void showDecimalInput(SIKAChecklistItem item, View view) {
        DialogFactory.showInputDialog(
                activity, item.getQuestionTitle(), item.getQuestionDescription(),
                !item.getDecimalValue().equals("") ? item.getDecimalValue() : "",
                InputType.TYPE_CLASS_TEXT,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel),
                new DecimalInputListener(this, item)
        );
    }

    /**
     * TYPE_CLASS_NUMBER without flags offers a digits-only keyboard, with no sign or decimal
     * point. The trimmed text becomes the number value.
     */
    private void showNumberInput(SIKAChecklistItem item, View view) {
        DialogFactory.showInputDialog(
                activity, item.getQuestionTitle(), item.getQuestionDescription(),
                !item.getNumberValue().equals("") ? item.getNumberValue() : "",
                InputType.TYPE_CLASS_NUMBER,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel),
                new NumberInputListener(this, item)
        );
    }

    /**
     * Shows or hides each section by the item's flags and wires each visible section's tap by the
     * item's status. Status is switched on as a String, so a null status throws
     * NullPointerException. Values are written into views only when non-empty, so an empty value
     * leaves the view's existing text in place.
     */
    @Override
    public void onBindViewHolder(net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAAdapter.DetailSIKAViewHolder holder, int position) {
        SIKAChecklistItem item = items.get(position);

        // Attachment section. A non-empty attachment also shows a thumbnail, the coordinates, and
        // the question title as both name and description.
        if (item.getAttachmentFlag() != 0) {
            holder.attachment_layout.setVisibility(View.VISIBLE);
            holder.attachment_title.setText(item.getQuestionTitle());

            // file attachment
            if (!item.getAttachment().equals("")) {
                holder.attachment_view_layout.setVisibility(View.VISIBLE);

                String checklistName = item.getChecklistName().replaceAll("-", "_");
                // The folder name is "<checklistId>_<name with dashes as underscores>". For
                // example, id 12 and name "A-B" give "12_A_B".
                String checklistPath = item.getChecklistId() + "_" + checklistName;
                java.io.File attachmentFile;
                // On Android 10 (Q) and later, the app files directory is tried first. If the file
                // is not there, the Download folder under external storage is used, or under the
                // files directory when storage is not mounted, with no second existence check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    attachmentFile = new java.io.File(activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + checklistOwner + File.separator + "SafetyChecklist" + File.separator + checklistPath + File.separator, item.getAttachment());
                    if (!fileExists(attachmentFile)) {
                        java.io.File dir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                        attachmentFile = new java.io.File(dir.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + checklistOwner + File.separator + "SafetyChecklist" + File.separator + checklistPath + File.separator, item.getAttachment());
                    }
                } else {
                    // Older releases look only under external storage, or under the files
                    // directory when it is not mounted, with no Download segment.
                    java.io.File dir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                    attachmentFile = new java.io.File(dir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + checklistOwner + File.separator + "SafetyChecklist" + File.separator + checklistPath + File.separator, item.getAttachment());
                }

                // Any attachment string containing "http" is treated as a URL and loaded directly;
                // the file path computed above is then not used.
                if (item.getAttachment().contains("http")) {
                    Glide.with(context)
                            .load(item.getAttachment())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);
                    holder.attachment_view.setOnClickListener(view -> openAttachmentLink(item, view));
                } else {
                    Glide.with(context)
                            .load(attachmentFile)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);
                    // Copied into an effectively final local because attachmentFile is reassigned
                    // above and so cannot be captured by the lambda.
                    java.io.File previewFile = attachmentFile;
                    holder.attachment_view.setOnClickListener(view -> openAttachmentFile(item, previewFile, view));
                }

                holder.attachment_name.setText(item.getQuestionTitle());
                holder.attachment_coordinate.setText(item.getLatitude() + ", " + item.getLongitude());
                holder.attachment_desc.setText(item.getQuestionTitle());
            } else {
                holder.attachment_view_layout.setVisibility(View.GONE);
            }

            // Only "Task Created" gives the field and the icon a camera action. Finished or
            // approved items show a notice, and any other status shows the locked notice. The icon
            // gets a listener only in the first case.
            switch (item.getStatus()) {
                case "Task Created":
                    holder.is_attachment_icon.setOnClickListener(view -> onAttachmentIconCameraClick(item, view));
                    holder.is_attachment.setOnClickListener(view -> onAttachmentRowCameraClick(item, view));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    holder.is_attachment.setOnClickListener(this::showAttachmentNotice);
                    break;
                default:
                    holder.is_attachment.setOnClickListener(this::showAttachmentLockedNotice);
                    break;
            }
        } else {
            holder.attachment_layout.setVisibility(View.GONE);
        }

        // Date section. The stored value is shown through DateUtils, and the picker is offered
        // only to "Task Created" items.
        if (item.getDateFlag() != 0) {
            holder.date_layout.setVisibility(View.VISIBLE);
            holder.date_title.setText(item.getQuestionTitle());
            if (!item.getDateValue().equals("")) {
                // A value without ":" is taken as date-only and given midnight before conversion,
                // so a "yyyy-MM-dd" value is passed on as "yyyy-MM-dd 00:00:00". Values that
                // already contain a time pass as they are.
                if (!item.getDateValue().contains(":")) {
                    String checkDate = DateUtils.dateTimeToLongDate(item.getDateValue() + " 00:00:00");
                    holder.is_date.setText(checkDate);
                } else {
                    String checkDate = DateUtils.dateTimeToLongDate(item.getDateValue());
                    holder.is_date.setText(checkDate);
                }
            }

            switch (item.getStatus()) {
                case "Task Created":
                    holder.is_date.setOnClickListener(view -> showDatePicker(item, view));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    holder.is_date.setOnClickListener(this::showDateNotice);
                    break;
                default:
                    holder.is_date.setOnClickListener(this::showDateLockedNotice);
                    break;
            }
        } else {
            holder.date_layout.setVisibility(View.GONE);
        }

        // The text section is hidden whenever predefinedFlag is exactly 1, because the spinner and
        // the engineer field also read and write the text value. Other non-zero predefined values
        // still show it.
        if (item.getTextFlag() != 0 && item.getPredefinedFlag() != 1) {
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(item.getQuestionTitle());
            if (!item.getTextValue().equals("")) {
                holder.is_text.setText(item.getTextValue());
            }

            switch (item.getStatus()) {
                case "Task Created":
                    holder.is_text.setOnClickListener(view -> showTextInput(item, view));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    holder.is_text.setOnClickListener(this::showTextNotice);
                    break;
                default:
                    holder.is_text.setOnClickListener(this::showTextLockedNotice);
                    break;
            }
        } else {
            holder.text_layout.setVisibility(View.GONE);
        }

        // Decimal section, wired the same way as the text section, but with the decimal value and
        // its own dialog.
        if (item.getDecimalFlag() != 0) {
            holder.decimal_layout.setVisibility(View.VISIBLE);
            holder.decimal_title.setText(item.getQuestionTitle());
            if (!item.getDecimalValue().equals("")) {
                holder.is_decimal.setText(item.getDecimalValue());
            }

            switch (item.getStatus()) {
                case "Task Created":
                    holder.is_decimal.setOnClickListener(view -> showDecimalInput(item, view));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    holder.is_decimal.setOnClickListener(this::showDecimalNotice);
                    break;
                default:
                    holder.is_decimal.setOnClickListener(this::showDecimalLockedNotice);
                    break;
            }
        } else {
            holder.decimal_layout.setVisibility(View.GONE);
        }

        // Number section, wired the same way, with the number value and the numeric dialog.
        if (item.getNumberFlag() != 0) {
            holder.number_layout.setVisibility(View.VISIBLE);
            holder.number_title.setText(item.getQuestionTitle());
            if (!item.getNumberValue().equals("")) {
                holder.is_number.setText(item.getNumberValue());
            }

            switch (item.getStatus()) {
                case "Task Created":
                    holder.is_number.setOnClickListener(view -> showNumberInput(item, view));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    holder.is_number.setOnClickListener(this::showNumberNotice);
                    break;
                default:
                    holder.is_number.setOnClickListener(this::showNumberLockedNotice);
                    break;
            }
        } else {
            holder.number_layout.setVisibility(View.GONE);
        }

        // A predefined question shows either the engineer field, when engineerFlag is non-zero, or
        // the spinner. Both use the text value as their answer.
        if (item.getPredefinedFlag() != 0) {
            if (item.getEngineerFlag() != 0) {
                holder.predefined_layout.setVisibility(View.GONE);
                holder.engineer_layout.setVisibility(View.VISIBLE);
                holder.engineer_title.setText(item.getQuestionTitle());
                if (!item.getTextValue().equalsIgnoreCase("")) {
                    holder.is_engineer.setText(item.getTextValue());
                }

                // Unlike the other sections, an empty status also counts as editable here and for
                // the spinner.
                switch (item.getStatus()) {
                    case "":
                    case "Task Created":
                        // A tap passes the item to itemUpdater rather than opening an input here.
                        holder.is_engineer.setOnClickListener(view -> saveItem(item, view));
                        break;
                    case "Finish":
                    case "Finished":
                    case "TL/Coord Approved":
                        holder.is_engineer.setOnClickListener(this::showEngineerNotice);
                        break;
                    default:
                        holder.is_engineer.setOnClickListener(this::showEngineerLockedNotice);
                        break;
                }
            } else {
                holder.engineer_layout.setVisibility(View.GONE);
                holder.predefined_layout.setVisibility(View.VISIBLE);
                holder.predefined_title.setText(item.getQuestionTitle());

                // With no options, the spinner gets no adapter and no listener, whatever the
                // status.
                if (options.size() > 0) {
                    //populate spinner
                    List<ApprovedRequest> data = new ArrayList<>(options.size() + 1);
                    // Entry 0 is a header built from literal values. It shifts every real option
                    // down by one, so the listener reads positions in data, not in options.
                    data.add(0, new ApprovedRequest("HSE", 0, 0, "", "-", ""));
                    // Only options whose question id equals the item's are kept. The spinner
                    // adapter is rebuilt and set after each match, so after the loop it holds the
                    // header plus every match, in list order.
                    for (ApprovedRequest option : options) {
                        if (option.getQuestionId() == item.getQuestionId()) {
                            data.add(option.getQuestionId() == item.getQuestionId() ? option : null);

                            ArrayAdapter<ApprovedRequest> ARAdapter = new ArrayAdapter<>(
                                    Objects.requireNonNull(activity),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    data
                            );

                            holder.is_predefined.setAdapter(ARAdapter);
                            if (!item.getTextValue().equals("")) {
                                // Selects the entry whose value equals the stored text value. The
                                // loop does not stop at a match, so if several entries match, the
                                // last one wins.
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getValue().equals(item.getTextValue())) {
                                        holder.is_predefined.setSelection(i);
                                    }
                                }
                            }
                        }
                    }

                    switch (item.getStatus()) {
                        case "":
                        case "Task Created":
                            // Held in a one-element array so the anonymous listener can change it.
                            // A new flag is made on every bind, so each rebind swallows one more
                            // selection event.
                            boolean[] firstSelect = {true};
                            holder.is_predefined.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // skip the selection fired when the spinner is first set up
                                    if (firstSelect[0]) {
                                        firstSelect[0] = false;
                                        return;
                                    }
                                    // After 100 ms, the chosen entry's value goes into the text
                                    // value. Choosing the header at position 0 posts the header's
                                    // own value.
                                    handler.postDelayed(() -> {
                                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                                                item.getQuestionId(),
                                                item.getChecklistId(),
                                                item.getChecklistRef(),
                                                item.getChecklistName(),
                                                item.getQuestionTitle(),
                                                item.getQuestionDescription(),
                                                item.getTextFlag(),
                                                item.getTextSetting(),
                                                data.get(position).getValue(),
                                                item.getNumberFlag(),
                                                item.getNumberSetting(),
                                                item.getNumberValue(),
                                                item.getDecimalFlag(),
                                                item.getDecimalSetting(),
                                                item.getDecimalValue(),
                                                item.getDateFlag(),
                                                item.getDateSetting(),
                                                item.getDateValue(),
                                                item.getBoolFlag(),
                                                item.getBoolSetting(),
                                                item.getBoolValue(),
                                                item.getAttachmentFlag(),
                                                item.getAttachmentSetting(),
                                                item.getAttachment(),
                                                1,
                                                0,
                                                0,
                                                0,
                                                item.getPredefinedFlag(),
                                                item.getStatus(),
                                                item.getStatusDetail(),
                                                item.getLatitude(),
                                                item.getLongitude(),
                                                item.getEngineerSetting(),
                                                item.getEngineerFlag()
                                        ));
                                    }, 100);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            break;
                        case "Finish":
                        case "Finished":
                        case "TL/Coord Approved":
                            // a Spinner rejects click listeners, so the notice is shown on touch
                            holder.is_predefined.setOnTouchListener((view, event) -> {
                                // The toast fires only on ACTION_UP, once per tap. Returning true
                                // consumes every event, so the spinner never opens.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    showPredefinedNotice(view);
                                }
                                return true;
                            });
                            break;
                        default:
                            holder.is_predefined.setOnTouchListener((view, event) -> {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    showPredefinedLockedNotice(view);
                                }
                                return true;
                            });
                            break;
                    }
                }
            }
        }

        // Bool section. The description text, the switch state and the labels all follow the
        // stored value.
        if (item.getBoolFlag() != 0) {
            holder.bool_layout.setVisibility(View.VISIBLE);
            holder.bool_title.setText(item.getQuestionTitle());

            // A non-zero stored value picks the "Sudah Ada" wording, and zero picks the "Tidak
            // Ada" wording.
            if (item.getBoolValue() != 0) {
                holder.bool_desc.setText("Status saat ini " + item.getQuestionTitle() + " Sudah Ada");
            } else {
                holder.bool_desc.setText("Status saat ini " + item.getQuestionTitle() + " Tidak Ada");
            }
            // Any non-zero stored value turns the switch on. The labels read "Ada" when on and
            // "Tidak" when off.
            holder.is_bool.setOn(item.getBoolValue() != 0 ? true : false);
            holder.is_bool.setLabelOn("Ada");
            holder.is_bool.setLabelOff("Tidak");

            switch (item.getStatus()) {
                case "Task Created":
                    // Toggling posts the new state through postBoolValue after 100 ms. Other
                    // statuses get a click listener instead, and the toggle listener stays unset.
                    holder.is_bool.setOnToggledListener((toggleableView, isOn) ->
                            onBoolToggled(item, toggleableView, isOn));
                    break;
                case "Finish":
                case "Finished":
                case "TL/Coord Approved":
                    holder.is_bool.setOnClickListener(this::showBoolNotice);
                    break;
                default:
                    holder.is_bool.setOnClickListener(this::showBoolLockedNotice);
                    break;
            }
        } else {
            holder.bool_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Every view type inflates the same row layout. attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    @Override
    public net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAAdapter.DetailSIKAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_sika, parent, false);
        return new DetailSIKAViewHolder(itemLayoutView);
    }

    /**
     * Defers the sticky post by 100 ms on the main handler, so it runs after the toggle callback
     * returns.
     */
    private void onBoolToggled(SIKAChecklistItem item, ToggleableView toggleableView, boolean isOn) {
        handler.postDelayed(
                () -> postBoolValue(item, isOn),
                100
        );
    }

    /**
     * The attachment field and its icon both lead to the same permission and camera flow.
     */
    private void onAttachmentRowCameraClick(SIKAChecklistItem item, View view) {
        requestCameraPermission(item);
    }

    private void onAttachmentIconCameraClick(SIKAChecklistItem item, View view) {
        requestCameraPermission(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finished or approved attachments get their own notice string. The other sections share one
     * notice string for that case.
     */
    private void showAttachmentNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887771));
    }

    /**
     * Every section's locked notice uses the same string resource.
     */
    private void showAttachmentLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showDateNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showDateLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showTextNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showTextLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showDecimalNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showDecimalLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showNumberNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showNumberLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showPredefinedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showPredefinedLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showEngineerNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showEngineerLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    private void showBoolNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887773));
    }

    private void showBoolLockedNotice(View view) {
        AppUtils.showToast(context, context.getString(2131887785));
    }

    /**
     * Dexter reports errors in the request itself here. A plain denial is handled in
     * onPermissionsChecked and shows "Permission needed" instead.
     */
    private void onCameraPermissionError(DexterError dexterError) {
        AppUtils.showToast(context, "Permission denied");
    }

    private void onCameraPermissionErrorLegacy(DexterError dexterError) {
        AppUtils.showToast(context, "Permission denied");
    }

    /**
     * Ids are just positions, so an item that moves in the list takes a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the position it
     * was created for. Text left in place on empty values therefore comes from the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Null-safe existence check, used for the attachment fallback on Android 10 and later.
     */
    private boolean fileExists(java.io.File file) {
        return null != file && file.exists();
    }

    /**
     * Row holder whose fields are filled by id in the generated binding class. Field names and
     * types must match that class.
     */
    static class DetailSIKAViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attachment_layout)
        LinearLayout attachment_layout;
        @BindView(R.id.attachment_title)
        TextView attachment_title;
        @BindView(R.id.is_attachment_icon)
        LinearLayout is_attachment_icon;
        @BindView(R.id.is_attachment)
        EditText is_attachment;
        @BindView(R.id.attachment_view_layout)
        LinearLayout attachment_view_layout;
        @BindView(R.id.attachment_view)
        ImageView attachment_view;
        @BindView(R.id.attachment_name)
        TextView attachment_name;
        @BindView(R.id.attachment_coordinate)
        TextView attachment_coordinate;
        @BindView(R.id.attachment_desc)
        TextView attachment_desc;
        @BindView(R.id.date_layout)
        LinearLayout date_layout;
        @BindView(R.id.date_title)
        TextView date_title;
        @BindView(R.id.is_date)
        EditText is_date;
        @BindView(R.id.text_layout)
        LinearLayout text_layout;
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.is_text)
        EditText is_text;
        @BindView(R.id.decimal_layout)
        LinearLayout decimal_layout;
        @BindView(R.id.decimal_title)
        TextView decimal_title;
        @BindView(R.id.is_decimal)
        EditText is_decimal;
        @BindView(R.id.number_layout)
        LinearLayout number_layout;
        @BindView(R.id.number_title)
        TextView number_title;
        @BindView(R.id.is_number)
        EditText is_number;
        @BindView(R.id.predefined_layout)
        LinearLayout predefined_layout;
        @BindView(R.id.predefined_title)
        TextView predefined_title;
        @BindView(R.id.is_predefined)
        Spinner is_predefined;
        @BindView(R.id.engineer_layout)
        LinearLayout engineer_layout;
        @BindView(R.id.engineer_title)
        TextView engineer_title;
        @BindView(R.id.is_engineer)
        EditText is_engineer;
        @BindView(R.id.bool_layout)
        LinearLayout bool_layout;
        @BindView(R.id.bool_title)
        TextView bool_title;
        @BindView(R.id.bool_desc)
        TextView bool_desc;
        @BindView(R.id.is_bool)
        LabeledSwitch is_bool;

        public DetailSIKAViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding's constructor. Every listed view must exist in
            // item_detail_sika, or the bind throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the text dialog. It keeps the adapter to reach its main handler and the item to
     * copy from. Cancel and dismiss post nothing, so the stored value stays as it was.
     */
    static class TextInputListener implements InputDialogListener {
        final DetailSIKAAdapter adapter;
        final SIKAChecklistItem item;

        TextInputListener(DetailSIKAAdapter adapter, SIKAChecklistItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onSubmit(EditText editText) {
            // The EditText is read when the delayed task runs, 100 ms later, not at the moment of
            // submit.
            adapter.handler.postDelayed(() -> postTextValue(item, editText), 100);
        }

        /**
         * Stores the trimmed input as the text value. For example, "  ok " becomes "ok", and an
         * all-blank entry becomes an empty string.
         */
        private static void postTextValue(SIKAChecklistItem item, EditText editText) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                    item.getQuestionId(),
                    item.getChecklistId(),
                    item.getChecklistRef(),
                    item.getChecklistName(),
                    item.getQuestionTitle(),
                    item.getQuestionDescription(),
                    item.getTextFlag(),
                    item.getTextSetting(),
                    editText.getText().toString().trim(),
                    item.getNumberFlag(),
                    item.getNumberSetting(),
                    item.getNumberValue(),
                    item.getDecimalFlag(),
                    item.getDecimalSetting(),
                    item.getDecimalValue(),
                    item.getDateFlag(),
                    item.getDateSetting(),
                    item.getDateValue(),
                    item.getBoolFlag(),
                    item.getBoolSetting(),
                    item.getBoolValue(),
                    item.getAttachmentFlag(),
                    item.getAttachmentSetting(),
                    item.getAttachment(),
                    1,
                    0,
                    0,
                    0,
                    item.getPredefinedFlag(),
                    item.getStatus(),
                    item.getStatusDetail(),
                    item.getLatitude(),
                    item.getLongitude(),
                    item.getEngineerSetting(),
                    item.getEngineerFlag()
            ));
        }
    }

    /**
     * Callback for the decimal dialog, built the same way as TextInputListener but writing the
     * decimal value.
     */
    static class DecimalInputListener implements InputDialogListener {
        final DetailSIKAAdapter adapter;
        final SIKAChecklistItem item;

        DecimalInputListener(DetailSIKAAdapter adapter, SIKAChecklistItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onSubmit(EditText editText) {
            adapter.handler.postDelayed(() -> postDecimalValue(item, editText), 100);
        }

        /**
         * The trimmed input replaces the decimal value only, and this method does no numeric check
         * on it.
         */
        private static void postDecimalValue(SIKAChecklistItem item, EditText editText) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                    item.getQuestionId(),
                    item.getChecklistId(),
                    item.getChecklistRef(),
                    item.getChecklistName(),
                    item.getQuestionTitle(),
                    item.getQuestionDescription(),
                    item.getTextFlag(),
                    item.getTextSetting(),
                    item.getTextValue(),
                    item.getNumberFlag(),
                    item.getNumberSetting(),
                    item.getNumberValue(),
                    item.getDecimalFlag(),
                    item.getDecimalSetting(),
                    editText.getText().toString().trim(),
                    item.getDateFlag(),
                    item.getDateSetting(),
                    item.getDateValue(),
                    item.getBoolFlag(),
                    item.getBoolSetting(),
                    item.getBoolValue(),
                    item.getAttachmentFlag(),
                    item.getAttachmentSetting(),
                    item.getAttachment(),
                    1,
                    0,
                    0,
                    0,
                    item.getPredefinedFlag(),
                    item.getStatus(),
                    item.getStatusDetail(),
                    item.getLatitude(),
                    item.getLongitude(),
                    item.getEngineerSetting(),
                    item.getEngineerFlag()
            ));
        }
    }

    /**
     * Callback for the number dialog, built the same way but writing the number value.
     */
    static class NumberInputListener implements InputDialogListener {
        final DetailSIKAAdapter adapter;
        final SIKAChecklistItem item;

        NumberInputListener(DetailSIKAAdapter adapter, SIKAChecklistItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onSubmit(EditText editText) {
            adapter.handler.postDelayed(() -> postNumberValue(item, editText), 100);
        }

        /**
         * The trimmed input replaces the number value only. The four ints after the attachment are
         * set to 1, 0, 0, 0, as in the other input posts.
         */
        private static void postNumberValue(SIKAChecklistItem item, EditText editText) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SIKAChecklistItem(
                    item.getQuestionId(),
                    item.getChecklistId(),
                    item.getChecklistRef(),
                    item.getChecklistName(),
                    item.getQuestionTitle(),
                    item.getQuestionDescription(),
                    item.getTextFlag(),
                    item.getTextSetting(),
                    item.getTextValue(),
                    item.getNumberFlag(),
                    item.getNumberSetting(),
                    editText.getText().toString().trim(),
                    item.getDecimalFlag(),
                    item.getDecimalSetting(),
                    item.getDecimalValue(),
                    item.getDateFlag(),
                    item.getDateSetting(),
                    item.getDateValue(),
                    item.getBoolFlag(),
                    item.getBoolSetting(),
                    item.getBoolValue(),
                    item.getAttachmentFlag(),
                    item.getAttachmentSetting(),
                    item.getAttachment(),
                    1,
                    0,
                    0,
                    0,
                    item.getPredefinedFlag(),
                    item.getStatus(),
                    item.getStatusDetail(),
                    item.getLatitude(),
                    item.getLongitude(),
                    item.getEngineerSetting(),
                    item.getEngineerFlag()
            ));
        }
    }
}
