/*
 * Shows the fields of one request as a list of cards, one row per item, and lets the user fill in
 * the transfer fields for two request types. onBindViewHolder reads each item's type and shows
 * only the matching attachment, date, text or number card, hiding the rest. Read-only cards are
 * greyed and hidden when empty. For the transfer photo, date and amount it wires clicks to a
 * permission check that opens the camera or gallery, a date picker, or an amount dialog. Chosen
 * values go to the presenter's updateValue, and updateItemValue writes a new value into the list
 * and redraws it.
 */
package net.pelnolia.mobile.features.main.myapproval.sip.detail;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ConfirmDialogListener;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

public class DetailSIPRequestAdapter extends RecyclerView.Adapter<DetailSIPRequestAdapter.DetailSIPRequestViewHolder> {

    /**
     * activity is used for dialogs, file directories and the camera start intent; context is used
     * for Glide, string lookups, toasts and the date picker.
     */
    private final Activity activity;
    private final Context context;
    /**
     * ownerId names the per-owner folder where local attachment files are looked up and new images
     * are prepared; sessionKey goes only to the image-file helpers.
     */
    private final String ownerId;
    private final String sessionKey;
    /**
     * requestType is matched, ignoring case, against two names that switch the transfer fields to
     * editable.
     */
    private final String requestType;
    /**
     * Backing list, held by reference rather than copied; updateItemValue changes its items in
     * place.
     */
    private final List<AttachmentItem> items;
    /**
     * Both launchers are supplied by the caller and only launched here; their results are handled
     * outside this adapter.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher;
    private final ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Receives every value the user picks, from both the date picker and the amount dialog, keyed
     * by the item's title.
     */
    final ClearanceEditor presenter;

    public DetailSIPRequestAdapter(Activity activity, Context context, String ownerId, String sessionKey, String requestType, List<AttachmentItem> items, ClearanceEditor presenter, ActivityResultLauncher<Intent> cameraLauncher, ActivityResultLauncher<Intent> galleryLauncher) {
        this.activity = activity;
        this.context = context;
        this.ownerId = ownerId;
        this.sessionKey = sessionKey;
        this.requestType = requestType;
        this.items = items;
        this.presenter = presenter;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
    }

    @Override
    public DetailSIPRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout, which holds all card kinds; binding
        // decides which card shows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_safety, parent, false);
        return new DetailSIPRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailSIPRequestViewHolder holder, int position) {
        AttachmentItem item = items.get(position);

        //ATTACHMENT
        if (item.getType().equalsIgnoreCase("attachment"))
        {
            // For these request types only the transfer fields are editable
            if (requestType.equalsIgnoreCase("PA Import Mutasi") || requestType.equalsIgnoreCase("Employee Clearance"))
            {
                // Only the item titled Foto Bukti Transfer, matched ignoring case, gets the
                // editable attachment card. It stays visible when empty, gets click handlers, and
                // keeps its layout color rather than grey.
                if (item.getTitle().equalsIgnoreCase("Foto Bukti Transfer"))
                {
                    holder.attachment_layout.setVisibility(View.VISIBLE);
                    holder.attachment_title.setText(item.getTitle());

                    // A non-empty value is either a URL or a file name. An empty value leaves only
                    // the title and the pick field showing.
                    if (!item.getValue().equals(""))
                    {
                        holder.attachment_view_layout.setVisibility(View.VISIBLE);

                        File file;
                        // From API level Q onward, the file is first sought in app-private storage
                        // under PTNWFiles/ownerId/SIP. If it is absent there, the code falls back
                        // to a Download/PTNWFiles/ownerId/SIP folder on external storage, or in
                        // app-private storage when external storage is not mounted.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            file = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + ownerId + File.separator + "SIP" + File.separator, item.getValue());
                            if (!isFileValid(file)) {
                                File directory = "mounted".equalsIgnoreCase(Environment.getExternalStorageState())
                                        ? Environment.getExternalStorageDirectory()
                                        : activity.getFilesDir();
                                file = new File(directory.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + ownerId + File.separator + "SIP" + File.separator, item.getValue());
                            }
                        } else {
                            // Below API level Q, the PTNWFiles/ownerId/SIP folder is used directly
                            // under external storage, or under app-private storage when external
                            // storage is not mounted, with no second attempt.
                            File directory = "mounted".equalsIgnoreCase(Environment.getExternalStorageState())
                                    ? Environment.getExternalStorageDirectory()
                                    : activity.getFilesDir();
                            file = new File(directory.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + ownerId + File.separator + "SIP" + File.separator, item.getValue());
                        }

                        // Any value containing http anywhere is treated as a URL and loaded
                        // remotely; otherwise the resolved file is loaded. Either way a
                        // placeholder shows while loading, and the image is cropped to a circle.
                        if (item.getValue().contains("http")) {
                            Glide.with(context)
                                    .load(item.getValue())
                                    .apply(RequestOptions.circleCropTransform())
                                    .placeholder(R.drawable.ic_baseline_wallpaper_24)
                                    .into(holder.attachment_view);
                            holder.attachment_view.setOnClickListener(v -> previewUrlAttachment(item, v));
                        } else {
                            Glide.with(context)
                                    .load(file)
                                    .apply(RequestOptions.circleCropTransform())
                                    .placeholder(R.drawable.ic_baseline_wallpaper_24)
                                    .into(holder.attachment_view);
                            // Copied into an effectively final local because file is reassigned
                            // above, and a lambda cannot capture a reassigned variable.
                            File attachmentFile = file;
                            holder.attachment_view.setOnClickListener(v -> previewFileAttachment(item, attachmentFile, v));
                        }

                        // The coordinate and description lines are blanked on each bind so no
                        // earlier text stays in the row.
                        holder.attachment_name.setText(item.getTitle());
                        holder.attachment_coordinate.setText("");
                        holder.attachment_desc.setText("");
                    }
                    else {
                        holder.attachment_view_layout.setVisibility(View.GONE);
                    }

                    // Turning off focus stops the keyboard from opening, so a tap reaches the
                    // click listener instead of starting text editing. Both the field and the icon
                    // start the same permission and source-choice flow.
                    holder.is_attachment.setFocusable(false);
                    holder.is_attachment_icon.setOnClickListener(v -> onAttachmentIconClick(item, v));
                    holder.is_attachment.setOnClickListener(v -> onAttachmentClick(item, v));
                } else {
                    // Any other attachment in these two request types is read-only: it is greyed,
                    // previewable when it has a value, and hidden entirely when empty.
                    holder.attachment_layout.setVisibility(View.VISIBLE);
                    holder.attachment_title.setText(item.getTitle());
                    holder.attachment_card.setCardBackgroundColor(holder.grey);
                    if (!item.getValue().equals("")) {
                        holder.attachment_view_layout.setVisibility(View.VISIBLE);
                        // Here the stored value goes to Glide as is, with no local folder lookup.
                        Glide.with(context)
                                .load(item.getValue())
                                .apply(RequestOptions.circleCropTransform())
                                .placeholder(R.drawable.ic_baseline_wallpaper_24)
                                .into(holder.attachment_view);
                        holder.attachment_view.setOnClickListener(v -> previewAttachment(item, v));

                        holder.attachment_name.setText(item.getTitle());
                        holder.attachment_coordinate.setText("");
                        holder.attachment_desc.setText("");
                    }
                    else {
                        holder.attachment_view_layout.setVisibility(View.GONE);
                        holder.attachment_layout.setVisibility(View.GONE);
                    }
                }
            } else {
                // All request types other than the two named ones show every attachment read-only
                // in the same way.
                holder.attachment_layout.setVisibility(View.VISIBLE);
                holder.attachment_title.setText(item.getTitle());
                holder.attachment_card.setCardBackgroundColor(holder.grey);
                if (!item.getValue().equals("")) {
                    holder.attachment_view_layout.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(item.getValue())
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.ic_baseline_wallpaper_24)
                            .into(holder.attachment_view);
                    holder.attachment_view.setOnClickListener(v -> previewAttachmentImage(item, v));

                    holder.attachment_name.setText(item.getTitle());
                    holder.attachment_coordinate.setText("");
                    holder.attachment_desc.setText("");
                } else {
                    holder.attachment_view_layout.setVisibility(View.GONE);
                    holder.attachment_layout.setVisibility(View.GONE);
                }
            }
        } else {
            // Non-attachment items hide this card. Each card kind is set explicitly on every bind
            // because the same row contains them all.
            holder.attachment_layout.setVisibility(View.GONE);
        }

        if (item.getType().equalsIgnoreCase("timestamp"))
        {
            if (requestType.equalsIgnoreCase("PA Import Mutasi") || requestType.equalsIgnoreCase("Employee Clearance"))
            {
                // Tanggal Transfer is the editable date: it stays visible when empty and opens the
                // date picker on click.
                if (item.getTitle().equalsIgnoreCase("Tanggal Transfer")) {
                    holder.date_layout.setVisibility(View.VISIBLE);
                    holder.date_title.setText(item.getTitle());
                    if (!item.getValue().equals(""))
                    {
                        // A value without a colon is taken as date-only and gets a midnight time
                        // appended, so dateTimeToLongDate always receives a date and a time. For
                        // example, a yyyy-MM-dd value becomes yyyy-MM-dd 00:00:00.
                        if (!item.getValue().contains(":"))
                            holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue() + " 00:00:00"));
                        else
                            holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue()));
                    }

                    // Focus is off, so a tap opens the picker rather than the keyboard.
                    holder.is_date.setFocusable(false);
                    holder.is_date.setOnClickListener(v -> showDatePicker(item, v));
                } else {
                    holder.date_layout.setVisibility(View.VISIBLE);
                    holder.date_title.setText(item.getTitle());
                    holder.date_card.setCardBackgroundColor(holder.grey);
                    if (!item.getValue().equals("")) {
                        if (!item.getValue().contains(":"))
                            holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue() + " 00:00:00"));
                        else
                            holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue()));
                    } else {
                        // Read-only dates with no value are hidden.
                        holder.date_layout.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.date_layout.setVisibility(View.VISIBLE);
                holder.date_title.setText(item.getTitle());
                holder.date_card.setCardBackgroundColor(holder.grey);
                if (!item.getValue().equals(""))
                {
                    if (!item.getValue().contains(":"))
                        holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue() + " 00:00:00"));
                    else
                        holder.is_date.setText(DateUtils.dateTimeToLongDate(item.getValue()));
                }
                else {
                    holder.date_layout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.date_layout.setVisibility(View.GONE);
        }

        // Text items are always read-only: they are greyed, and hidden when empty.
        if (item.getType().equalsIgnoreCase("text"))
        {
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(item.getTitle());
            holder.text_card.setCardBackgroundColor(holder.grey);
            if (!item.getValue().equals(""))
            {
                holder.is_text.setText(item.getValue());
            }
            else {
                holder.text_layout.setVisibility(View.GONE);
            }
        } else {
            holder.text_layout.setVisibility(View.GONE);
        }

        // The decimal, predefined and boolean cards exist in the row, but no item type shows them
        // here, so they are hidden on every bind.
        holder.decimal_layout.setVisibility(View.GONE);

        if (item.getType().equalsIgnoreCase("number"))
        {
            if (requestType.equalsIgnoreCase("PA Import Mutasi") || requestType.equalsIgnoreCase("Employee Clearance"))
            {
                // Nominal Transfer is the editable amount; it stays visible when empty and opens
                // the amount dialog on click.
                if (item.getTitle().equalsIgnoreCase("Nominal Transfer")) {
                    holder.number_layout.setVisibility(View.VISIBLE);
                    holder.number_title.setText(item.getTitle());
                    if (!item.getValue().equals(""))
                    {
                        // Amounts are recognised by Nominal in the title or nominal in the key,
                        // both case-sensitive. These show IDR followed by the formatted value,
                        // except a value of 0, which shows a bare 0. Items without either marker
                        // show their raw value.
                        if (item.getTitle().contains("Nominal") || item.getKey().contains("nominal"))
                        {
                            if (item.getValue() != null)
                            {
                                if (!item.getValue().equalsIgnoreCase("0"))
                                    holder.is_number.setText("IDR " + CurrencyFormatter.format(item.getValue()));
                                else
                                    holder.is_number.setText("0");
                            }
                            else {
                                holder.is_number.setText("0");
                            }
                        }
                        else {
                            holder.is_number.setText(item.getValue());
                        }
                    }

                    holder.is_number.setFocusable(false);
                    // Focus is off, so the tap opens the numeric input dialog instead of the
                    // keyboard.
                    holder.is_number.setOnClickListener(v -> showAmountInputDialog(item, v));
                } else {
                    holder.number_layout.setVisibility(View.VISIBLE);
                    holder.number_title.setText(item.getTitle());
                    holder.number_card.setCardBackgroundColor(holder.grey);
                    if (!item.getValue().equals("")) {
                        if (item.getTitle().contains("Nominal") || item.getKey().contains("nominal"))
                        {
                            if (item.getValue() != null)
                            {
                                if (!item.getValue().equalsIgnoreCase("0"))
                                    holder.is_number.setText("IDR " + CurrencyFormatter.format(item.getValue()));
                                else
                                    holder.is_number.setText("0");
                            }
                            else {
                                holder.is_number.setText("0");
                            }
                        }
                        else {
                            holder.is_number.setText(item.getValue());
                        }
                    } else {
                        holder.number_layout.setVisibility(View.GONE);
                    }
                }
            } else {
                // Other request types show every number read-only, with the same amount
                // formatting.
                holder.number_layout.setVisibility(View.VISIBLE);
                holder.number_title.setText(item.getTitle());
                holder.number_card.setCardBackgroundColor(holder.grey);
                if (!item.getValue().equals(""))
                {
                    if (item.getTitle().contains("Nominal") || item.getKey().contains("nominal"))
                    {
                        if (item.getValue() != null)
                        {
                            if (!item.getValue().equalsIgnoreCase("0"))
                                holder.is_number.setText("IDR " + CurrencyFormatter.format(item.getValue()));
                            else
                                holder.is_number.setText("0");
                        }
                        else {
                            holder.is_number.setText("0");
                        }
                    }
                    else {
                        holder.is_number.setText(item.getValue());
                    }
                }
                else {
                    holder.number_layout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.number_layout.setVisibility(View.GONE);
        }

        holder.predefined_layout.setVisibility(View.GONE);
        holder.bool_layout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position and never carries another item's card state.
        return position;
    }

    // Method untuk update item di adapter
    public void updateItemValue(String title, String value) {
        // Compares titles ignoring case and updates every match, so duplicate titles all get the
        // value. The whole list is redrawn once per match, and nothing is redrawn when no title
        // matches.
        for (AttachmentItem items : items) {
            if (items.getTitle().equalsIgnoreCase(title)) {
                items.setValue(value); // Update nilai
                notifyDataSetChanged();
            }
        }
    }

    // Fungsi untuk memeriksa keberadaan file
    private boolean isFileValid(File file) {
        // False for null or for a path that does not exist; this decides whether the Download
        // folder fallback is tried.
        return file != null && file.exists();
    }

    private void previewUrlAttachment(AttachmentItem item, View view)
    {
        // All four preview methods open the same dialog with the item's title. This one and the
        // other two value-based ones pass the stored value, while the file one passes the resolved
        // path.
        DialogFactory.showFilePreviewDialog(activity, item.getTitle(), true, item.getValue());
    }

    private void previewFileAttachment(AttachmentItem item, File file, View view)
    {
        // Concatenating with an empty string turns the File into its path text.
        DialogFactory.showFilePreviewDialog(activity, item.getTitle(), true, file + "");
    }

    private void previewAttachment(AttachmentItem item, View view)
    {
        DialogFactory.showFilePreviewDialog(activity, item.getTitle(), true, item.getValue());
    }

    private void previewAttachmentImage(AttachmentItem item, View view)
    {
        DialogFactory.showFilePreviewDialog(activity, item.getTitle(), true, item.getValue());
    }

    private void showDatePicker(AttachmentItem item, View view) {
        // The calendar starts at now, which sets the picker's initial date and also supplies the
        // hour, minute and second kept in the result.
        final Calendar calendar = Calendar.getInstance();

        // Only year, month and day are replaced, so the formatted value carries the current time
        // of day. For example, picking a day at 14:30:05 yields that day followed by 14:30:05.
        DatePickerDialog.OnDateSetListener dateSetListener = (view1, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The result uses the same yyyy-MM-dd HH:mm:ss form that binding passes to
            // dateTimeToLongDate. It therefore contains a colon and is shown without the midnight
            // suffix.
            String selectedMonthName = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
            presenter.updateValue(item.getTitle(), selectedMonthName);
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Caps selection at the current moment, so future days cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    private void showAmountInputDialog(AttachmentItem item, View view) {
        // The first of the two boolean flags repeats the amount test used in binding, Nominal in
        // the title or nominal in the key. The entered value comes back through
        // TextChangeListener.
        DialogFactory.showMultilineInputDialog(activity, item.getTitle(), context.getString(2131886357), ((!item.getValue().equals("")) ? item.getValue() : ""), InputType.TYPE_CLASS_NUMBER, (item.getTitle().contains("Nominal") || item.getKey().contains("nominal")), false,
                context.getString(2131886165), context.getString(R.string.cancel), new TextChangeListener(item));
    }

    /**
     * Bound to one item, it sends the confirmed text to the presenter under that item's title.
     * Cancel and dismiss do nothing, so the stored value is kept.
     */
    private class TextChangeListener implements InputDialogListener {
        final AttachmentItem attachment;

        TextChangeListener(AttachmentItem attachment) {
            this.attachment = attachment;
        }

        @Override
        public void onTextConfirmed(EditText editText) {
            // The entered text is passed through ThousandSeparatorWatcher.stripDots before it is
            // sent to the presenter.
            String value = ThousandSeparatorWatcher.stripDots(editText.getText().toString());
            presenter.updateValue(attachment.getTitle(), value);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onDismiss() {
        }
    }

    /**
     * Asks for coarse location, fine location and camera together. Only when all three are granted
     * does the user get the choice of source; otherwise a toast is shown and nothing is launched.
     */
    private void requestCapturePermissions(AttachmentItem item) {
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport permissionsReport) {
                        if (permissionsReport.areAllPermissionsGranted()) {
                            // In this choice dialog the negative button opens the camera and the
                            // positive one opens the gallery.
                            DialogFactory.showChoiceDialog(activity, true, new ConfirmDialogListener() {
                                @Override
                                public void onNegativeClick() {
                                    // Before launching, a sticky EventBus event is posted with a
                                    // copy of the item whose value is empty and whose last
                                    // argument is 1. Sticky events stay stored for subscribers
                                    // that register later.
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AttachmentItem(item.getKey(), item.getTitle(), item.getType(), "", item.getExtra(), 1));
                                    Intent intent;
                                    // Up to API level N, the system camera app is used, writing to
                                    // a URI from FileUtils.createImageUri. Newer levels use the
                                    // in-app CameraX screen after FileUtils.prepareImageFile.
                                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N) {
                                        Uri photoUri = FileUtils.createImageUri(context, ownerId, sessionKey);
                                        // Replaces the VM policy with one built from an empty
                                        // builder, so no VM policy checks apply when the photo URI
                                        // is handed to the camera app.
                                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                        StrictMode.setVmPolicy(builder.build());

                                        intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                        // The system camera gets facing 0 here, while the in-app
                                        // camera below gets lens_facing 1.
                                        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    } else {
                                        FileUtils.prepareImageFile(context, ownerId, sessionKey);
                                        intent = CameraxActivity.getStartIntent(activity);
                                        intent.putExtra("lens_facing", 1);
                                    }
                                    cameraLauncher.launch(intent);
                                }

                                @Override
                                public void onPositiveClick() {
                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new AttachmentItem(item.getKey(), item.getTitle(), item.getType(), "", item.getExtra(), 1));
                                    Intent intent;
                                    // Chooses the external or internal image collection depending
                                    // on whether external storage is mounted. The intent then asks
                                    // for image content and carries the read-URI permission flag.
                                    if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    } else {
                                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                                    }
                                    intent.setType("image/*");
                                    intent.setAction(Intent.ACTION_GET_CONTENT);
                                    intent.putExtra("return-data", true);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    galleryLauncher.launch(intent);
                                }
                            });
                        } else {
                            AppUtils.showToast(context, "Permission needed");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionError)
                .check();
    }

    private void onAttachmentIconClick(AttachmentItem item, View view) {
        // Tapping either the icon or the field starts the same permission flow.
        requestCapturePermissions(item);
    }

    private void onAttachmentClick(AttachmentItem item, View view) {
        requestCapturePermissions(item);
    }

    private void onPermissionError(DexterError dexterError) {
        // Any Dexter error is reported to the user as a denial toast.
        AppUtils.showToast(context, "Permission denied");
    }

    /**
     * Holds one row's views for every card kind. The generated binding class fills the fields
     * through ButterKnife.bind, so they stay package-visible for it.
     */
    static class DetailSIPRequestViewHolder extends RecyclerView.ViewHolder {

        //ATTACHMENT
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

        //DATE PICKER
        @BindView(R.id.date_layout)
        LinearLayout date_layout;

        @BindView(R.id.date_title)
        TextView date_title;

        @BindView(R.id.is_date)
        EditText is_date;

        //TEXT INPUT
        @BindView(R.id.text_layout)
        LinearLayout text_layout;

        @BindView(R.id.text_title)
        TextView text_title;

        @BindView(R.id.is_text)
        EditText is_text;

        //NUMERIC AND DECIMAL INPUT
        @BindView(R.id.decimal_layout)
        LinearLayout decimal_layout;

        @BindView(R.id.number_layout)
        LinearLayout number_layout;

        @BindView(R.id.number_title)
        TextView number_title;

        @BindView(R.id.is_number)
        EditText is_number;

        //PREDEFINED INPUT
        @BindView(R.id.predefined_layout)
        LinearLayout predefined_layout;

        //BOOLEAN INPUT
        @BindView(R.id.bool_layout)
        LinearLayout bool_layout;

        //UI SUPPORT
        @BindView(R.id.attachment_card)
        CardView attachment_card;

        @BindView(R.id.date_card)
        CardView date_card;

        @BindView(R.id.text_card)
        CardView text_card;

        @BindView(R.id.number_card)
        CardView number_card;

        /**
         * Resolved once per holder from a color resource and used to grey read-only cards.
         */
        @BindColor(R.color.grey_00ad)
        int grey;

        public DetailSIPRequestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
