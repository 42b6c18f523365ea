/*
 * Renders a list of AttachmentItem form fields in a RecyclerView, one card per item, showing only
 * the card that matches the item's type: attachment, timestamp, text or number. Each bind makes
 * the matching layout visible, hides the others, fills in the current value and, when the item's
 * mode is 1, wires a click that opens a dialog, a date picker or an attachment flow. Dialog
 * listeners and the date picker hand key and value to the shared valueStore, and updateValue
 * writes a value into matching items and redraws. Attachment clicks first request location, camera
 * and storage permissions, then post the item as a sticky event and launch the gallery or camera
 * through launchers supplied by the caller.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ClearanceEditor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.model2.AttachmentItem;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

/**
 * The user, name, bank and account strings are used only to prefill empty text fields by key;
 * username also forms the attachment folder paths, and sipId is only passed to FileUtils when
 * preparing camera output.
 */
public class DetailAdvanceAdapter extends RecyclerView.Adapter<DetailAdvanceAdapter.DetailAdvanceViewHolder> {

    /**
     * Kept as the caller's own list, not a copy: updateValue and the text prefill change items in
     * place, so the caller sees those changes.
     */
    private final List<AttachmentItem> items;
    /**
     * Checked only after all permissions are granted; false shows a toast instead of opening the
     * gallery or camera. Whether a field is tappable at all is decided separately by the item's
     * mode.
     */
    private final boolean editable;
    private final ActivityResultLauncher<Intent> cameraLauncher;
    private final ActivityResultLauncher<Intent> galleryLauncher;
    private final String username;
    private final String name;
    private final String sipId;
    private final String bankName;
    private final String accountNumber;
    /**
     * activity supplies the files directory, the dialogs and the CameraX start intent; context
     * serves Glide, string lookup, Dexter, toasts and the date picker.
     */
    private final Activity activity;
    private final Context context;
    /**
     * Package-visible so the dialog listener classes in this package can hand confirmed values to
     * it.
     */
    final ClearanceEditor valueStore;

    public DetailAdvanceAdapter(Activity activity, Context context, String name,
                                String username, String sipId, String bankName,
                                String accountNumber, List<AttachmentItem> itemList,
                                boolean editable, ClearanceEditor valueStore,
                                ActivityResultLauncher<Intent> cameraLauncher, ActivityResultLauncher<Intent> galleryLauncher) {
        this.activity = activity;
        this.context = context;
        this.name = name;
        this.username = username;
        this.sipId = sipId;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.items = itemList;
        this.editable = editable;
        this.valueStore = valueStore;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
    }

    @Override
    public DetailAdvanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout holds every card type; onBindViewHolder shows the card matching the item and
        // hides the rest.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_safety, parent, false);
        return new DetailAdvanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailAdvanceViewHolder holder, int pos) {
        // getType and getValue are dereferenced directly, so both must be non-null; an empty value
        // means nothing has been entered. Each type block has an else that hides its card, so
        // exactly one of the four cards is visible for a known type and none for any other type.
        AttachmentItem item = items.get(pos);

        // ATTACHMENT
        if (item.getType().equalsIgnoreCase("attachment")) {
            holder.attachment_layout.setVisibility(View.VISIBLE);
            holder.attachment_title.setText(item.getTitle());
            // Without a value the nested preview card stays hidden, leaving only the title and the
            // input field.
            if (!item.getValue().equals("")) {
                holder.attachment_view_layout.setVisibility(View.VISIBLE);
                File file;
                // The local path is built even for http values, though it is used only when the
                // value is not a URL. From API 29 the app's files directory is tried first, e.g.
                // username u1 and value a.jpg give <filesDir>/PTNWFiles/u1/SIP/a.jpg; if that file
                // is absent, the same tail under Download is used. Below API 29 the tail sits
                // directly under the base directory. The base is external storage when it is
                // mounted and the files directory otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    file = new File(this.activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + username + File.separator + "SIP" + File.separator, item.getValue());
                    if (!fileExists(file)){
                        String baseDir = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ?
                                Environment.getExternalStorageDirectory().getAbsolutePath() :
                                this.activity.getFilesDir().getAbsolutePath();

                        file = new File(baseDir + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + username + File.separator + "SIP" + File.separator, item.getValue());
                    }
                }else {
                    String baseDir = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ?
                            Environment.getExternalStorageDirectory().getAbsolutePath() :
                            this.activity.getFilesDir().getAbsolutePath();

                    file = new File(baseDir + File.separator + "PTNWFiles" + File.separator + username + File.separator + "SIP" + File.separator, item.getValue());
                }

                // Any value containing http anywhere in the string is loaded as a URL; everything
                // else loads from the file built above, whether or not it exists.
                if (item.getValue().contains("http")) {
                    Glide.with(context)
                            .load(item.getValue())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);

                    // Click opens the image in a preview dialog
                    holder.attachment_view.setOnClickListener(v -> showDetailDialog(item, v));
                }else {
                    Glide.with(context)
                            .load(file)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);

                    // Click opens the image in a preview dialog
                    File imageFile = file;
                    holder.attachment_view.setOnClickListener(v -> showFileDetailDialog(item, imageFile, v));
                }

                holder.attachment_name.setText(item.getTitle());
                // Coordinate and description are always blanked here; no item data is written to
                // them.
                holder.attachment_coordinate.setText("");
                holder.attachment_desc.setText("");
            } else {
                holder.attachment_view_layout.setVisibility(View.GONE);
            }

            // Mode 1 makes the field tappable, and the icon and the field both start the same
            // permission flow. Any other mode greys the card and shows a dash hint, with no click
            // handler set.
            if (item.getMode() == 1) {
                holder.is_attachment_icon.setOnClickListener(v -> onAttachmentIconClick(item, v));
                holder.is_attachment.setOnClickListener(v -> onAttachmentFieldClick(item, v));
            } else {
                holder.attachment_card.setCardBackgroundColor(holder.grey);
                holder.is_attachment.setHint("-");
            }
        } else {
            holder.attachment_layout.setVisibility(View.GONE);
        }

        // DATE
        if (item.getType().equalsIgnoreCase("timestamp")) {
            holder.date_layout.setVisibility(View.VISIBLE);
            holder.date_title.setText(item.getTitle());
            if (!item.getValue().equals("")) {
                // A value with no colon is taken as a bare date and given a 00:00:00 time, so
                // dateTimeToLongDate always receives a date followed by a time.
                if (!item.getValue().contains(":")) {
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue() + " 00:00:00"));
                } else {
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue()));
                }
            }

            if (item.getMode() == 1) {
                holder.is_date.setOnClickListener(v -> showDatePicker(item, v));
            } else {
                holder.date_card.setCardBackgroundColor(holder.grey);
                holder.is_date.setHint("-");
            }
        } else {
            holder.date_layout.setVisibility(View.GONE);
        }

        // TEXT
        if (item.getType().equalsIgnoreCase("text")) {
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(item.getTitle());

            // Empty values for these five keys are filled from the constructor data and written
            // into the item itself, so they persist in the list; any other key with an empty value
            // stays empty.
            if (item.getValue().equalsIgnoreCase("")) {
                switch (item.getKey()) {
                    case "username":
                        item.setValue(username);
                        break;
                    case "nama":
                    case "bank_account_name":
                        item.setValue(name);
                        break;
                    case "bank_name":
                        item.setValue(bankName);
                        break;
                    case "nomer_rek_tujuan":
                        item.setValue(accountNumber);
                        break;
                }
            }

            if (!item.getValue().equals("")) {
                holder.is_text.setText(item.getValue());
            }

            // In edit mode the prefilled keys are locked: they get the grey card and no click
            // handler, while every other key opens the text dialog.
            if (item.getMode() == 1) {
                switch (item.getKey()) {
                    case "username":
                    case "nama":
                    case "bank_account_name":
                    case "bank_name":
                    case "nomer_rek_tujuan":
                        holder.text_card.setCardBackgroundColor(holder.grey);
                        break;
                    default:
                        holder.is_text.setOnClickListener(v -> showTextInputDialog(item, v));
                }
            } else {
                holder.text_card.setCardBackgroundColor(holder.grey);
                holder.is_text.setHint("-");
            }
        } else {
            holder.text_layout.setVisibility(View.GONE);
        }

        // Decimal, predefined and bool cards are hidden for every item, whatever its type.
        holder.decimal_layout.setVisibility(View.GONE);

        // NUMBER
        if (item.getType().equalsIgnoreCase("number")) {
            holder.number_layout.setVisibility(View.VISIBLE);
            holder.number_title.setText(item.getTitle());

            if (!item.getValue().equals("")) {
                // Nominal fields are those whose title contains Nominal (case-sensitive) or whose
                // key contains nominal. Their values show with an IDR prefix through
                // CurrencyFormatter, except the exact string 0, which shows as plain 0; other
                // numbers show as stored.
                if (item.getTitle().contains("Nominal") || item.getKey().contains("nominal")) {
                    if (item.getValue()!=null){
                        if (!item.getValue().equalsIgnoreCase("0")){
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

            if (item.getMode() == 1) {
                holder.is_number.setOnClickListener(v -> showNumberInputDialog(item, v));
            } else {
                holder.number_card.setCardBackgroundColor(holder.grey);
                holder.is_number.setHint("-");
            }
        } else {
            holder.number_layout.setVisibility(View.GONE);
        }

        holder.predefined_layout.setVisibility(View.GONE);
        holder.bool_layout.setVisibility(View.GONE);
    }

    /**
     * Remote attachments are previewed from the URL string stored in the item.
     */
    private void showDetailDialog(AttachmentItem item, View v) {
        DialogFactory.showFilePreviewDialog(
                activity,
                item.getTitle(),
                true,
                item.getValue()
        );
    }

    /**
     * Local attachments are previewed from the path string of the File resolved during binding.
     */
    private void showFileDetailDialog(AttachmentItem item, File file, View v) {
        DialogFactory.showFilePreviewDialog(
                activity,
                item.getTitle(),
                true,
                String.valueOf(file)
        );
    }

    /**
     * showAsThousand follows the same nominal rule as the card display. The dialog opens on the
     * stored raw value, and this method changes nothing itself; NumberChangeListener saves the
     * confirmed entry.
     */
    private void showNumberInputDialog(AttachmentItem item, View view) {
        boolean showAsThousand = item.getTitle().contains("Nominal") || item.getKey().contains("nominal");
        String rawValue = item.getValue().equals("") ? "" : item.getValue();

        DialogFactory.showMultilineInputDialog(
                activity,
                item.getTitle(),
                context.getString(2131886357),
                rawValue,
                2,
                showAsThousand,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel),
                new DetailAdvanceAdapter$NumberChangeListener(this, item)

        );
    }

    /**
     * Opens the text dialog on the stored value; TextChangeListener stores the trimmed result on
     * confirm.
     */
    private void showTextInputDialog(AttachmentItem item, View view) {
        String rawValue = item.getValue().equals("") ? "" : item.getValue();

        DialogFactory.showInputDialog(
                activity,
                item.getTitle(),
                context.getString(2131886401),
                rawValue,
                1,
                false,
                context.getString(2131886165),
                context.getString(R.string.cancel),
                new DetailAdvanceAdapter$TextChangeListener(this, item)
        );
    }

    /**
     * The picker always opens on today's date, not on the item's stored date. onDateSet reuses the
     * same Calendar, so the saved time of day is the clock time at which the picker was opened.
     */
    private void showDatePicker(AttachmentItem item, View v) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datePickerDialog = (view, year, month, day) -> onDateSet(c, item, view, year, month, day);
        new DatePickerDialog(context, datePickerDialog,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DATE)).show();
    }

    /**
     * Month is zero-based in both DatePicker and Calendar, so it is set without adjustment. The
     * value goes to valueStore as yyyy-MM-dd HH:mm:ss; this method does not touch the card, whose
     * text follows the item's value on the next bind.
     */
    private void onDateSet(Calendar c, AttachmentItem item, DatePicker view, int year, int month, int day) {
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, day);
        String currentDateandTime = DateUtils.formatCalendar(c, "yyyy-MM-dd HH:mm:ss");
        valueStore.onImageSaved(item.getKey(), currentDateandTime);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Matches keys case-insensitively and updates every matching item, not just the first, calling
     * notifyDataSetChanged after each match so the whole list rebinds. An unknown key changes
     * nothing and triggers no redraw.
     */
    public void updateValue(String key, String value) {
        for (AttachmentItem item: items) {
            if (item.getKey().equalsIgnoreCase(key)) {
                item.setValue(value);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Each position is its own view type, so a holder is only rebound to the position it was
     * created for and never carries listeners or colors from another item into a different row.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Null-safe existence check for the path tried first on API 29 and up.
     */
    private boolean fileExists(File file){
        return file != null && file.exists();
    }

    /**
     * Field names must stay in step with the _ViewBinding class, which assigns and clears them
     * directly by name.
     */
    static class DetailAdvanceViewHolder extends RecyclerView.ViewHolder {

        // Root Attachment Card
        @BindView(R.id.attachment_field_layout) LinearLayout attachment_layout;
        @BindView(R.id.attachment_field_title) TextView attachment_title;
        @BindView(R.id.attachment_field_icon) LinearLayout is_attachment_icon;
        @BindView(R.id.attachment_field_value) EditText is_attachment;

        // Nested Detail Attachment Result Card
        @BindView(R.id.nested_attachment_card_layout) LinearLayout attachment_view_layout;
        @BindView(R.id.attachment_preview_img) ImageView attachment_view;
        @BindView(R.id.attachment_field_name) TextView attachment_name;
        @BindView(R.id.attachment_field_coordinate) TextView attachment_coordinate;
        @BindView(R.id.attachment_field_desc) TextView attachment_desc;

        // Date Card
        @BindView(R.id.date_field_layout) LinearLayout date_layout;
        @BindView(R.id.date_field_title) TextView date_title;
        @BindView(R.id.date_field_value) EditText is_date;

        // Text Card
        @BindView(R.id.text_field_layout) LinearLayout text_layout;
        @BindView(R.id.text_field_title) TextView text_title;
        @BindView(R.id.text_field_value) EditText is_text;

        // Decimal Card (Gone)
        @BindView(R.id.decimal_field_layout) LinearLayout decimal_layout;

        // Number Card
        @BindView(R.id.number_field_layout) LinearLayout number_layout;
        @BindView(R.id.number_field_title) TextView number_title;
        @BindView(R.id.number_field_value) EditText is_number;

        // Predefined & Bool (Gone)
        @BindView(R.id.predefined_field_layout) LinearLayout predefined_layout;
        @BindView(R.id.bool_field_layout) LinearLayout bool_layout;

        // Container Card onclick bg
        @BindView(R.id.attachment_field_card) CardView attachment_card;
        @BindView(R.id.date_field_card) CardView date_card;
        @BindView(R.id.text_field_card) CardView text_card;
        @BindView(R.id.number_field_card) CardView number_card;

        /**
         * Background for read-only or locked cards.
         */
        @BindColor(R.color.grey_00a6) int grey;


        public DetailAdvanceViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until this runs, so it must come before any bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Icon and field clicks are equivalent; both only start the permission request.
     */
    private void onAttachmentIconClick(AttachmentItem item, View v) {
        requestAttachmentPermissions(item);
    }

    private void onAttachmentFieldClick(AttachmentItem item, View v) {
        requestAttachmentPermissions(item);
    }

    /**
     * Called for Dexter request errors, not for denials, which onPermissionsChecked handles.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(context, "Permission denied");
    }

    // Requests the permissions, then opens the gallery or the camera for the attachment
    private void requestAttachmentPermissions(AttachmentItem item) {
        // Location and camera are required on every API level, even when the gallery is the
        // target.
        ArrayList<String> ttkPermissions = new ArrayList<>();
        ttkPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        ttkPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        ttkPermissions.add(Manifest.permission.CAMERA);

        // API 29–32 asks for READ_EXTERNAL_STORAGE and API 33 and above for READ_MEDIA_IMAGES.
        // Every lower level asks for both WRITE_ and READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
            ttkPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ttkPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            ttkPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ttkPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // Dexter calls onPermissionsChecked once the user has answered. A single denied permission
        // is enough to stop with a toast, with nothing posted and no picker opened.
        Dexter.withContext(context)
                .withPermissions(ttkPermissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (editable) {
                                // Gallery or camera
                                EventBus.getDefault().postSticky(new AttachmentItem(
                                        item.getKey(), item.getTitle(), item.getType(), "", item.isPhoto(), 1));
                                // isPhoto true opens the gallery, and false opens the camera.
                                if (item.isPhoto()) {
                                    // Pick an image from the gallery
                                    Intent photoPickerIntent;
                                    if (Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
                                        photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    } else {
                                        photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                                    }
                                    photoPickerIntent.setType("image/*");
                                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                                    photoPickerIntent.putExtra("return-data", true);
                                    photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The picked image comes back through the caller's
                                    // galleryLauncher callback, not in this adapter.
                                    galleryLauncher.launch(photoPickerIntent);
                                } else {
                                    // API 29 and up, and API 25 to 28 in the inner else, use
                                    // CameraxActivity with lens_facing 1 after
                                    // FileUtils.prepareImageFile; only API 24 and below use the
                                    // system ACTION_IMAGE_CAPTURE intent.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        FileUtils.prepareImageFile(context, username, sipId);
                                        Intent intent = CameraxActivity.getStartIntent(activity);
                                        intent.putExtra("lens_facing", 1);
                                        cameraLauncher.launch(intent);
                                    } else {
                                        Intent cameraIntent;
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri file_uri = FileUtils.createImageUri(context, username, sipId);
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            // The camera app writes the picture to the URI from
                                            // createImageUri rather than returning it in the
                                            // result.
                                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, file_uri);
                                        } else {
                                            FileUtils.prepareImageFile(context, username, sipId);
                                            cameraIntent = CameraxActivity.getStartIntent(activity);
                                            cameraIntent.putExtra("lens_facing", 1);
                                        }
                                        cameraLauncher.launch(cameraIntent);
                                    }
                                }
                            } else {
                                // Permissions were granted, but editable is false, so no picker
                                // opens.
                                AppUtils.showToast(context, context.getString(2131886788));
                            }
                        } else {
                            AppUtils.showToast(context, "Permission needed");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system dialog without showing any rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionError)
                .check();
    }

}
