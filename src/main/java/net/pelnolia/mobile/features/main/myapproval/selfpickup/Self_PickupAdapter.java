/*
 * Feeds a RecyclerView with one row per RecordInfo from a list it shares with the owning activity,
 * which fills that list when the request returns and then calls notifyDataSetChanged. Each bound
 * row shows five record fields and formats the amount as IDR. A tap on the row is forwarded to the
 * DetailNavigator.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import app.item.model2.RecordInfo;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class Self_PickupAdapter extends RecyclerView.Adapter<Self_PickupAdapter.PickupViewHolder> {

   /**
    * Same list instance the activity appends to, stored by reference, so getItemCount follows the
    * rows the activity adds.
    */
   private final List<RecordInfo> items;
    private final Activity activity;
    private final DetailNavigator listener;


    public Self_PickupAdapter(Activity activity, List<RecordInfo> items, DetailNavigator listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PickupViewHolder holder, int position) {
            RecordInfo r = items.get(position);

        holder.invoice.setText(r.getDescription());
        // Dates arrive as yyyy-MM-dd and are shown as day, full month name and year.
        holder.date.setText(DateUtils.reformatDate(r.getCategory(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.request.setText(r.getStatus());
        holder.vendor.setText(r.getOwner());
        // Both a real null and the literal text "null" count as no amount and show the same label.
        if (r.getReference() == null || r.getReference().equals("null")) {
            holder.amount.setText(R.string.label_amount_null);
        } else {
            double number;
            try {
            number = Double.parseDouble(r.getReference());
                // The "#" pattern drops the fraction with half-even rounding, e.g. "1500000.6"
                // parses to 1500000.6 and becomes "1500001", which is then passed to
                // CurrencyFormatter.format and prefixed with "IDR ".
                String value = new DecimalFormat("#").format(number);
                holder.amount.setText("IDR " +  CurrencyFormatter.format(value));
            } catch (NumberFormatException e) {
                // An amount that does not parse as a number falls back to the same label as a
                // missing one.
                holder.amount.setText(R.string.label_amount_null);
                e.printStackTrace();
            }
        }

        // The listener is set again on every bind, so a recycled row opens the record it now
        // shows.
        holder.layout.setOnClickListener(v -> openDetail(r, v));
    }

    @NonNull
    @Override
    public PickupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transakmasuk, parent, false);
        return new PickupViewHolder(v);
    }

    private void openDetail(RecordInfo detail, View view) {
        // Passes the record's getTitle value to the navigator as the detail key.
        listener.openDetail(detail.getTitle());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class PickupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.invoice)
        TextView invoice;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.request)
        TextView request;
        @BindView(R.id.vendor)
        TextView vendor;
        @BindView(R.id.amount)
        TextView amount;

        public PickupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
