package net.pelnolia.mobile.features.main.home.funds.attachment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.CameraSelector;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.FileUtils;

import attachment2.AttachmentItem;
import attachment2.FuelInfo;
import attachment2.OptionItem;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The rows of FundsAttachmentActivity, one per AttachmentItem, by its file_type: "date" opens a
 * date picker into extraOne, "text" and "number" are typed into extraTwo/extraThree, "option"
 * picks one of data_option's values into extraFour. Every other type is a file: tapping the row
 * posts the item as the sticky event the screen listens for, then opens the camera (geotagging
 * rows, which need a location) or the file picker. The screen uploads the result and calls
 * updateItemByName with the stored record's id, which the row keeps as its idAttachment.
 */
public class FundsAttachmentAdapter extends RecyclerView.Adapter<FundsAttachmentAdapter.FundsAttachmentViewHolder> {

    private final Activity activity;
    private final Context context;
    private final String userKey;
    private final List<AttachmentItem> items;
    private final boolean locationEnabled;
    private final ActivityResultLauncher<Intent> photoLauncher;
    private final ActivityResultLauncher<Intent> filePickerLauncher;
    private final FuelInfo fuelInfo;

    public FundsAttachmentAdapter(Activity activity, Context context, String userKey,
                                  List<AttachmentItem> items, boolean locationEnabled,
                                  ActivityResultLauncher<Intent> photoLauncher,
                                  ActivityResultLauncher<Intent> filePickerLauncher,
                                  FuelInfo fuelInfo) {
        this.activity = activity;
        this.context = context;
        this.userKey = userKey;
        this.items = items;
        this.locationEnabled = locationEnabled;
        this.photoLauncher = photoLauncher;
        this.filePickerLauncher = filePickerLauncher;
        this.fuelInfo = fuelInfo;
    }

    /**
     * pos is the id of the record the upload stored; name picks the row; path is the file shown.
     */
    public void updateItemByName(String pos, String name, String path) {
        for (int i = 0; i < items.size(); i++) {
            AttachmentItem item = items.get(i);
            if (item.getAttachment() != null && item.getAttachment().equalsIgnoreCase(name)) {
                item.setIdAttachment(pos);
                item.setValue(path);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public FundsAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_funds_attachment, parent, false);
        return new FundsAttachmentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FundsAttachmentViewHolder holder, int position) {
        final AttachmentItem item = items.get(position);
        String type = item.getFileType() == null ? "" : item.getFileType();
        boolean required = item.getIsRequired() != null && item.getIsRequired();
        holder.title.setText(required ? item.getAttachment() + " *" : item.getAttachment());
        if (holder.watcher != null) {
            holder.text.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        holder.text.setVisibility(View.GONE);
        holder.value.setVisibility(View.VISIBLE);
        holder.value.setOnClickListener(null);

        switch (type) {
            case "text":
            case "number":
                if (type.equals("number") && item.getExtraThree() == null && item.getValue() != null) {
                    // A number row starts from the value the server sent (the screen checks the
                    // number text for letters, so it must not stay null).
                    item.setExtraThree(item.getValue());
                }
                holder.value.setVisibility(View.GONE);
                holder.text.setVisibility(View.VISIBLE);
                holder.text.setInputType(type.equals("number") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                holder.text.setText(type.equals("number") ? item.getExtraThree() : item.getExtraTwo());
                if (type.equals("number") && fuelInfo != null && fuelInfo.getLastKm() != null) {
                    holder.text.setHint("Last KM: " + fuelInfo.getLastKm());
                }
                holder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (type.equals("number")) item.setExtraThree(s.toString().trim());
                        else item.setExtraTwo(s.toString().trim());
                    }
                };
                holder.text.addTextChangedListener(holder.watcher);
                break;
            case "date":
                holder.value.setText(item.getExtraOne() == null ? "-" : item.getExtraOne());
                holder.value.setOnClickListener(view -> pickDate(item, position));
                break;
            case "option":
                holder.value.setText(labelOf(item));
                holder.value.setOnClickListener(view -> pickOption(item, position));
                break;
            default:
                String shown = item.getValue() == null || item.getValue().isEmpty() ? "-" : item.getValue();
                if (item.getIdAttachment() != null && !item.getIdAttachment().isEmpty() && shown.equals("-")) {
                    shown = item.getIdAttachment();
                }
                holder.value.setText(shown.substring(shown.lastIndexOf('/') + 1));
                holder.value.setOnClickListener(view -> pickFile(item));
                break;
        }
    }

    private String labelOf(AttachmentItem item) {
        if (item.getExtraFour() != null && item.getDataOption() != null) {
            for (OptionItem option : item.getDataOption()) {
                if (item.getExtraFour().equals(option.getValue())) return option.getLabel();
            }
        }
        return "-";
    }

    private void pickDate(AttachmentItem item, int position) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> {
            item.setExtraOne(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            notifyItemChanged(position);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickOption(AttachmentItem item, int position) {
        List<OptionItem> options = item.getDataOption();
        if (options == null || options.isEmpty()) return;
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = options.get(i).getLabel();
        new AlertDialog.Builder(activity)
                .setTitle(item.getAttachment())
                .setItems(labels, (dialog, which) -> {
                    item.setExtraFour(options.get(which).getValue());
                    notifyItemChanged(position);
                })
                .show();
    }

    /**
     * Geotagging rows take a photo (only once a location is on); the others open the picker with
     * the row's file type.
     */
    private void pickFile(AttachmentItem item) {
        if (item.getIsEditable() != null && !item.getIsEditable()) return;
        EventBus.getDefault().postSticky(item);
        boolean camera = item.getGeotagging() != null && item.getGeotagging();
        if (camera) {
            if (!locationEnabled) {
                AppUtils.showToast(context, context.getString(R.string.title_location_not_recorded_yet));
                return;
            }
            FileUtils.prepareTempFile(context, FileUtils.generateFileName());
            Intent intent = CameraxActivity.getStartIntent(activity);
            intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
            photoLauncher.launch(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            switch (item.getFileType() == null ? "" : item.getFileType().toLowerCase(Locale.US)) {
                case "pdf":
                    intent.setType("application/pdf");
                    break;
                case "excel":
                    intent.setType("application/vnd.ms-excel");
                    break;
                default:
                    intent.setType("image/*");
                    break;
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            filePickerLauncher.launch(intent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FundsAttachmentViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final EditText text;
        final TextView value;
        TextWatcher watcher;

        FundsAttachmentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.attachment_title);
            text = itemView.findViewById(R.id.is_text);
            value = itemView.findViewById(R.id.is_attachment);
        }
    }
}
