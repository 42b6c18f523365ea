/*
 * Lists the cost items of an advance request in expandable cards. Each card shows the cost, SOW,
 * site, unique id, ongoing approval and an IDR amount. A card is highlighted when both its item
 * cost and site id match the pair passed to the constructor. Each bind also reports the whole list
 * to the CostListener. Each row starts collapsed, and tapping its header toggles the section while
 * the arrow rotates to match.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.CostListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import app.advance.RequestItem;

import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;


import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class DetailRequestAdvanceCostAdapter extends RecyclerView.Adapter<DetailRequestAdvanceCostAdapter.DetailRequestAdvanceCostViewHolder> {

    private final List<RequestItem> items;
    private final CostListener listener;
    /**
     * The item cost and site id pair that marks a row for highlighting. A null value never
     * matches, since equalsIgnoreCase(null) is false.
     */
    private String itemCost,siteId;
    /**
     * Used only to look up the highlight colour.
     */
    private final Context context;

    public DetailRequestAdvanceCostAdapter(List<RequestItem> items, CostListener listener, String itemCost, String siteId, Context context) {
        this.items = items;
        this.listener = listener;
        this.itemCost = itemCost;
        this.siteId = siteId;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(final DetailRequestAdvanceCostViewHolder holder, int position) {
        final RequestItem item = items.get(position);

        holder.itemcost.setText(item.getItemCost());
        holder.sow.setText(item.getSow());
        holder.siteid.setText(item.getSiteId());
        holder.uniqueID.setText(item.getUniqueId());

        holder.approval.setText(item.getOngoingApproval());
        // The amount is turned into text with String.valueOf before formatting, then prefixed with
        // IDR.
        holder.amountt.setText("IDR " + CurrencyFormatter.formatAmount(String.valueOf(item.getAmount())));

        // Called on every row bind with the full list, so the listener receives the same list once
        // per bound row.
        listener.showAmountTotal(items);

        //Highlight item matching Itemcost n Siteid
        if (item.getItemCost().equalsIgnoreCase(itemCost) && item.getSiteId().equalsIgnoreCase(siteId)){
            holder.layout.setBackgroundColor(ContextCompat.getColor(context,R.color.highlight_blue));
        } else {
            // Restores the card's original background, because a recycled holder may still carry
            // another row's highlight.
            holder.layout.setBackground(holder.defaultBackground);
        }

        //-------------------------EXPANDABLE ITEM--------------------------
        holder.lay_expand.collapse();
        // Reset on each bind, so the click toggles this holder's own section.
        holder.lay_for_expand.setOnClickListener(view-> onExpandClick(holder,view));
        // Replaced on every bind. Expanding turns the arrow from 0 to 180 degrees and collapsing
        // turns it back.
        holder.lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(holder.arrow, 180f, 0f).start();

            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(holder.arrow, 0f, 180f).start();
            }
        });


    }

    @Override
    public DetailRequestAdvanceCostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_request_advance_deatil_cost_item, parent, false);
        return new DetailRequestAdvanceCostViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DetailRequestAdvanceCostViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.itemcost)
        TextView itemcost;
        @BindView(R2.id.sow)
        TextView sow;
        @BindView(R2.id.siteid)
        TextView siteid;
        @BindView(R2.id.uniqueID)
        TextView uniqueID;
        @BindView(R2.id.approval)
        TextView approval;
        @BindView(R2.id.amountt)
        TextView amountt;
        @BindView(R2.id.layout_card)
        CardView layout;
        /**
         * Not bound by ButterKnife. It is captured in the constructor so the highlight can be
         * undone.
         */
        Drawable defaultBackground;



        @BindView(R2.id.lay_for_expand)
        LinearLayout lay_for_expand;
        @BindView(R2.id.arrow)
        ImageView arrow;
        @BindView(R2.id.lay_expand)
        ExpandableRelativeLayout lay_expand;

        public DetailRequestAdvanceCostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind has changed the colour, so it holds the
            // layout's own background.
            defaultBackground = layout.getBackground();
        }
    }

    /**
     * Toggles the holder's expandable section, which fires the listener that rotates the arrow.
     */
    private static void onExpandClick(DetailRequestAdvanceCostAdapter.DetailRequestAdvanceCostViewHolder holder, View view) {
        holder.lay_expand.toggle();
    }
}
