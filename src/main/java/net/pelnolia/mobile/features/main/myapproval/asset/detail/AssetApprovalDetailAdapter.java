package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import net.pelnolia.mobile.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ApprovalStepListener;

import java.util.List;

import approval.ApprovalStep;

/**
 * Shows a list of approval steps as cards, each with name, tag, type, serial, region, a category
 * badge and a check box. The box's visibility and state, and the card background, depend on the
 * step's status text. Toggling a box reports the step id and new state to the ApprovalStepListener
 * given at construction. setItems swaps the list and setCheckable enables or disables the boxes of
 * pending steps; both redraw every row.
 */
public class AssetApprovalDetailAdapter
        extends RecyclerView.Adapter<AssetApprovalDetailAdapter.AssetApprovalDetailViewHolder> {

    private final ApprovalStepListener checkListener;
    private List<ApprovalStep> items;
    /**
     * Starts true, so check boxes of pending steps stay enabled until setCheckable(false) is
     * called.
     */
    private boolean checkEnabled = true;

    AssetApprovalDetailAdapter(List<ApprovalStep> items, ApprovalStepListener checkListener) {
        this.items = items;
        this.checkListener = checkListener;
    }

    public void setCheckable(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AssetApprovalDetailViewHolder holder, int i) {
        ApprovalStep item = items.get(i);

        // Null fields are skipped rather than cleared, so a recycled holder keeps the previous
        // row's text for them.
        if (item.getName() != null)
            holder.name.setText(item.getName());
        if (item.getTag() != null)
            holder.tag.setText(item.getTag());
        if (item.getType() != null)
            holder.type.setText(item.getType());
        if (item.getSn() != null)
            holder.sn.setText(item.getSn());
        if (item.getRegion() != null)
            holder.region.setText(item.getRegion());
        // The category match ignores case, so "csm tools" also gets the CSM badge; any other
        // non-null category gets the FA badge.
        if (item.getCategory() != null) {
            if (item.getCategory().equalsIgnoreCase("CSM Tools")) {
                holder.image.setImageDrawable(holder.csm);
                holder.image_text.setText("CSM");
            } else {
                holder.image.setImageDrawable(holder.fa);
                holder.image_text.setText("FA");
            }
        }

        // The listener is removed before the setChecked calls below, so restoring a recycled box's
        // state does not report a change to checkListener.
        holder.cb.setOnCheckedChangeListener(null);
        // A switch on a String requires a non-null status. A status that matches no case leaves
        // the holder's check box, card color and reject note as they were.
        switch (item.getStatus()) {
            case "Request Asset" :
            case "TL Approved" :
            case "PA FAT Approved" :
            case "Legal Approved" :
                // Pending states: the box is shown and pre-checked, and it is enabled only while
                // checkEnabled is true.
                holder.cb.setVisibility(View.VISIBLE);
                holder.cb.setChecked(true);
                holder.cb.setEnabled(checkEnabled);
                holder.layout.setCardBackgroundColor(holder.white);
                holder.reject.setVisibility(View.GONE);
                break;
            case "PM Responsible Confirmed":
            case "PM Approved":
            case "Finished":
                // Completed states hide the box entirely.
                holder.cb.setVisibility(View.GONE);
                holder.layout.setCardBackgroundColor(holder.white);
                holder.reject.setVisibility(View.GONE);
                break;
            case "Rejected":
                // Rejected rows show an unchecked, disabled box on a grey card, with the reject
                // note visible.
                holder.cb.setChecked(false);
                holder.cb.setEnabled(false);

                holder.layout.setCardBackgroundColor(holder.greys);
                holder.reject.setVisibility(View.VISIBLE);
                holder.reason.setText(R.string.reason);
                break;
        }

        // The listener is reattached only after all state is set, so only user taps reach
        // dispatchCheckChanged; the lambda captures this row's item.
        holder.cb.setOnCheckedChangeListener((button, checked) ->
                dispatchCheckChanged(item, button, checked));
    }

    @Override
    public AssetApprovalDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_asset_approval_detail, viewGroup, false);

         return new AssetApprovalDetailViewHolder(view);
    }

    public void setItems(List<ApprovalStep> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Forwards the step id and the new checked flag to the listener.
     */
    private void dispatchCheckChanged(ApprovalStep step, CompoundButton button, boolean checked) {
        checkListener.onItemChecked(step.getId(), checked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor; onBindViewHolder reads the greys,
     * white, csm and fa resources from here.
     */
    static class AssetApprovalDetailViewHolder extends RecyclerView.ViewHolder {
        @BindColor(R.color.grey_00a6)
        int greys;
        @BindColor(R.color.white)
        int white;
        @BindDrawable(R.drawable.csm)
        Drawable csm;
        @BindDrawable(R.drawable.fa)
        Drawable fa;
        @BindView(R.id.item_asset_approval_img)
        ImageView image;
        @BindView(R.id.item_asset_approval_img_text)
        TextView image_text;
        @BindView(R.id.item_asset_approval_name)
        TextView name;
        @BindView(R.id.item_asset_approval_tag)
        TextView tag;
        @BindView(R.id.item_asset_approval_sn)
        TextView sn;
        @BindView(R.id.item_asset_approval_type)
        TextView type;
        @BindView(R.id.item_asset_approval_region)
        TextView region;
        @BindView(R.id.item_asset_approval_cb)
        CheckBox cb;
        @BindView(R.id.item_asset_approval_layout)
        CardView layout;
        @BindView(R.id.item_asset_approval_reject_note)
        LinearLayout reject;
        @BindView(R.id.item_asset_approval_reason)
        TextView reason;

        AssetApprovalDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
