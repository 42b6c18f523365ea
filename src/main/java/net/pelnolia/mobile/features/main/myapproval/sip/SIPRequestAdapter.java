/*
 * Binds the shared list of approval items to rows of the SIP request layout and sends taps back to
 * a SIPRequestListener. Each bind formats the date, employee and amount for display and registers
 * a click handler that formats them again for openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.sip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.SIPRequestListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.items.model.ApprovalItem;

import net.pelnolia.mobile.R;

public class SIPRequestAdapter extends RecyclerView.Adapter<SIPRequestAdapter.SIPViewHolder> {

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

        public SIPViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * This is the same list object the caller passes in; the caller changes it and then calls
     * notifyDataSetChanged.
     */
    private final List<ApprovalItem> items;

    private final SIPRequestListener listener;

    public SIPRequestAdapter(List<ApprovalItem> items, SIPRequestListener listener) {
        this.items = items;
        this.listener = listener;
    }


    private void onItemClick(ApprovalItem item, String sNominal, View view) {

        // The id passed on is getId, not the getNoSip number shown on the row; an amount of "0" is
        // sent as "IDR 0" without going through the formatter.
        listener.openDetail(String.valueOf(item.getId()),
                item.getUsername()+" - "+item.getNama()
                , sNominal.equalsIgnoreCase("0")?"IDR 0":"IDR "+ CurrencyFormatter.formatNumber(sNominal)
                ,item.getCategory()
                ,DateUtils.reformatDate(item.getTanggalRequest(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")
        );

    }

    @Override
    public void onBindViewHolder(SIPViewHolder holder, int position) {
        ApprovalItem item = items.get(position);


        holder.id.setText(item.getNoSip());
        // Rows without a request date hide the date view, which also resets a recycled row that
        // showed one.
        if(item.getTanggalRequest() != null){
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(DateUtils.reformatDate(item.getTanggalRequest(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
        }else{
            holder.date.setVisibility(View.GONE);
        }

        holder.employee.setText(item.getUsername()+" - "+item.getNama());
        holder.category.setText(item.getCategory());

        // sNominal stays "0" for a null, empty or "0" amount; otherwise DecimalFormat("#") drops
        // the fraction with half-even rounding, so "150000.0" becomes "150000" and "2.5" becomes
        // "2", and text that Double.parseDouble cannot read throws NumberFormatException here.
        String sNominal="0";
        if(item.getJumlahNominal() != null && !item.getJumlahNominal().equalsIgnoreCase("")
                && !item.getJumlahNominal().equalsIgnoreCase("0"))
        {
            sNominal=new DecimalFormat("#").format(Double.parseDouble(String.valueOf(item.getJumlahNominal())));
            holder.nominal.setText("IDR "+CurrencyFormatter.formatNumber(sNominal));
        }else{
            holder.nominal.setText("IDR 0");
        }

        // Copied into a final local so the click lambda captures the value computed for this row.
        final String clickNominal = sNominal;
        holder.layout.setOnClickListener(view -> onItemClick(item, clickNominal, view));

    }

    @Override
    public SIPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vholder_sip_request, parent, false);
        return new SIPViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
