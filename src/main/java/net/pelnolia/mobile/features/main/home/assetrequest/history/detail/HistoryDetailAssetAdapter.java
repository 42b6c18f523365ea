/*
 * Renders each approval step as a row with name, tag, type, serial, region, a source badge and a
 * coloured status label. The step list is kept by reference, so the activity's appends appear once
 * it notifies the adapter. The drawables bound into each holder supply both the badge image and
 * the status backgrounds, so binding a row only swaps references.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

import approval.ApprovalStep;

public class HistoryDetailAssetAdapter extends RecyclerView.Adapter<HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder> {

    private final List<ApprovalStep> items;

    HistoryDetailAssetAdapter(List<ApprovalStep> items) {
        this.items = items;
    }

    /**
     * Holds the row's views plus the preloaded drawables. ButterKnife.bind fills them through the
     * generated binding class.
     */
    static class HistoryDetailAssetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_assets_history_img)
        ImageView image;

        @BindView(R.id.item_assets_history_img_text)
        TextView image_text;

        @BindView(R.id.item_assets_history_name)
        TextView name;

        @BindView(R.id.item_assets_history_region)
        TextView region;

        @BindView(R.id.item_assets_history_sn)
        TextView sn;

        @BindView(R.id.item_assets_history_status_layout)
        FrameLayout status_layout;

        @BindView(R.id.item_assets_history_status)
        TextView status;

        @BindView(R.id.item_assets_history_tag)
        TextView tag;

        @BindView(R.id.item_assets_history_type)
        TextView type;

        @BindDrawable(R.drawable.csm)
        Drawable csm;

        @BindDrawable(R.drawable.fa)
        Drawable fa;

        @BindDrawable(R.drawable.bg_status_grey)
        Drawable grey;

        @BindDrawable(R.drawable.bg_status_blue)
        Drawable blue;

        @BindDrawable(R.drawable.bg_status_green)
        Drawable green;

        @BindDrawable(R.drawable.bg_status_red)
        Drawable red;

        HistoryDetailAssetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(HistoryDetailAssetViewHolder holder, int position) {
        final ApprovalStep item = items.get(position);
        if (item.getName() != null) {
            holder.name.setText(item.getName());
        }
        if (item.getTag() != null) {
            holder.tag.setText(item.getTag());
        }
        if (item.getType() != null) {
            holder.type.setText(item.getType());
        }
        if (item.getSn() != null) {
            holder.sn.setText(item.getSn());
        }
        if (item.getRegion() != null) {
            holder.region.setText(item.getRegion());
        }
        // A null source leaves the badge untouched. The comparison ignores case, so csm tools also
        // gets the CSM badge, and any other value gets FA.
        if (item.getSource() != null) {
            if (item.getSource().equalsIgnoreCase("CSM Tools")) {
                holder.image.setImageDrawable(holder.csm);
                holder.image_text.setText("CSM");
            } else {
                holder.image.setImageDrawable(holder.fa);
                holder.image_text.setText("FA");
            }
        }
        // The status text is set even when it is null, which leaves the label empty.
        holder.status.setText(item.getStatus());
        // Null is mapped to an empty string so the switch cannot throw, and matching is exact and
        // case-sensitive. For example, TL Approved gets blue, Rejected gets red and Finished gets
        // green. Rejected in lower case, or any unknown status, falls through to grey.
        switch (item.getStatus() != null ? item.getStatus() : "") {
            case "Request Asset":
            case "TL Approved":
            case "PM Responsible Confirmed":
            case "PM Approved":
            case "Legal Approved":
            case "PA FAT Approved":
                holder.status_layout.setBackground(holder.blue);
                break;
            case "Rejected":
                holder.status_layout.setBackground(holder.red);
                break;
            case "Finished":
                holder.status_layout.setBackground(holder.green);
                break;
            default:
                holder.status_layout.setBackground(holder.grey);
                break;
        }
    }

    @Override
    public HistoryDetailAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the item_asset layout, whose ids must match the holder's bindings.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asset, parent, false);
        return new HistoryDetailAssetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so the count reflects appends as soon as
        // notifyDataSetChanged is called.
        return items.size();
    }
}
