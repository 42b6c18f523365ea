/*
 * Renders a list of clearance form fields, each an AttachmentItem whose type picks one visible
 * section of a shared row layout: attachment, timestamp, text or number. Rows whose item has edit
 * mode 1 open an editor on click, either a date picker, a text or number dialog, or a permission
 * check followed by a gallery or camera launch; other rows are greyed out with a dash hint. The
 * editors do not write items directly; they hand the key and new value to the ClearanceEditor
 * presenter, while updateValueByKey changes matching items in place and refreshes the list. Before
 * an attachment picker launches, a copy of the tapped item is posted as a sticky EventBus event.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance.detail;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.CameraSelector;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ClearanceEditor;
import app.callback2.InputDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.model2.AttachmentItem;

import app.util.DialogFactory;
import app.util.CurrencyFormatter;
import app.util.FileUtils;
import app.util.DateUtils;
import app.util.AppUtils;
import app.util.ThousandSeparatorWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

/**
 * Every row inflates the same layout; onBindViewHolder shows only the section whose name equals
 * the item's type, ignoring case.
 */
public class DetailClearanceAdapter extends RecyclerView.Adapter<DetailClearanceAdapter.DetailClearanceViewHolder> {

    /**
     * Held by reference, not copied: text defaults and updateValueByKey change these items in
     * place, so the caller's list sees the new values.
     */
    private final List<AttachmentItem> items;
    /**
     * Checked only after permissions are granted in pickAttachment; when false no picker opens.
     * Whether a row is clickable is decided separately by each item's edit mode.
     */
    private final boolean editable;
    /**
     * Package-private so the static listener classes can reach it through their adapter reference;
     * every editor saves through its saveValue.
     */
    final ClearanceEditor presenter;
    private final Context context;
    private final Activity activity;

    /**
     * Supplied by the caller, which handles the picked or captured image; this adapter only
     * launches them.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher;
    private final ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * Folder names used to build local attachment paths and passed to FileUtils when camera output
     * is prepared.
     */
    private final String userFolder;
    private final String sipFolder;

    /**
     * Defaults for text items with an empty value whose key is one of the three bank-related keys
     * checked in onBindViewHolder.
     */
    private final String bankAccountName;
    private final String bankName;
    private final String destinationAccountNumber;

    /**
     * Stores every argument as given, with no checks, so the launchers and folder names must be
     * usable before any attachment row is tapped.
     */
    public DetailClearanceAdapter(
            Activity activity,
            Context context,
            String userFolder,
            String sipFolder,
            String bankAccountName,
            String bankName,
            String destinationAccountNumber,
            List<AttachmentItem> items,
            boolean editable,
            ClearanceEditor presenter,
            final ActivityResultLauncher<Intent> cameraLauncher,
            final ActivityResultLauncher<Intent> galleryLauncher
    ) {
        this.activity = activity;
        this.context = context;
        this.userFolder = userFolder;
        this.sipFolder = sipFolder;
        this.bankAccountName = bankAccountName;
        this.bankName = bankName;
        this.destinationAccountNumber = destinationAccountNumber;
        this.items = items;
        this.editable = editable;
        this.presenter = presenter;

        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
    }

    @Override
    public DetailClearanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout carries all field sections at once; passing false for attachToRoot leaves
        // adding the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clearance_attachment, parent, false);
        return new DetailClearanceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DetailClearanceViewHolder holder, int position) {
        // Each section below is shown or hidden on its own; because types are compared for whole,
        // case-ignoring equality, at most one of the four sections is visible, and an item of any
        // other type shows none.
        final AttachmentItem item = items.get(position);

        if (item.getType().equalsIgnoreCase("attachment")) {
            holder.attachment_layout.setVisibility(View.VISIBLE);
            holder.attachment_title.setText(item.getLabel());

            // Show the preview only when an attachment has been set
            if (!item.getValue().equals("")) {
                holder.attachment_view_layout.setVisibility(View.VISIBLE);

                File f = null;
                // On Android 10 and up the file is looked for first in the app's private files
                // directory and, if absent, under Download on external storage; e.g. with
                // userFolder u1 and value a.jpg the first try is
                // <filesDir>/PTNWFiles/u1/SIP/a.jpg.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    f = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + userFolder + File.separator + "SIP" + File.separator, item.getValue());
                    if (!isFileExisting(f)) {
                        // Falls back to the private files directory when external storage is not
                        // mounted, so a path can still be built.
                        File file = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                        f = new File(file.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + userFolder + File.separator + "SIP" + File.separator, item.getValue());
                    }
                } else {
                    // Below Android 10 only one location is built, under the external storage
                    // root, with no existence check.
                    File file = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : activity.getFilesDir();
                    f = new File(file.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + userFolder + File.separator + "SIP" + File.separator, item.getValue());
                }
                // Any value containing http anywhere is treated as a remote URL and handed to
                // Glide as a string.
                if (item.getValue().contains("http")) {
                    Glide.with(context)
                            .load(item.getValue())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);
                    // Tapping the thumbnail opens a preview dialog pointed at the URL itself.
                    holder.attachment_view.setOnClickListener(view -> openRemoteAttachment(item, view));
                } else {
                    // Glide loads the resolved local file with the same circular crop and
                    // placeholder as remote images.
                    Glide.with(context)
                            .load(f)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);

                    // Copied into an effectively final variable because the lambda cannot capture
                    // f, which is reassigned above.
                    File finalF = f;
                    holder.attachment_view.setOnClickListener(view -> openLocalAttachment(item, finalF, view));
                }
                holder.attachment_name.setText(item.getLabel());
                // Coordinate and description are blanked on every bind; only the label is shown
                // beside the thumbnail.
                holder.attachment_coordinate.setText("");
                holder.attachment_desc.setText("");

            } else {
                holder.attachment_view_layout.setVisibility(View.GONE);
            }

            // Edit mode 1 is the only value that makes the row clickable, and both the icon and
            // the field start the permission check and picker; any other mode greys the card and
            // shows a dash hint.
            if (item.getEditMode() == 1) {
                holder.is_attachment_icon.setOnClickListener(view -> pickAttachment(item));
                holder.is_attachment.setOnClickListener(view -> pickAttachment(item));
            } else {
                holder.attachment_card.setCardBackgroundColor(holder.grey);
                holder.is_attachment.setHint("-");
            }
        } else {
            holder.attachment_layout.setVisibility(View.GONE);
        }

        if (item.getType().equalsIgnoreCase("timestamp")) {
            holder.date_layout.setVisibility(View.VISIBLE);
            holder.date_title.setText(item.getLabel());
            if (!item.getValue().equals("")) {
                // Values without a time part get midnight appended
                if (!item.getValue().contains(":")) {
                    String currentTimestamp = item.getValue() + " 00:00:00";
                    // Both branches pass a full date-time string to DateUtils.dateTimeToLongDate,
                    // which is why a date-only value is padded first.
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(currentTimestamp));
                } else {
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue()));
                }
            }

            if (item.getEditMode() == 1) {
                // Only the date is picked here; the chosen value goes to the presenter, not into
                // the item.
                holder.is_date.setOnClickListener(view -> showDatePicker(item, view));
            } else {
                holder.date_card.setCardBackgroundColor(holder.grey);
                holder.is_date.setHint("-");
            }
        } else {
            holder.date_layout.setVisibility(View.GONE);
        }

        if (item.getType().equalsIgnoreCase("text")) {
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(item.getLabel());
            // An empty text value is filled from the constructor's bank details by key; the item
            // itself is changed, so the filled value survives rebinding and becomes the editor's
            // default. Keys other than these three stay empty.
            if (item.getValue().equalsIgnoreCase("")) {
                switch (item.getKey()) {
                    case "nomer_rek_tujuan":
                        item.setValue(destinationAccountNumber);
                        break;
                    case "bank_name":
                        item.setValue(bankName);
                        break;
                    case "bank_account_name":
                        item.setValue(bankAccountName);
                        break;
                }
            }
            // An empty value leaves the field's text untouched so its hint shows.
            if (!item.getValue().equals("")) {
                holder.is_text.setText(item.getValue());
            }

            if (item.getEditMode() == 1) {
                holder.is_text.setOnClickListener(view -> showTextEditor(item, view));
            } else {
                holder.text_card.setCardBackgroundColor(holder.grey);
                holder.is_text.setHint("-");
            }
        } else {
            holder.text_layout.setVisibility(View.GONE);
        }

        // The decimal section is hidden for every row; no type handled here ever shows it.
        holder.decimal_layout.setVisibility(View.GONE);

        if (item.getType().equalsIgnoreCase("number")) {
            holder.number_layout.setVisibility(View.VISIBLE);
            holder.number_title.setText(item.getLabel());
            if (!item.getValue().equals("")) {
                // A row counts as money when its label contains Nominal with a capital N or its
                // key contains nominal in lower case, both case-sensitive; its value is prefixed
                // with IDR and formatted by CurrencyFormatter, except the exact string 0, which is
                // shown bare. Other numbers appear as stored.
                if (item.getLabel().contains("Nominal") || item.getKey().contains("nominal")) {
                    if (item.getValue() != null) {
                        if (!item.getValue().equalsIgnoreCase("0")) {
                            holder.is_number.setText("IDR " + CurrencyFormatter.formatCurrency(item.getValue()));
                        } else {
                            holder.is_number.setText("0");
                        }
                    } else {
                        holder.is_number.setText("0");
                    }
                } else {
                    holder.is_number.setText(item.getValue());
                }
            }

            if (item.getEditMode() == 1) {
                holder.is_number.setOnClickListener(view -> showNumberEditor(item, view));
            } else {
                holder.number_card.setCardBackgroundColor(holder.grey);
                holder.is_number.setHint("-");
            }
        } else {
            holder.number_layout.setVisibility(View.GONE);
        }

        // Predefined and boolean sections are likewise hidden for every row.
        holder.predefined_layout.setVisibility(View.GONE);

        holder.bool_layout.setVisibility(View.GONE);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot, not the item, if the list is
        // reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position that created it, and visibility, colors or listeners set
        // for one item never carry over to another.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one row; the fields are filled when the constructor binds this holder to
     * its view.
     */
    static class DetailClearanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attachment_layout)
        LinearLayout attachment_layout;
        @BindView(R.id.attachment_title)
        TextView attachment_title;
        @BindView(R.id.attachment_card)
        CardView attachment_card;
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
        @BindView(R.id.date_card)
        CardView date_card;
        @BindView(R.id.is_date)
        EditText is_date;
        @BindView(R.id.text_layout)
        LinearLayout text_layout;
        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.text_card)
        CardView text_card;
        @BindView(R.id.is_text)
        EditText is_text;

        @BindView(R.id.decimal_layout)
        LinearLayout decimal_layout;
        @BindView(R.id.number_layout)
        LinearLayout number_layout;
        @BindView(R.id.number_title)
        TextView number_title;
        @BindView(R.id.number_card)
        CardView number_card;
        @BindView(R.id.is_number)
        EditText is_number;
        @BindView(R.id.predefined_layout)
        LinearLayout predefined_layout;
        @BindView(R.id.bool_layout)
        LinearLayout bool_layout;

        /**
         * Card background used for rows whose edit mode is not 1.
         */
        @BindColor(R.color.bg_grey)
        int grey;

        public DetailClearanceViewHolder(View view) {
            super(view);
            // Runs after super so every field is set before onBindViewHolder touches it; a layout
            // missing a bound id fails here.
            ButterKnife.bind(this, view);
        }
    }

    // Sets the value of every item with the given key and refreshes the list
    public void updateValueByKey(String key, String value) {
        // Keys match ignoring case and every match is updated, so duplicate keys all receive the
        // value; the list is refreshed once per match and not at all when nothing matches.
        for (AttachmentItem item : items) {
            if (item.getKey().equalsIgnoreCase(key)) {
                item.setValue(value);
                notifyDataSetChanged();
            }
        }
    }

    // Check if the file is existing or not
    private boolean isFileExisting(File file) {
        // A null file counts as missing instead of throwing.
        return file != null && file.exists();
    }

    private void openRemoteAttachment(final AttachmentItem item, final View view) {
        // The item's value, the remote URL, is passed as the preview source.
        DialogFactory.showFilePreviewDialog(activity, item.getLabel(), true, item.getValue());
    }

    private void openLocalAttachment(final AttachmentItem item, final File file, final View view) {
        // String.valueOf on a File gives its path, which here is built from an absolute directory.
        DialogFactory.showFilePreviewDialog(activity, item.getLabel(), true, String.valueOf(file));
    }

    private void showDatePicker(final AttachmentItem item, final View view) {
        // Seeded with the current moment, which sets the dialog's first shown date and also
        // supplies the time of day in the saved value.
        final Calendar cal = Calendar.getInstance();

        // Only year, month and day are replaced, so hours, minutes and seconds stay those from
        // when the picker opened; the picker's month is zero-based like Calendar's, so it is
        // stored unchanged.
        final DatePickerDialog.OnDateSetListener date = (picker, year, month, day) -> {
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DATE, day);

            String dateTime = DateUtils.formatCalendar(cal, "yyyy-MM-dd HH:mm:ss");
            // The result goes to the presenter under the item's key; neither the item nor the row
            // is changed here.
            presenter.saveValue(item.getKey(), dateTime);
        };

        new DatePickerDialog(
                context, date,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Static, so it holds only the adapter and item it was given; saved text reaches the presenter
     * through that adapter reference.
     */
    private static class DetailTextListener implements InputDialogListener {
        final DetailClearanceAdapter adapter;
        final AttachmentItem item;

        DetailTextListener(DetailClearanceAdapter detailClearanceAdapter, AttachmentItem item) {
            adapter = detailClearanceAdapter;
            this.item = item;
        }


        @Override
        public void onCancel() {
            /* Unused */
        }

        @Override
        public void onReset() {
            /* Unused */
        }

        @Override
        public void onSave(EditText editText) {
            // The input is trimmed before saving, so surrounding spaces never reach the presenter.
            adapter.presenter.saveValue(item.getKey(), editText.getText().toString().trim());
        }
    }

    private void showTextEditor(final AttachmentItem item, final View view) {
        // The dialog opens prefilled with the current value, or empty when there is none.
        final String defaultValue = !item.getValue().equals("") ? item.getValue() : "";
        DialogFactory.showInputDialog(
                activity, item.getLabel(), context.getString(R.string.dialog_hint_text),
                defaultValue, InputType.TYPE_CLASS_TEXT,
                false,
                context.getString(R.string.button_text_submit),
                context.getString(R.string.label_cancel),
                new DetailTextListener(this, item)
        );
    }

    /**
     * Same shape as the text listener, but the saved value is passed through
     * ThousandSeparatorWatcher.stripDots instead of being trimmed.
     */
    private static class DetailNumberListener implements InputDialogListener {
        final DetailClearanceAdapter adapter;
        final AttachmentItem item;

        DetailNumberListener(DetailClearanceAdapter detailClearanceAdapter, AttachmentItem item) {
            adapter = detailClearanceAdapter;
            this.item = item;
        }


        @Override
        public void onCancel() {
            /* Unused */
        }

        @Override
        public void onReset() {
            /* Unused */
        }

        @Override
        public void onSave(EditText editText) {
            adapter.presenter.saveValue(item.getKey(), ThousandSeparatorWatcher.stripDots(editText.getText().toString()));
        }
    }

    private void showNumberEditor(final AttachmentItem item, final View view) {
        final String defaultValue = !item.getValue().equals("") ? item.getValue() : "";
        // The boolean after the input type uses the same Nominal/nominal test as the IDR display
        // in onBindViewHolder.
        DialogFactory.showMultilineInputDialog(
                activity, item.getLabel(), context.getString(R.string.dialog_label_number),
                defaultValue,
                InputType.TYPE_CLASS_NUMBER,
                item.getLabel().contains("Nominal") || item.getKey().contains("nominal"),
                false,
                context.getString(R.string.button_text_submit),
                context.getString(R.string.label_cancel),
                new DetailNumberListener(
                        this, item
                )
        );
    }

    /**
     * Location and camera are always requested. Storage depends on SDK: 29–32 asks for
     * READ_EXTERNAL_STORAGE, and 33 and up asks for READ_MEDIA_IMAGES. Below 29 it asks for both
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
     */
    private void pickAttachment(final AttachmentItem item) {
        // e.g. on SDK 30 the list ends with four permissions (two location, camera,
        // READ_EXTERNAL_STORAGE), on SDK 28 with five, and on SDK 33 with four ending in
        // READ_MEDIA_IMAGES.
        final List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
        needed.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        needed.add(Manifest.permission.CAMERA);
        switch (Build.VERSION.SDK_INT) {
            // Arrow cases do not fall through, so exactly one storage branch runs for each SDK
            // level.
            case Build.VERSION_CODES.Q, Build.VERSION_CODES.R, Build.VERSION_CODES.S, Build.VERSION_CODES.S_V2 -> {
                needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            case Build.VERSION_CODES.TIRAMISU, Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                needed.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            default -> {
                // The default case covers both ends: levels above UPSIDE_DOWN_CAKE follow the
                // media-images rule, and anything below Q gets both legacy storage permissions.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    needed.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }

        Dexter
                .withContext(context)
                .withPermissions(needed)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Every requested permission must be granted; a single denial, including a
                        // permanent one, ends in a toast with no retry.
                        if (report.areAllPermissionsGranted()) {
                            // editable is checked only after permissions, so a read-only adapter
                            // still triggers the permission prompt before showing
                            // msg_no_permission.
                            if (editable) {
                                // The copy has an empty value and edit mode 1 but keeps the key,
                                // label, type and image-only flag of the tapped item.
                                final AttachmentItem attachmentItem = new AttachmentItem(
                                        item.getKey(),
                                        item.getLabel(),
                                        item.getType(),
                                        "",
                                        item.isImageOnly(),
                                        1
                                );

                                // Posted sticky before launching, so the event stays stored and
                                // reaches a subscriber that registers later, such as after the
                                // picker returns; each tap replaces the previously stored
                                // AttachmentItem.
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(attachmentItem);
                                // Image-only items go to the gallery; all others go to a camera.
                                if (item.isImageOnly()) {
                                    Intent gallery;
                                    // The content URI follows storage state, switching to internal
                                    // when external storage is not mounted.
                                    if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                                        gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    } else {
                                        gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                                    }
                                    // After setType and setAction the launched request is
                                    // ACTION_GET_CONTENT for any image type.
                                    gallery.setType("image/*");
                                    gallery.setAction(Intent.ACTION_GET_CONTENT);
                                    gallery.putExtra("return-data", true);
                                    gallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    galleryLauncher.launch(gallery);
                                } else {
                                    // Android 10 and up use CameraxActivity with the back lens,
                                    // after the attachment folder has been created.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        FileUtils.createAttachmentFolder(context, userFolder, sipFolder);
                                        Intent intent = CameraxActivity.getStartIntent(activity);
                                        intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                                        cameraLauncher.launch(intent);
                                    } else {
                                        Uri imageUri;
                                        Intent camera;
                                        // Up to Android 7.0 the system camera writes straight to a
                                        // URI from FileUtils.createImageUri.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            imageUri = FileUtils.createImageUri(context, userFolder, sipFolder);

                                            // User StrictMode to allow URI sharing between apps
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            // A VmPolicy built with nothing enabled replaces the
                                            // process-wide policy, so StrictMode stops checking
                                            // VM-level events such as passing this URI to another
                                            // app.
                                            StrictMode.setVmPolicy(builder.build());

                                            camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            camera.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        } else {
                                            // Android 7.1 through 9 take the same CameraxActivity
                                            // path as Android 10 and up.
                                            FileUtils.createAttachmentFolder(context, userFolder, sipFolder);
                                            camera = CameraxActivity.getStartIntent(activity);
                                            camera.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                                        }

                                        cameraLauncher.launch(camera);
                                    }
                                }
                            } else {
                                AppUtils.showToast(context, context.getString(R.string.msg_no_permission));
                            }
                        } else {
                            AppUtils.showToast(context, "Permission needed");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionError)
                .check();
    }

    /**
     * Reached when Dexter reports an error instead of a result; the error detail is not shown to
     * the user.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(context, "Permission denied");
    }
}
