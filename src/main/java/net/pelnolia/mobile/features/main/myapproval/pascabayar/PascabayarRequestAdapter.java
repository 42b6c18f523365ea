/*
 * Shows invoice items as clickable rows with invoice number, submission date, operator and amount,
 * and reports the id of a tapped row to a PascabayarRequestListener. Each bind reformats the date
 * and turns the amount string into a whole-number currency text. It also installs a click listener
 * that captures that row's item.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PascabayarRequestListener;
import app.invoice3.InvoiceItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class PascabayarRequestAdapter extends RecyclerView.Adapter<PascabayarRequestAdapter.PascabayarViewHolder> {
    private final Context context;
    private final List<InvoiceItem> items;
    private final PascabayarRequestListener listener;

    /**
     * The list and listener are kept as given. A null listener fails only when a row is tapped.
     */
    public PascabayarRequestAdapter(Context context, List<InvoiceItem> result, PascabayarRequestListener listener) {
        this.context = context;
        this.items = result;
        this.listener = listener;
    }

    @Override
    public PascabayarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_approval_caf, parent, false);

        return new PascabayarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PascabayarViewHolder holder, int position) {
        InvoiceItem item = items.get(position);

        holder.id.setText(item.getInvoiceNumber());
        // The submission date must be in "yyyy-MM-dd" form and is shown with the month written
        // out.
        holder.date.setText(DateUtils.formatDate(item.getSubmissionDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // The title is the same string resource on every row, and only the value under it changes.
        holder.request_title.setText(context.getString(R.string.repair_category));
        holder.request.setText(item.getOperator());

        // amount is a string and must parse as a double, or parseDouble throws
        // NumberFormatException. The "#" pattern drops the fraction with half-even rounding, so
        // "1500.75" becomes "1501" before it is passed to CurrencyFormatter.formatNumber.
        if (item.getAmount() != null) {
            String amount = new DecimalFormat("#").format(Double.parseDouble(item.getAmount()));
            holder.price.setText("IDR " + CurrencyFormatter.formatNumber(amount));
        } else {
            // A null amount shows the toll_step_pending text instead of a price.
            holder.price.setText(R.string.toll_step_pending);
        }

        // Set on every bind, replacing the previous listener, so a recycled row opens the item it
        // now shows.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    private void onItemClick(InvoiceItem vendorCare, View view) {
        // Only the item's id is passed on to the listener.
        listener.openDetail(vendorCare.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PascabayarViewHolder extends RecyclerView.ViewHolder {

        @BindView
        LinearLayout layout;

        @BindView
        TextView id;

        @BindView
        TextView date;

        @BindView
        TextView request_title;

        @BindView
        TextView request;

        @BindView
        TextView price;

        public PascabayarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
