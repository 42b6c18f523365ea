/*
 * Turns approval items into rows showing the SIP number, request date, employee, category, amount
 * in IDR and an optional reject remark. Rows are read by position from a list owned by the caller.
 * A tap sends the item's id and status to the ClearanceActionListener.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ClearanceActionListener;

import net.pelnolia.mobile.R;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.items.model.ApprovalItem;

public class SIPClearanceRequestAdapter extends RecyclerView.Adapter<SIPClearanceRequestAdapter.SIPViewHolder> {

    /**
     * Never changed here; the owner edits it and must notify the adapter afterwards.
     */
    private final List<ApprovalItem> requests;
    private final ClearanceActionListener listener;

    public SIPClearanceRequestAdapter(List<ApprovalItem> requests, ClearanceActionListener listener) {
        this.requests = requests;
        this.listener = listener;
    }

    @Override
    public SIPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sip_clearance, parent, false);
        return new SIPViewHolder(root);
    }

    @Override
    public void onBindViewHolder(SIPViewHolder holder, int position) {
        final ApprovalItem item = requests.get(position);
        holder.id.setText(item.getNoSip());

        // Holders are recycled, so both branches set visibility, or a hidden date from an earlier
        // row would carry over.
        if (item.getTanggalRequest() != null) {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(DateUtils.reformatDate(item.getTanggalRequest(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
        } else {
            holder.date.setVisibility(View.GONE);
        }

        // String concatenation prints "null" for a missing username or name.
        holder.employee.setText(item.getUsername() + " - " + item.getNama());
        holder.category.setText(item.getCategory());

        // Null, empty and "0" amounts show "IDR 0" without parsing. Any other value must be
        // numeric text, or parseDouble throws NumberFormatException.
        if (item.getJumlahNominal() != null && !item.getJumlahNominal().equalsIgnoreCase("") && !item.getJumlahNominal().equalsIgnoreCase("0")) {
            // Pattern "#" rounds to a whole number (half-even) with no grouping, e.g. "1500.75"
            // becomes "1501" before CurrencyFormatter formats it.
            final DecimalFormat formatter = new DecimalFormat("#");
            final String formatted = formatter.format(Double.parseDouble(String.valueOf(item.getJumlahNominal())));
            holder.nominal.setText("IDR " + CurrencyFormatter.formatNumber(formatted));
        } else {
            holder.nominal.setText("IDR 0");
        }

        // The lambda captures this row's item; rebinding a recycled holder replaces the listener,
        // so taps always match the current item.
        holder.layout.setOnClickListener(v -> onItemClicked(item, v));

        // The flag and remark are shown only for a non-empty remark; null and "" both hide them.
        if (item.getRemarkReject() != null && !item.getRemarkReject().equalsIgnoreCase("")) {
            holder.reject_flag.setVisibility(View.VISIBLE);
            holder.reject.setVisibility(View.VISIBLE);
            holder.reject.setText(item.getRemarkReject());
        } else {
            holder.reject_flag.setVisibility(View.GONE);
            holder.reject.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    private void onItemClicked(ApprovalItem item, View v) {
        // String.valueOf turns the id into the text form that openDetail passes on as an extra.
        listener.openDetail(String.valueOf(item.getId()), item.getStatus());
    }

    static class SIPViewHolder extends RecyclerView.ViewHolder {

        @BindView
        LinearLayout layout;
        @BindView
        TextView id;
        @BindView
        TextView date;
        @BindView
        TextView employee;
        @BindView
        TextView category;
        @BindView
        TextView nominal;
        @BindView
        View reject_flag;
        @BindView
        TextView reject;

        public SIPViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; this must happen before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

}
