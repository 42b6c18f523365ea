/*
 * Shows vendor invoices as rows in a RecyclerView and passes row taps on to a DetailNavigator.
 * Rows are inflated from list_invoice and filled in onBindViewHolder from the invoice at that
 * position, and the list passed in is used directly, not copied. A tap sends the invoice's vendor
 * request id, as a String, to openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import app.invoice.vendor.VendorInvoice;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class OwnRiskApprovalAdapter extends RecyclerView.Adapter<OwnRiskApprovalAdapter.OwnRiskViewHolder> {
    private final List<VendorInvoice> items;
    private final DetailNavigator listener;

    public OwnRiskApprovalAdapter(List<VendorInvoice> items, DetailNavigator listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OwnRiskViewHolder holder, int position) {
        final VendorInvoice item = this.items.get(position);
        holder.invoice.setText(item.getInvoiceNumber());
        // Converts a date stored as yyyy-MM-dd into day, full month name and year for display.
        holder.date.setText(DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // Shows the requester and area as "userid ( area ) ", keeping the spaces and trailing
        // space.
        holder.request.setText(item.getCarCoordinatorUserid() + " ( " + item.getArea() + " ) ");
        holder.vendor.setText(item.getVendorName());
        // A null or empty amount shows a placeholder string instead of a number.
        if (item.getInvoiceAmount() == null || item.getInvoiceAmount().equalsIgnoreCase("")) {
            holder.amount.setText(R.string.amount_npm);
        } else {
            // Pattern "#" rounds away the fraction before grouping, e.g. "1250.6" becomes "1251".
            // Text that is not numeric makes parseDouble throw.
            DecimalFormat df = new DecimalFormat("#");
            String parse = df.format(Double.parseDouble(item.getInvoiceAmount()));
            // The rounded digits are grouped by CurrencyFormatter and prefixed with the IDR
            // currency label.
            holder.amount.setText("IDR " + CurrencyFormatter.formatAmount(parse));
        }

        // Set again on each bind so a recycled row opens the invoice it currently shows.
        holder.layout.setOnClickListener((v) -> {
            this.onItemClick(item, v);
        });
    }

    @Override
    public OwnRiskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_invoice, parent, false);
        return new OwnRiskViewHolder(itemView);
    }

    private void onItemClick(VendorInvoice o, View v) {
        // Navigates by vendor request id, not by invoice number.
        this.listener.openDetail(String.valueOf(o.getIdVendorRequest()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static class OwnRiskViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout layout;
        @BindView
        TextView invoice;
        @BindView
        TextView date;
        @BindView
        TextView request;
        @BindView
        TextView vendor;
        @BindView
        TextView amount;

        public OwnRiskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
