/*
 * Shows the detail rows of a self-pickup order in a RecyclerView, one expandable card per
 * DetailItem. onCreateViewHolder inflates a row, and its holder gets its views through
 * ButterKnife. onBindViewHolder fills the texts, resets the card to collapsed, wires tap-to-toggle
 * and the arrow rotation, and picks an attachment icon and viewer from the file extension.
 * Attachment taps open a document or image dialog through DialogFactory, using the Activity given
 * at construction.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import app.user.model.DetailItem;

import net.pelnolia.mobile.R;

import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import java.util.List;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class Detail_ListItemAdapter extends RecyclerView.Adapter<Detail_ListItemAdapter.ListItemViewHolder> {
    /**
     * Backs both getItemCount and onBindViewHolder. The adapter keeps the reference it was given
     * rather than its own list.
     */
    private final List<DetailItem> items;
    private final Context context;
    private final Activity activity;

    public Detail_ListItemAdapter(Activity activity, Context context, List<DetailItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.do_detail_section_item, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        final DetailItem item = items.get(position);
        holder.tv_did_number.setText(item.getDidNumber());
        holder.tv_pcode_hw.setText(item.getPcodeHw());
        holder.tv_site_id.setText(item.getSiteId());
        holder.tv_region.setText(item.getRegion());
        holder.tv_sow.setText(item.getSow());
        holder.tv_amount.setText(String.format("IDR %s", CurrencyFormatter.format(item.getAmount())));

        // Holders are recycled, so each bind starts collapsed. Otherwise a row could show the
        // expanded state left by an earlier item.
        holder.lay_expand.collapse();
        holder.lay_for_expand.setOnClickListener(view -> toggleExpand(holder, view));
        // The arrow turns from 0 to 180 degrees when the section opens and from 180 back to 0 when
        // it closes, which keeps it in step with the open state.
        holder.lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(
                        holder.arrow,
                        180f,
                        0f
                ).start();
            }

            @Override
            public void onOpened() {
                AnimationUtils2.createRotation(
                        holder.arrow,
                        0f,
                        180f
                ).start();
            }
        });

        // A null attachment hides the icon. A name whose type matches no case below hides it
        // too.
        if (item.getAttachment() == null) {
            holder.attachmentView.setVisibility(View.GONE);
        } else {
            // Set visible again because a recycled holder may have been hidden by an earlier item.
            holder.attachmentView.setVisibility(View.VISIBLE);

            String file = item.getAttachment();
            // Takes the text after the last dot, so "scan.final.png" gives "png". With no dot,
            // lastIndexOf returns -1 and the start index becomes 0. The whole name is then used,
            // for example "report", which reaches the default case.
            String fileType = file.substring(file.lastIndexOf(".") + 1);
            // Documents and images get their own icon and viewer
            switch (fileType) {
                // Matching is case-sensitive. "PDF" or "JPG" fall to the default case, which
                // hides the icon and clears its click handler.
                case "pdf":
                case "xls":
                case "xlsx":
                case "csv":
                    Glide.with(context).load(R.drawable.ic_black_baseline_document_black_24dp).into(holder.attachmentView);
                    holder.attachmentView.setOnClickListener(view -> openAttachment(item, view));
                    break;
                case "jpeg":
                case "jpg":
                case "png":
                    Glide.with(context).load(R.drawable.ic_icon_image_n).into(holder.attachmentView);
                    holder.attachmentView.setOnClickListener(view -> openImageAttachment(item, view));
                    break;
                default:
                    // Clearing the listener stops a recycled view from opening the previous item's
                    // attachment.
                    holder.attachmentView.setOnClickListener(null);
                    holder.attachmentView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Opens the item's attachment in DialogFactory's document viewer, titled from do_item_label2.
     * openImageAttachment below does the same through the file preview dialog, so the only
     * difference between the two kinds is which dialog opens.
     */
    private void openAttachment(DetailItem data, View view) {
        DialogFactory.showDocumentViewerDialog(activity,
                context.getString(R.string.do_item_label2),
                true,
                data.getAttachment());
    }

    private void openImageAttachment(DetailItem data, View view) {
        DialogFactory.showFilePreviewDialog(activity,
                context.getString(R.string.do_item_label2),
                true,
                data.getAttachment());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Its field names and ids must match those set in the ViewBinding class. ButterKnife.bind in
     * the constructor fills them, so they are non-null from construction on.
     */
    static class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_for_expand)
        LinearLayout lay_for_expand;
        @BindView(R.id.tv_did_number)
        TextView tv_did_number;
        @BindView(R.id.tv_pcode_hw)
        TextView tv_pcode_hw;
        @BindView(R.id.tv_site_id)
        TextView tv_site_id;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.lay_expand)
        ExpandableRelativeLayout lay_expand;
        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_sow)
        TextView tv_sow;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.attachmentView)
        ImageView attachmentView;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static because it needs only the holder. The library's toggle then fires onOpened or
     * onClosed, which turn the arrow.
     */
    private static void toggleExpand(ListItemViewHolder holder, View view) {
        holder.lay_expand.toggle();
    }

}
