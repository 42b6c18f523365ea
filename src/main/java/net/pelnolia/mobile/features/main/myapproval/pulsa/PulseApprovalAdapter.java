/*
 * Turns a list of PostpaidMaster records into approval rows and reports row taps to a
 * DetailNavigator. Each bind writes the hash, reformatted top-up date, pic and formatted total
 * into the row's views and sets a click listener that passes the record's id to
 * navigator.openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa;

import android.content.Context;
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

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

import postpaid.PostpaidMaster;

public class PulseApprovalAdapter extends RecyclerView.Adapter<PulseApprovalAdapter.PulsaViewHolder> {
    private final Context context;
    private final DetailNavigator navigator;
    /**
     * Held by reference rather than copied; setItems swaps in another list.
     */
    private List<PostpaidMaster> items;

    public PulseApprovalAdapter(Context context, List<PostpaidMaster> items, DetailNavigator navigator) {
        this.context = context;
        this.items = items;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(PulsaViewHolder holder, int position) {
        final PostpaidMaster pos = items.get(position);

        holder.id.setText(pos.getHash());
        // Converts the stored yyyy-MM-dd text into day, full month name and year through
        // DateUtils.
        holder.date.setText(DateUtils.reformatDate(pos.getDateTopUp(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.request_title.setText(context.getString(R.string.pic));
        holder.request.setText(pos.getPic());
        if (pos.getTotal() != null) {
            // The "#" pattern drops the fraction, rounding half-even, so a total of "15000.6"
            // reaches CurrencyFormatter.formatAmount as "15001"; a non-numeric total makes
            // parseDouble throw NumberFormatException.
            DecimalFormat format = new DecimalFormat("#");
            holder.price.setText("IDR " + CurrencyFormatter.formatAmount(format.format(Double.parseDouble(pos.getTotal()))));
        } else {
            holder.price.setText(R.string.na);
        }

        // The lambda captures this row's record, so a recycled holder gets a fresh listener on
        // each bind.
        holder.layout.setOnClickListener(view -> onItemClick(pos, view));
    }

    @Override
    public PulsaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_approval, parent, false);
        return new PulsaViewHolder(view);
    }

    public void setItems(List<PostpaidMaster> items) {
        this.items = items;
        // Redraws every row, because no per-item change information is kept.
        notifyDataSetChanged();
    }

    private void onItemClick(PostpaidMaster item, View view) {
        // Passes the id as text, the form openDetail puts into the detail screen's id extra.
        navigator.openDetail(String.valueOf(item.getIdMaster()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PulsaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout) LinearLayout layout;
        @BindView(R.id.id) TextView id;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.request_title) TextView request_title;
        @BindView(R.id.request) TextView request;
        @BindView(R.id.price) TextView price;

        public PulsaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
