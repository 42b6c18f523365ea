/*
 * Shows a list of FundsClearanceItem rows with a description, a remark, a validated or
 * not-validated label on a matching background colour, and a panel that expands or collapses when
 * the header row is tapped. onCreateViewHolder inflates the row, and the holder binds its views
 * through ButterKnife. onBindViewHolder fills those views from the item at that position and wires
 * the tap and the arrow animation. The items list is kept by reference, so the caller changes it
 * and then notifies the adapter.
 */
package net.pelnolia.mobile.features.main.home.funds.attachment;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import advance.FundsClearanceItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;


import java.util.List;

import app.util.AnimationUtils2;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class FundsClearanceBeforeAdapter extends RecyclerView.Adapter<FundsClearanceBeforeAdapter.DetailHistoryAdvanceViewHolder> {

    /**
     * Kept as the reference passed in; nothing here copies it, so changes made by the caller show
     * after a notify call.
     */
    private final List<FundsClearanceItem> items;
    private final Context context;

    public FundsClearanceBeforeAdapter(List<FundsClearanceItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(DetailHistoryAdvanceViewHolder holder, int position) {
        FundsClearanceItem item = items.get(position);

        holder.desc.setText(item.getDescription());
        holder.remark.setText(item.getRemark());

        // Validated items get their label text and colour from two resource ids given as raw
        // numbers. Unvalidated items get another raw string id and R.color.red.
        if (item.isValidated()) {
            holder.validation.setText(context.getString(2131886191));
            holder.lay_validated.setBackgroundColor(ContextCompat.getColor(context, 2131099811));
        } else {
            holder.validation.setText(context.getString(2131886143));
            holder.lay_validated.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        }
        // Rows are recycled, so each bind collapses the panel to keep one item's expanded state
        // from showing on another item.
        holder.lay_expand.collapse();

        holder.lay_for_expand.setOnClickListener(view -> toggleExpand(holder, view));

        // A new listener replaces the old one on every bind, so the arrow rotation targets this
        // holder. Opening turns the arrow from 0 to 180 degrees, and closing turns it back.
        holder.lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onClose() {
                AnimationUtils2.createRotation(holder.arrow, 180f, 0f).start();
            }

            @Override
            public void onOpen() {
                AnimationUtils2.createRotation(holder.arrow, 0f, 180f).start();
            }
        });
    }

    @Override
    public DetailHistoryAdvanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_funds_clearance_before, parent, false);
        return new DetailHistoryAdvanceViewHolder(itemView);
    }

    /**
     * The tapped view is unused; the toggle alone decides whether the panel opens or closes.
     */
    private static void toggleExpand(FundsClearanceBeforeAdapter.DetailHistoryAdvanceViewHolder holder, View view) {

        holder.lay_expand.toggle();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DetailHistoryAdvanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.remark_1208)
        TextView remark;
        @BindView(R.id.validation)
        TextView validation;
        @BindView(R.id.lay_validated)
        LinearLayout lay_validated;
        @BindView(R.id.lay_for_expand)
        LinearLayout lay_for_expand;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.lay_expand)
        ExpandableRelativeLayout lay_expand;

        public DetailHistoryAdvanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
