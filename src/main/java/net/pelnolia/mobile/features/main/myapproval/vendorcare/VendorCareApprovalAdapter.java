/*
 * Shows Invoice entries as tappable rows with invoice number, creation date, requestor, vendor and
 * amount. A tapped row's id is passed to a DetailNavigator. The list and listener are kept exactly
 * as given. onBindViewHolder fills each recycled holder and sets a new click listener that
 * captures that row's Invoice. onItemClick then turns the invoice id into a string for openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare;

import net.pelnolia.mobile.R;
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

import app.invoice2.Invoice;

import java.text.DecimalFormat;
import java.util.List;

public class VendorCareApprovalAdapter extends RecyclerView.Adapter<VendorCareApprovalAdapter.VendorCareViewHolder> {

    private final List<Invoice> items;
    private final DetailNavigator listener;

    public VendorCareApprovalAdapter(List<Invoice> items, DetailNavigator listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public VendorCareViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vendor_care_approval, viewGroup, false);

        return new VendorCareViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VendorCareViewHolder viewHolder, int i) {
        Invoice item = items.get(i);

        viewHolder.invoice.setText(item.getNoInvoice());
        // createdAt must be yyyy-MM-dd text and is shown as day, full month name and year.
        viewHolder.date.setText(DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy"));
        viewHolder.request.setText(item.getRequestor());
        viewHolder.vendor.setText(item.getVendor());

        if (item.getInvoiceAmount() != null) {
            // Pattern "#" keeps no fraction digits, so "125000.75" becomes "125001" before
            // CurrencyFormatter and the IDR prefix. A non-numeric amount makes Double.parseDouble
            // throw NumberFormatException.
            DecimalFormat formatter = new DecimalFormat("#");
            String amount = formatter.format(Double.parseDouble(item.getInvoiceAmount()));

            viewHolder.amount.setText("IDR " + CurrencyFormatter.format(amount));
        } else {
            // A null amount shows the text of the resource with this fixed id instead.
            viewHolder.amount.setText(2131888090);
        }

        // The listener is replaced on every bind, so a recycled row always opens the invoice it
        // currently shows.
        viewHolder.layout.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(Invoice item, View view) {
        // String.valueOf turns the id into text whatever its type, so 42 is passed on as "42".
        listener.openDetail(String.valueOf(item.getId()));
    }

    static class VendorCareViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_097b)
        LinearLayout layout;

        @BindView(R.id.invoice_097a)
        TextView invoice;

        @BindView(R.id.date_0979)
        TextView date;

        @BindView(R.id.item_approval_vendor_care_request)
        TextView request;

        @BindView(R.id.item_approval_vendor_care_vendor)
        TextView vendor;

        @BindView(R.id.amount_0978)
        TextView amount;

        public VendorCareViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
