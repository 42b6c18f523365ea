/*
 * Renders Invoice entries as rows with the invoice number, creation date, vendor and a formatted
 * nominal. A tapped row reports its invoice id, as a string, to the ItemListener. The list passed
 * in is held by reference, and each bind reads the item at its position.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsapayment;

import app.invoice.Invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class PulsePaymentApprovalAdapter extends RecyclerView.Adapter<PulsePaymentApprovalAdapter.PulseViewHolder> {

    private List<Invoice> items;
    private final ItemListener itemListener;

    public PulsePaymentApprovalAdapter(List<Invoice> items, ItemListener itemListener) {
        this.items = items;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public PulseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval, parent, false);
        return new PulseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PulseViewHolder holder, int position) {
        Invoice item = items.get(position);

        holder.invoice.setText(item.getNoInvoice());
        // Reformats the creation date from the "yyyy-MM-dd" pattern into day, full month name and
        // year.
        holder.date.setText(DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.vendor.setText(item.getVendor());
        // For example, "2500.5" parses to 2500.5, and "#" with half-even rounding gives "2500"
        // before CurrencyFormatter and the "IDR " prefix. A non-numeric string throws
        // NumberFormatException.
        if (item.getNominal() != null) {
            DecimalFormat df = new DecimalFormat("#");
            String formatted = df.format(Double.parseDouble(item.getNominal()));
            holder.nominal.setText("IDR " + CurrencyFormatter.format(formatted));
        } else {
            holder.nominal.setText(R.string.nominal_empty);
        }

        // Each bind replaces the previous listener, so a recycled holder reports the item it now
        // shows.
        holder.layout.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(@NonNull Invoice item, @NonNull View v) {
        // String.valueOf turns an id such as 42 into "42" for the listener.
        itemListener.onItemClick(String.valueOf(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PulseViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout layout;
        @BindView
        TextView invoice, date, vendor, nominal;

        public PulseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
