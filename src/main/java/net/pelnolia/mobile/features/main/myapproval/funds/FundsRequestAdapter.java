/*
 * Binds funds request records to list rows, showing the number, requestor, preparer, an optional
 * reformatted date and a gross amount with an IDR prefix. Tapping a row passes the record's hash
 * and SIP number to the ClearanceActionListener given by the activity. Views are recycled, so
 * every bind sets each field, visibility and click handler again.
 */
package net.pelnolia.mobile.features.main.myapproval.funds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ClearanceActionListener;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import app.request.RequestRecord;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;

public class FundsRequestAdapter extends RecyclerView.Adapter<FundsRequestAdapter.FundsRequestViewHolder> {

    private final ClearanceActionListener listener;
    /**
     * Held as given, so the adapter reads the caller's list directly.
     */
    private final List<RequestRecord> items;



    public FundsRequestAdapter(List<RequestRecord> items, ClearanceActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final FundsRequestViewHolder holder, int position) {
        // The list is not copied, so it must not change without the adapter being notified.
        final RequestRecord item = items.get(position);

        holder.pcode.setText(item.getSipNumber());
        holder.requestor.setText(item.getRequestor());
        holder.prepare.setText(item.getPrepareBy());


        //Check if date not null
        if(item.getRequestDate() != null) {
            // Date
            holder.date.setVisibility(View.VISIBLE);
            // Converts from yyyy-MM-dd input to a day, full month name and year.
            holder.date.setText(DateUtils.reformatDate(item.getRequestDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        }else {
            // Hidden rather than left as is, since a recycled holder may still show an earlier
            // row's date.
            holder.date.setVisibility(View.GONE);
        }
        //Format Biaya
        if(item.getGross() != null && !item.getGross().equalsIgnoreCase("") && !item.getGross().equalsIgnoreCase("0")){
            // The # pattern drops decimals and grouping, rounding half-even: "1500.75" becomes
            // "1501". A gross that is not numeric makes parseDouble throw.
            DecimalFormat format = new DecimalFormat("#");
            String a_remove_coma = format.format(Double.parseDouble(item.getGross()));
            String a = CurrencyFormatter.formatAmount(a_remove_coma);
            holder.nominal.setText("IDR "+a);
        }else{
            // Null, empty or "0" gross all show IDR 0.
            holder.nominal.setText("IDR "+"0");
        }

        // Replaced on every bind so a recycled row opens the record it now shows.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));



    }

    @Override
    public FundsRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sr_funds, parent, false);
        return new FundsRequestViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(RequestRecord item, View view) {
        // Only the hash and SIP number of the tapped record are passed on.
        listener.openDetail(item.getHash(),item.getSipNumber());
    }

    static class FundsRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.layout)
        LinearLayout layout;
        @BindView(R2.id.pcode)
        TextView pcode;
        @BindView(R2.id.requestor)
        TextView requestor;
        @BindView(R2.id.prepare)
        TextView prepare;
        @BindView(R2.id.date)
        TextView date;
        @BindView(R2.id.nominal)
        TextView nominal;

        public FundsRequestViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding, so the item layout must
            // contain all six ids.
            ButterKnife.bind(this, itemView);
        }

    }
}
