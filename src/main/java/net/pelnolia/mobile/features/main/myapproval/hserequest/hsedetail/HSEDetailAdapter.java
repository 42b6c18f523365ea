/*
 * Renders each TaskDetail as one row built from a single layout with six sections: attachment,
 * date, text, decimal, number and boolean. Each section is shown only when the detail's matching
 * flag is non-zero, so one row can show several sections. The activity owns the list, changes it
 * and then notifies this adapter; the adapter only reads it. Tapping a web-hosted attachment's
 * thumbnail opens a preview dialog through the activity.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.task.TaskDetail;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.angads25.toggle.widget.LabeledSwitch;

import app.util.DateUtils;
import app.util.DialogFactory;

import java.util.List;

import net.pelnolia.mobile.R;

public class HSEDetailAdapter extends RecyclerView.Adapter<HSEDetailAdapter.HSEDetailViewHolder> {

    /**
     * context is used to load images and colours, and activity hosts the preview dialog; the
     * activity passes itself for both.
     */
    private final Context context;
    private final Activity activity;
    /**
     * Shared with the activity, not copied.
     */
    private final List<TaskDetail> items;

    public HSEDetailAdapter(Activity activity, Context context, List<TaskDetail> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    /**
     * The dialog title joins task name and description with a dash, so a task named A with
     * description B gives "A - B"; the clicked view is not used.
     */
    private void showAttachment(TaskDetail taskDetail, View v) {
        DialogFactory.showFilePreviewDialog(activity, taskDetail.getTaskName() + " - " + taskDetail.getDescription(), true, taskDetail.getAttachment());
    }

    @Override
    public HSEDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.hse_request_detail_map, parent, false);

        return new HSEDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HSEDetailViewHolder holder, int position) {
        // Each section is explicitly shown or hidden for this detail.
        TaskDetail taskRequest = items.get(position);

        if (taskRequest.getIsAttachment() != 0) {
            holder.attachment_layout.setVisibility(View.VISIBLE);

            holder.attachment_title.setText(taskRequest.getTaskDetailName());
            // An empty attachment string hides the whole section, including title and preview,
            // even though the flag is set.
            if (!taskRequest.getAttachment().equals("")) {
                holder.attachment_view_layout.setVisibility(View.VISIBLE);

                // Only a value containing "http" is loaded by Glide, cropped to a circle with
                // ic_temp_picture shown until it arrives, and made tappable; other non-empty
                // values leave the image unchanged but still fill the name texts.
                if (taskRequest.getAttachment().contains("http")) {
                    Glide.with(context).load(taskRequest.getAttachment()).apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_temp_picture).into(holder.attachment_view);
                    holder.attachment_view.setOnClickListener(v -> showAttachment(taskRequest, v));
                }

                holder.attachment_name.setText(taskRequest.getTaskDetailName());
                // The coordinate field shows the fixed text "File Uploaded" for any non-empty
                // attachment.
                holder.attachment_coordinate.setText("File Uploaded");
                holder.attachment_desc.setText(taskRequest.getTaskDetailName());
            } else {
                holder.attachment_layout.setVisibility(View.GONE);
                holder.attachment_title.setVisibility(View.GONE);
                holder.attachment_view_layout.setVisibility(View.GONE);
            }
        } else {
            holder.attachment_layout.setVisibility(View.GONE);
        }

        if (taskRequest.getIsDate() != 0) {
            holder.date_layout.setVisibility(View.VISIBLE);
            holder.date_title.setText(taskRequest.getTaskDetailName());
            // An empty date value leaves is_date untouched.
            if (!taskRequest.getDatevalue().equals("")) {
                // A plain date gets midnight appended before formatting
                if (!taskRequest.getDatevalue().contains(":")) {
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(taskRequest.getDatevalue()+" 00:00:00"));
                } else {
                    // A value that contains a colon is taken to carry a time already and is passed
                    // unchanged.
                    holder.is_date.setText(DateUtils.dateTimeToLongDate(taskRequest.getDatevalue()));
                }
            }
        } else {
            holder.date_layout.setVisibility(View.GONE);
        }

        if (taskRequest.getIsText() != 0) {
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.text_title.setText(taskRequest.getTaskDetailName());
            if (!taskRequest.getTextvalue().equals("")) {
                holder.is_text.setText(taskRequest.getTextvalue());
            }
        } else {
            holder.text_layout.setVisibility(View.GONE);
        }

        if (taskRequest.getIsDecimal() != 0) {
            holder.decimal_layout.setVisibility(View.VISIBLE);
            holder.decimal_title.setText(taskRequest.getTaskDetailName());
            if (!taskRequest.getDecimalvalue().equals("")) {
                holder.is_decimal.setText(taskRequest.getDecimalvalue());
            }
        } else {
            holder.decimal_layout.setVisibility(View.GONE);
        }

        if (taskRequest.getIsInt() != 0) {
            holder.number_layout.setVisibility(View.VISIBLE);
            holder.number_title.setText(taskRequest.getTaskDetailName());
            // Zero counts as no value: 0 leaves is_number unset, while 7 shows "7".
            if (taskRequest.getIntvalue() != 0) {
                holder.is_number.setText(String.valueOf(taskRequest.getIntvalue()));
            }
        } else {
            holder.number_layout.setVisibility(View.GONE);
        }

        if (taskRequest.getIsBool() != 0) {
            holder.bool_layout.setVisibility(View.VISIBLE);
            holder.bool_title.setText(taskRequest.getTaskDetailName());
            // The description and the switch both follow whether boolvalue is non-zero; any
            // non-zero value counts as on.
            if (taskRequest.getBoolvalue() != 0) {
                holder.bool_desc.setText("Status saat ini " + taskRequest.getTaskDetailName() + " Sudah Ada");
            } else {
                holder.bool_desc.setText("Status saat ini " + taskRequest.getTaskDetailName() + " Tidak Ada");
            }
            holder.is_bool.setOn(taskRequest.getBoolvalue() != 0);
            holder.is_bool.setLabelOn("Ada");
            holder.is_bool.setLabelOff("Tidak");
            // Disabled so the row is read-only; setColorDisabled sets the colour used in that
            // state.
            holder.is_bool.setEnabled(false);
            holder.is_bool.setColorDisabled(ContextCompat.getColor(context, R.color.colorPRovinceActive));
        } else {
            holder.bool_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Item ids are positions, so they change whenever the list is reordered or filtered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never hands a row a
     * holder built for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through
     * HSEDetailAdapter$HSEDetailViewHolder_ViewBinding, which is why they are package-visible.
     */
    static class HSEDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutAttachment) LinearLayout attachment_layout;
        @BindView(R.id.tvAttachmentTitle) TextView attachment_title;
        @BindView(R.id.layoutAttachmentView) LinearLayout attachment_view_layout;
        @BindView(R.id.ivAttachmentView) ImageView attachment_view;
        @BindView(R.id.tvAttachmentName) TextView attachment_name;
        @BindView(R.id.tvAttachmentCoordinate) TextView attachment_coordinate;
        @BindView(R.id.tvAttachmentDesc) TextView attachment_desc;
        @BindView(R.id.layoutDate) LinearLayout date_layout;
        @BindView(R.id.tvDateTitle) TextView date_title;
        @BindView(R.id.request_date) TextView is_date;
        @BindView(R.id.layoutText) LinearLayout text_layout;
        @BindView(R.id.tvTextTitle) TextView text_title;
        @BindView(R.id.isText) TextView is_text;
        @BindView(R.id.layoutDecimal) LinearLayout decimal_layout;
        @BindView(R.id.tvDecimalTitle) TextView decimal_title;
        @BindView(R.id.isDecimal) TextView is_decimal;
        @BindView(R.id.layoutNumber) LinearLayout number_layout;
        @BindView(R.id.tvNumberTitle) TextView number_title;
        @BindView(R.id.isNumber) TextView is_number;
        @BindView(R.id.layoutBool) LinearLayout bool_layout;
        @BindView(R.id.tvBoolTitle) TextView bool_title;
        @BindView(R.id.tvBoolDesc) TextView bool_desc;
        @BindView(R.id.isBool) LabeledSwitch is_bool;

        public HSEDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
