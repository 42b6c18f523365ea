/*
 * Shows the lines of one postpaid invoice as a list. Each InvoiceItem from the supplied list
 * becomes a row with phone number, employee, project code, formatted amount and a type label whose
 * background depends on the type. The list and context come in through the constructor and are
 * read at bind time. The adapter keeps the caller's list itself, so changes to it need a notify
 * call from its owner before they show.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.invoice.InvoiceItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

import net.pelnolia.mobile.R;

public class DetailPascabayarRequestAdapter extends RecyclerView.Adapter<DetailPascabayarRequestAdapter.PascabayarDetailViewHolder> {

    private final List<InvoiceItem> items;
    private final Context context;

    public DetailPascabayarRequestAdapter(Context context, List<InvoiceItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the row views; ButterKnife fills the annotated fields when the constructor binds them.
     */
    static class PascabayarDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemNumber)
        TextView number;

        @BindView(R.id.tvItemName)
        TextView name;

        @BindView(R.id.tvItemProject)
        TextView pcode;

        @BindView(R.id.tvItemPrice)
        TextView total;

        @BindView(R.id.flBg)
        FrameLayout bg;

        @BindView(R.id.tvUtility)
        TextView util;

        @BindView(R.id.flPascabayarRemark)
        FrameLayout remark;


        public PascabayarDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(DetailPascabayarRequestAdapter.PascabayarDetailViewHolder holder, int position) {
        InvoiceItem item = items.get(position);
        holder.number.setText(item.getNomorHp());
        holder.name.setText(item.getEmployee());
        holder.pcode.setText(item.getProjectCode());
        if(item.getAmount()!=null) {
            // Pattern "#" drops the fraction with half-even rounding, so "1500.75" becomes "1501"
            // and "2500.5" becomes "2500" before the currency formatter sees it; a non-numeric
            // amount makes parseDouble throw.
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String total = decimalFormat.format(Double.parseDouble(item.getAmount()));
            holder.total.setText("IDR "+ CurrencyFormatter.formatAmount(total));
        } else {
            holder.total.setText(R.string.noprice);
        }
        holder.util.setText(item.getType());
        // Only a type equal to Voice, ignoring case, gets the voice background; every other type
        // gets the data one.
        if(item.getType().equalsIgnoreCase("Voice")){
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_utility_voice));
        } else {
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_utility_data));
        }

        // Rows in this adapter never show the remark area.
        holder.remark.setVisibility(View.GONE);
    }

    @Override
    public DetailPascabayarRequestAdapter.PascabayarDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_pascabayar, parent, false);
        return new PascabayarDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
