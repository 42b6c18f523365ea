/*
 * Turns a list of PrItem into tappable rows showing number, date, vendor, project code and price.
 * Binding reads the item at the row's position and formats its date and total. A tap on the row
 * forwards the item's id to the PoApprovalListener given at construction, which decides what
 * opening it means.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.PoApprovalListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

import app.pr.model.PrItem;

public class PoApprovalAdapter extends RecyclerView.Adapter<PoApprovalAdapter.PoRequestViewHolder> {

    private final List<PrItem> items;
    private final PoApprovalListener listener;

    static class PoRequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMyApproval)
        LinearLayout layout;

        @BindView(R.id.tvMaNumber)
        TextView number;

        @BindView(R.id.tvMaDate)
        TextView date;

        @BindView(R.id.tvMaVendorName)
        TextView vendor;

        @BindView(R.id.tvMaProject)
        TextView pcode;

        @BindView(R.id.tvMaPrice)
        TextView price;

        public PoRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PoApprovalAdapter(List<PrItem> items, PoApprovalListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PoApprovalAdapter.PoRequestViewHolder holder, int position) {
        PrItem item = items.get(position);
        holder.number.setText(item.getPrNo());
        // Without a date the date view is hidden; because row views are reused, the other branch
        // must make it visible again.
        if(item.getDate() != null) {
            // The stored date is read as yyyy-MM-dd and shown as a two-digit day, full month name
            // and four-digit year.
            holder.date.setText(DateUtils.convertDateFormat(item.getDate(), "yyyy-MM-dd","dd MMMM yyyy"));
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
        holder.vendor.setText(item.getVendorName());
        holder.pcode.setText(item.getProjectCode());
        if(item.getTotal()!=null) {
            // "#" removes decimals with half-even rounding, so a total of "99.5" gives "100" and
            // "100.5" also gives "100"; the currency code is then put in front.
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String total = decimalFormat.format(Double.parseDouble(item.getTotal()));
            holder.price.setText(item.getCurrency()+" "+CurrencyFormatter.formatAmount(total));
        } else {
            holder.price.setText(R.string.noprice);
        }

        // The listener is set again on every bind so a reused row reports the item now at that
        // position.
        holder.layout.setOnClickListener(v -> this.onItemClicked(item, v));
    }

    @Override
    public PoRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myapproval, parent, false);
        return new PoRequestViewHolder(view);
    }

    private void onItemClicked(PrItem item, View v) {
        listener.openPoDetail(item.getIdPr());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
