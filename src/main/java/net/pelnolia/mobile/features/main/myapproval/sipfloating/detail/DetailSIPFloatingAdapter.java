/*
 * Shows a list of AdvanceDetail entries as numbered rows holding an item name and an amount. The
 * adapter keeps the list reference it was given, not a copy. Each holder binds its three TextViews
 * once, when onCreateViewHolder builds it. onBindViewHolder then fills them for whatever position
 * the RecyclerView asks for.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.advance2.AdvanceDetail;

import app.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

public class DetailSIPFloatingAdapter extends RecyclerView.Adapter<DetailSIPFloatingAdapter.DetailSIPFloatingViewHolder> {

    private final List<AdvanceDetail> items;

    public DetailSIPFloatingAdapter(List<AdvanceDetail> items) {
        this.items = items;
    }

    @Override
    public DetailSIPFloatingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detail_sipfloating, viewGroup, false);

        return new DetailSIPFloatingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DetailSIPFloatingViewHolder viewHolder, int i) {
        AdvanceDetail item = items.get(i);

        // Numbering is 1-based, so position 0 shows "1. ".
        viewHolder.number.setText(i + 1 + ". ");
        viewHolder.item.setText(item.getItem());

        if (item.getAmount() != null) {
            // An exact "0" string skips number formatting and is shown without the IDR prefix.
            if (item.getAmount().equalsIgnoreCase("0")) {
                viewHolder.amount.setText("0");
            } else {
                // Pattern "#" keeps no fraction digits and rounds half-even, so "1500.6" becomes
                // "1501" and "2.5" becomes "2". Any amount other than "0" must parse as a double,
                // or Double.parseDouble throws NumberFormatException.
                DecimalFormat formatter = new DecimalFormat("#");
                String amount = formatter.format(Double.parseDouble(item.getAmount()));

                viewHolder.amount.setText("IDR " + CurrencyFormatter.format(amount));
            }
        } else {
            // A null amount shows the text of the resource with this fixed id instead.
            viewHolder.amount.setText(2131888090);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DetailSIPFloatingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number_0b1d)
        TextView number;

        @BindView(R.id.item)
        TextView item;

        @BindView(R.id.amount_0b1b)
        TextView amount;

        public DetailSIPFloatingViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
