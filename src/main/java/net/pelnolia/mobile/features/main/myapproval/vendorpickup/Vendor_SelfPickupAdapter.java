/*
 * Shows approval records as list rows, each with a record's texts, a reformatted date and an
 * amount. Tapping a row asks the navigator to open the record's detail, keyed by its title value.
 * The list is held by reference, so the rows reflect whatever the caller adds to it before calling
 * notifyDataSetChanged.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorpickup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailNavigator;

import app.item.model2.RecordInfo;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class Vendor_SelfPickupAdapter extends RecyclerView.Adapter<Vendor_SelfPickupAdapter.VendorViewHolder> {
    /**
     * This is the same list object the activity fills from the network response, and nothing in
     * this adapter adds to or removes from it.
     */
    private final List<RecordInfo> approvals;
    private final Activity activity;
    private final DetailNavigator navigator;

    public Vendor_SelfPickupAdapter(Activity activity, List<RecordInfo> approvals, DetailNavigator navigator) {
        this.activity = activity;
        this.approvals = approvals;
        this.navigator = navigator;
    }

    @Override
    public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myapprovalself, parent, false);
        return new Vendor_SelfPickupAdapter.VendorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Vendor_SelfPickupAdapter.VendorViewHolder holder, final int position) {
        final RecordInfo approval = approvals.get(position);
        holder.invoice.setText(approval.getDescription());
        // The getCategory value is expected as yyyy-MM-dd and is shown as dd MMMM yyyy, with the
        // month written out in full.
        holder.date.setText(DateUtils.reformatDate(approval.getCategory(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.request.setText(approval.getStatus());
        holder.vendor.setText(approval.getOwner());
        // A null reference, or text that is not a number, shows the empty-string resource instead
        // of an amount.
        if(approval.getReference() != null){
            try {
            double amount = Double.parseDouble(approval.getReference());

            // The "#" pattern drops the fraction using half-even rounding and adds no grouping, so
            // 150000.75 becomes "150001". That text then goes through
            // CurrencyFormatter.formatAmount and is prefixed with "IDR ".
            DecimalFormat df = new DecimalFormat("#");
            String formatted_invoiceAmount = df.format(amount);

            holder.amount.setText("IDR " + CurrencyFormatter.formatAmount(formatted_invoiceAmount));
            } catch (NumberFormatException e) {
                holder.amount.setText(R.string.sync_empty_string);
            }
        } else {
            holder.amount.setText(R.string.sync_empty_string);
        }

        // The approval is captured on each bind, so a recycled holder's listener is replaced by
        // one for the record now at this position.
        holder.layout.setOnClickListener(view -> openDetail(approval, view));
    }

    /**
     * Only the record's getTitle value is handed to the navigator, which receives it as the detail
     * id.
     */
    private void openDetail(RecordInfo approval, View view) {
        navigator.showDetail(approval.getTitle());
    }

    @Override
    public int getItemCount() {
        return approvals.size();
    }


    static class VendorViewHolder extends RecyclerView.ViewHolder {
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

        public VendorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
