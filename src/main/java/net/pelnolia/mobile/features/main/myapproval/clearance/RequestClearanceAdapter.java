/*
 * Displays clearance requests as tappable rows showing number, preparer, request date and amount.
 * The adapter reads the list it was given without changing it. On a tap it hands the row item's
 * hash to the BudgetItemListener, which decides what to open.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.BudgetItemListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.advance3.AdvanceItem;

public class RequestClearanceAdapter extends RecyclerView.Adapter<RequestClearanceAdapter.RequestClearanceViewHolder> {

    private final BudgetItemListener navigator;
    private final List<AdvanceItem> items;

    public RequestClearanceAdapter(List<AdvanceItem> dataItem,BudgetItemListener listener) {
        this.items = dataItem;
        this.navigator = listener;
    }

    @Override
    public void onBindViewHolder(RequestClearanceViewHolder holder, int position) {
        AdvanceItem item = items.get(position);
        holder.number.setText(item.getAdvSipClearanceNumber());
        holder.prepare.setText(item.getPrepareBy());
        // Because rows are recycled, visibility is set in both branches; a row with no request
        // date hides the date view instead of showing stale text. The date is parsed as yyyy-MM-dd
        // and shown with day, full month name and year.
        if(item.getRequestDate() != null) {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(DateUtils.reformatDate(item.getRequestDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            holder.date.setVisibility(View.GONE);
        }

        // A null, zero or negative amount shows "IDR 0". Otherwise the amount is
        // formatted with no decimals, so 1500.6 shows as 1501.
        if(item.getAmount() != null && item.getAmount() > 0) {
            // DecimalFormat rounds halves to the even neighbour by default, so 1500.5 becomes
            // "1500" while 1501.5 becomes "1502"; the digit string then goes through
            // CurrencyFormatter.
            String strFromDouble = new DecimalFormat("#").format(item.getAmount());
            holder.nominal.setText("IDR " + CurrencyFormatter.formatAmount(strFromDouble));
        } else {
            holder.nominal.setText("IDR 0");
        }

        // The click handler captures this bind's item, so it is reset on every bind.
        holder.layout.setOnClickListener(v -> onItemClicked(item, v));
    }

    @Override
    public RequestClearanceAdapter.RequestClearanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_request_clearance, parent, false);
        return new RequestClearanceAdapter.RequestClearanceViewHolder(v);
    }

    static class RequestClearanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_094b)
        LinearLayout layout;
        @BindView(R.id.number_094d)
        TextView number;
        @BindView(R.id.prepare_094e)
        TextView prepare;
        @BindView(R.id.date_094a)
        TextView date;
        @BindView(R.id.nominal_094c)
        TextView nominal;

        public RequestClearanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onItemClicked(AdvanceItem item, View v) {
        // Only the hash is passed on; the listener gets nothing else about the row.
        navigator.openDetail(item.getHash());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

}
