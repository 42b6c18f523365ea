/*
 * Fills a RecyclerView with advance-clearance items: each row shows a running number, the
 * description, the total and amount as "IDR" strings, a withholding-tax percentage and a
 * reformatted date. The adapter keeps the caller's list and reads from it on every bind, so the
 * list must not change without the adapter being told. Each amount field that is null or exactly
 * "0" gets a fixed zero text instead of being parsed.
 */
package net.pelnolia.mobile.features.main.myapproval.ac.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.clearance.AdvanceClearanceItem;

import net.pelnolia.mobile.R;

public class DetailAdvanceClearanceRequestAdapter extends RecyclerView.Adapter<DetailAdvanceClearanceRequestAdapter.DetailAdvanceClearanceRequestViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    private final List<AdvanceClearanceItem> items;

    public DetailAdvanceClearanceRequestAdapter(Context context, List<AdvanceClearanceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailAdvanceClearanceRequestViewHolder holder, int i) {
        AdvanceClearanceItem item = items.get(i);

        //desc clearing
        holder.number.setText(i + 1 + ". ");
        holder.desc.setText(item.desc());

        //total clearing
        if (item.total() != null) {
            // Only the exact text "0" takes the zero branch; "0.00" is parsed and formatted. Text
            // that is not a number makes Double.parseDouble throw NumberFormatException and fails
            // the bind.
            if (!item.total().equalsIgnoreCase("0")) {
                // The "#" pattern drops the fraction, rounding half-even: "1500.75" becomes "1501"
                // before CurrencyFormatter sees it.
                String total = new DecimalFormat("#").format(Double.parseDouble(item.total()));
                String spelledOutFormat = "IDR " + CurrencyFormatter.format(total);
                holder.total.setText(spelledOutFormat);
            } else {
                holder.total.setText("0");
            }
        } else {
            holder.total.setText("0");
        }

        //amount clearing
        if (item.amount() != null) {
            if (!item.amount().equalsIgnoreCase("0")) {
                String amount = new DecimalFormat("#").format(Double.parseDouble(item.amount()));
                String spelledOutFormat = "IDR " + CurrencyFormatter.format(amount);
                // The amount row is prefixed with a localized label taken from the context's
                // string resources.
                holder.amount.setText(context.getString(R.string.detail_amount_feeback_field) + " " + spelledOutFormat);
            } else {
                holder.amount.setText(context.getString(R.string.detail_amount_feeback_field) + " 0");
            }
        } else {
            holder.amount.setText(context.getString(R.string.detail_amount_feeback_field) + " 0");
        }

        //WHT clearing
        if (item.wht() != null) {
            if (!item.wht().equalsIgnoreCase("0")) {
                // Parsed as a float, unlike total and amount, then rounded to a whole number by
                // the same "#" pattern: "2.5" becomes "2" under half-even rounding, so a
                // fractional rate shows rounded.
                String wht = new DecimalFormat("#").format(Float.parseFloat(item.wht()));
                String spelledOutFormat = CurrencyFormatter.format(wht) + "%";
                holder.wht.setText(context.getString(R.string.detail_wht_feeback_field) + " " + spelledOutFormat);
            } else {
                holder.wht.setText(context.getString(R.string.detail_wht_feeback_field) + " 0%");
            }
        } else {
            holder.wht.setText(context.getString(R.string.detail_wht_feeback_field) + " 0%");
        }

        //date clearing
        String date = DateUtils.reformatDate(item.date(), "yyyy-MM-dd", "dd MMMM yyyy");
        holder.date.setText(context.getString(R.string.detail_date_feeback_field) + " " + date);
    }

    @NonNull
    @Override
    public DetailAdvanceClearanceRequestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_detail_ar, viewGroup, false);
        return new DetailAdvanceClearanceRequestViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's six TextViews so onBindViewHolder can reuse them without searching the view
     * tree again.
     */
    static class DetailAdvanceClearanceRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.wht)
        TextView wht;
        @BindView(R.id.date)
        TextView date;

        public DetailAdvanceClearanceRequestViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the fields stay null
            // until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
