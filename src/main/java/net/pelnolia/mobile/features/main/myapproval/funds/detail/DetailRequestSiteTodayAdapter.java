/*
 * Feeds a list of site advance summaries into a RecyclerView, one expandable card row for each
 * entry. onCreateViewHolder inflates the row layout and wraps it in a holder whose view fields
 * ButterKnife fills. onBindViewHolder copies the entry's fields into the text views and resets the
 * row to collapsed. It also wires the tap that toggles the expandable part and the arrow rotation
 * that follows it. The item count always follows the size of the list passed in.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import app.advance.SiteAdvanceSummary;

import net.pelnolia.mobile.R;

import app.util.CurrencyFormatter;
import app.util.AnimationUtils2;


import java.util.List;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class DetailRequestSiteTodayAdapter extends RecyclerView.Adapter<DetailRequestSiteTodayAdapter.DetailRequestAdvanceSiteTodayViewHolder> {
    /**
     * The list is stored as passed, not copied, so it is read live on every bind and count.
     */
    private final List<SiteAdvanceSummary> items;
    /**
     * Used to resolve the default amount text and the card colour while binding.
     */
    private final Context context;

    public DetailRequestSiteTodayAdapter(List<SiteAdvanceSummary> items, Context context) {
        this.items = items;
        this.context = context;
    }

    static class DetailRequestAdvanceSiteTodayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemcost) TextView itemcost;
        @BindView(R.id.sow) TextView sow;
        @BindView(R.id.siteid) TextView siteid;
        @BindView(R.id.uniqueID) TextView uniqueID;
        @BindView(R.id.approval) TextView approval;
        @BindView(R.id.amountt) TextView amountt;
        @BindView(R.id.requestorr) TextView requestorr;
        @BindView(R.id.layout) CardView layout;
        @BindView(R.id.lay_for_expand) LinearLayout lay_for_expand;
        @BindView(R.id.arrow) ImageView arrow;
        @BindView(R.id.lay_expand) ExpandableRelativeLayout lay_expand;

        public DetailRequestAdvanceSiteTodayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DetailRequestAdvanceSiteTodayViewHolder holder, int position) {
        final SiteAdvanceSummary item = items.get(position);
        holder.itemcost.setText(item.getItemCost());
        holder.sow.setText(item.getSow());
        // Site id and name are joined with " - ", so id "S01" and name "Tower" show as "S01 -
        // Tower".
        holder.siteid.setText(item.getSiteId() + " - " + item.getSiteName());
        holder.uniqueID.setText(item.getUniqueId());
        holder.approval.setText(item.getOngoingApproval());
        // A missing amount and a zero amount both show the default string rather than a formatted
        // figure.
        if(item.getAmount() == null || item.getAmount() == 0.0) {
            holder.amountt.setText(context.getString(R.string.client_default_value));
        } else {
            // The amount goes through String.valueOf first, so 2500000.0 reaches the formatter as
            // "2500000.0", and the result is prefixed with "IDR ".
            holder.amountt.setText("IDR " + CurrencyFormatter.format(String.valueOf(item.getAmount())));
        }
        holder.requestorr.setText(item.getRequestor());
        holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_2));
        // Holders are recycled, so collapsing on every bind keeps a row from inheriting another
        // row's expanded state.
        holder.lay_expand.collapse();

        holder.lay_for_expand.setOnClickListener(view -> toggleExpansion(holder, view));
        // A new listener is set on every bind. It captures the current holder, so the arrow that
        // rotates is this row's arrow.
        holder.lay_expand.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onOpened() {
                // Opening turns the arrow from 0 to 180 degrees and closing turns it back, so the
                // arrow matches the expanded state.
                AnimationUtils2.createRotation(holder.arrow, 0.0f, 180.0f).start();
            }

            @Override
            public void onClosed() {
                AnimationUtils2.createRotation(holder.arrow, 180.0f, 0.0f).start();
            }
        });
    }

    @NonNull
    @Override
    public DetailRequestAdvanceSiteTodayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because the RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_requestadvsite, parent, false);
        return new DetailRequestSiteTodayAdapter.DetailRequestAdvanceSiteTodayViewHolder(view);
    }

    private static void toggleExpansion(DetailRequestAdvanceSiteTodayViewHolder holder, View view) {
        // Toggling flips between collapsed and expanded, and the listener above then fires
        // onOpened or onClosed.
        holder.lay_expand.toggle();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
