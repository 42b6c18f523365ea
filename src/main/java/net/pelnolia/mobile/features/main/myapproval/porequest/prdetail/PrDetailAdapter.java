/*
 * Shows the line items of a purchase request as a numbered list, one row per item. Each row shows
 * a net total after withholding. Depending on the request type, the row also shows a car rental
 * section, a site section, or neither. onBindViewHolder fills every view of a reused holder,
 * including its click listener and the visibility of each section, so no value carries over from
 * the item that the holder showed before. Tapping a row that has a computed total sends the item,
 * its position, the request type and both computed amounts to the PrDetailListener.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest.prdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.PrDetailListener;

import app.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

import app.purchaserequest.PrLineItem;

public class PrDetailAdapter extends RecyclerView.Adapter<PrDetailAdapter.PrDetailViewHolder> {

    /**
     * Used only to resolve the label strings placed before each rental and site value.
     */
    private final Context context;
    private final List<PrLineItem> items;
    private final PrDetailListener listener;
    /**
     * Chooses the per-row section in onBindViewHolder. The same value applies to every row, and a
     * null value makes the String switch throw NullPointerException.
     */
    private final String type;
    /**
     * Shown unchanged in the "other" field of every sip row.
     */
    private final String otherInfo;

    /**
     * The list is stored by reference, so getItemCount and binding always read its current
     * contents.
     */
    public PrDetailAdapter(Context context, List<PrLineItem> items, String type, String otherInfo, PrDetailListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.type = type;
        this.otherInfo = otherInfo;
    }

    @Override
    public PrDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pr_detail, parent, false);
        return new PrDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrDetailViewHolder holder, final int position) {
        final PrLineItem item = items.get(position);
        // Numbering starts at 1, so position 0 shows "1. ".
        holder.number.setText((position + 1) + ". ");
        holder.desc.setText(item.getDescription());

        // A total needs all three values. If any is null, the row shows the empty-value text and
        // clicks do nothing. A non-numeric amount or wht string throws NumberFormatException from
        // parseDouble.
        if (item.getAmount() != null && item.getExchangeRate() != null && item.getWht() != null) {
            double amount = Double.parseDouble(item.getAmount()) * item.getExchangeRate();
            double wht = Double.parseDouble(item.getWht()) / 100;
            // Example: amount "100" at rate 15000 gives 1500000. With wht "2" the deduction is
            // 30000, leaving a net total of about 1470000 (double arithmetic).
            double totalAmount = amount - (wht * amount);

            // The pattern "#" drops the fraction and grouping, rounding half-even, so 1470000.4
            // becomes "1470000" before CurrencyFormatter receives it.
            DecimalFormat formatter = new DecimalFormat("#");
            String formatted = formatter.format(totalAmount);

            holder.total.setText(item.getCurrency() + " " + CurrencyFormatter.format(formatted));
            // The lambda captures the position, item and both amounts as they were at bind time. A
            // click reports those values, not a value recomputed later.
            holder.layout.setOnClickListener(view -> onPrItemClicked(position, item, amount, totalAmount, view));
        } else {
            // A no-op listener replaces any listener that a recycled holder kept from an earlier
            // item. Without it, tapping a row with no total could open another item's detail.
            holder.layout.setOnClickListener(PrDetailAdapter::ignoreClick);
            holder.total.setText(R.string.empty_value);
        }

        // Each branch sets the visibility of both sections and of the description, because a
        // recycled holder may still show the layout of a different type.
        switch (type) {
            case "car_rental":
                holder.rent_type.setText(context.getString(R.string.pr_rent_type_) + item.getType());
                // Cost center and year are dereferenced with toString, so a null value there
                // throws NullPointerException during binding.
                holder.rent_cc.setText(context.getString(R.string.cost_center_) + item.getCostCenter().toString());
                holder.rent_nopol.setText(context.getString(R.string.pr_rold_no_) + item.getPoliceNumber());
                holder.rent_year.setText(context.getString(R.string.pr_rental_year_) + item.getYear().toString());
                holder.rent_from.setText(context.getString(R.string.from_) + item.getStartPeriod());
                holder.rent_to.setText(context.getString(R.string.to_) + item.getEndPeriod());
                holder.rent_cond.setText(context.getString(R.string.cond_) + item.getCondition());

                holder.rental.setVisibility(View.VISIBLE);
                holder.sip.setVisibility(View.GONE);
                holder.desc.setVisibility(View.VISIBLE);
                break;
            case "sip":
                holder.sip_id.setText(context.getString(R.string.pr_sip_id_) + item.getSiteId());
                holder.sip_name.setText(context.getString(R.string.site_name_) + item.getSiteName());
                holder.sip_loc.setText(context.getString(R.string.location_) + item.getLocation());
                // The scope-of-work text is placed after the label resource named saop_.
                holder.sip_sow.setText(context.getString(R.string.saop_) + item.getScopeOfWork());
                holder.sip_from.setText(context.getString(R.string.from_) + item.getStartPeriod());
                holder.sip_to.setText(context.getString(R.string.to_) + item.getEndPeriod());
                holder.sip_lainnya.setText(otherInfo);

                holder.sip.setVisibility(View.VISIBLE);
                holder.rental.setVisibility(View.GONE);
                // The description is hidden for sip rows; the site section replaces it.
                holder.desc.setVisibility(View.GONE);
                break;
            default:
                holder.rental.setVisibility(View.GONE);
                holder.sip.setVisibility(View.GONE);
                holder.desc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the adapter-wide type to the values captured at bind time and sends them all to the
     * listener.
     */
    private void onPrItemClicked(int position, PrLineItem item, double amount, double totalAmount, View view) {
        listener.showItemDetail(position, item, type, amount, totalAmount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A no-op listener, matching View.OnClickListener, used for rows whose total could not be
     * computed.
     */
    private static void ignoreClick(View view) {
    }

    static class PrDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout layout;
        @BindView(R.id.item_no)
        TextView number;
        @BindView(R.id.item_desc)
        TextView desc;
        @BindView(R.id.item_total)
        TextView total;

        @BindView(R.id.item_rental)
        LinearLayout rental;
        @BindView(R.id.item_rent_type)
        TextView rent_type;
        @BindView(R.id.item_cost_center)
        TextView rent_cc;
        @BindView(R.id.item_police_no)
        TextView rent_nopol;
        @BindView(R.id.item_year)
        TextView rent_year;
        @BindView(R.id.item_start)
        TextView rent_from;
        @BindView(R.id.item_end)
        TextView rent_to;
        @BindView(R.id.item_condition)
        TextView rent_cond;

        @BindView(R.id.item_sip)
        LinearLayout sip;
        @BindView(R.id.item_site_id)
        TextView sip_id;
        @BindView(R.id.item_site_name)
        TextView sip_name;
        @BindView(R.id.item_site_loc)
        TextView sip_loc;
        @BindView(R.id.item_sow)
        TextView sip_sow;
        @BindView(R.id.item_sip_start)
        TextView sip_from;
        @BindView(R.id.item_sip_end)
        TextView sip_to;
        @BindView(R.id.item_other)
        TextView sip_lainnya;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so every field is set before
         * onBindViewHolder first runs.
         */
        public PrDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
