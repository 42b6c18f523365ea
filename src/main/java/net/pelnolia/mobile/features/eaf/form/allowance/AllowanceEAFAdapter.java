/*
 * RecyclerView adapter showing one row per Allowance: a 1-based number, the company and five
 * amounts prefixed with "IDR". Each non-empty amount string is rounded to a whole number and
 * passed through CurrencyFormatter.formatCurrency. A null or empty amount is shown as "IDR 0". The
 * list is held by reference, so its owner changes it and then notifies the adapter. A tap on a
 * row's remove icon goes to the listener with the row position and the allowance id; the adapter
 * itself never removes items.
 */
package net.pelnolia.mobile.features.eaf.form.allowance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;

import app.util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

import app.config2.Allowance;

import net.pelnolia.mobile.R;

public class AllowanceEAFAdapter extends RecyclerView.Adapter<AllowanceEAFAdapter.AllowanceEAFViewHolder> {

    /**
     * Same list instance the caller passed in. It isn't copied, so the caller's edits appear after
     * a notify call.
     */
    private final List<Allowance> items;
    private final AcknowledgmentActionListener listener;

    /**
     * Row views are bound once when the holder is created, so onBindViewHolder only sets text and
     * listeners.
     */
    static class AllowanceEAFViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number_allowance_item)
        TextView number;
        @BindView(R.id.company_allowance_item)
        TextView company;
        @BindView(R.id.food_allowance_item)
        TextView food;
        @BindView(R.id.transport_allowance_item)
        TextView transport;
        @BindView(R.id.overtime_allowance_item)
        TextView overtime;
        @BindView(R.id.bonus_allowance_item)
        TextView bonus;
        @BindView(R.id.other_allowance_item)
        TextView other;
        @BindView(R.id.remove_allowance_item)
        ImageView remove;

        AllowanceEAFViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    AllowanceEAFAdapter(List<Allowance> items, AcknowledgmentActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AllowanceEAFViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance, parent, false);
        return new AllowanceEAFViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(final AllowanceEAFViewHolder holder, final int position) {
        final Allowance allowance = items.get(position);

        // Position is 0-based, so the first row reads "1. ".
        holder.number.setText(position + 1 + ". ");
        holder.company.setText(allowance.getCompany());
        // equalsIgnoreCase("") matches only the empty string. A string of spaces goes on to
        // Double.parseDouble, which throws NumberFormatException for it, as for any non-numeric
        // text.
        if (allowance.getFood() != null && !allowance.getFood().equalsIgnoreCase("")) {
            // Pattern "#" drops the fraction with half-even rounding: "1500.5" gives "1500" and
            // "1501.5" gives "1502". The value goes through a double, so amounts above
            // 9007199254740992 can shift.
            DecimalFormat df = new DecimalFormat("#");
            String nominal = df.format((Double.parseDouble(allowance.getFood())));
            String newNominal = CurrencyFormatter.formatCurrency(nominal);
            holder.food.setText("IDR " + newNominal);
        } else {
            holder.food.setText("IDR 0");
        }

        // Transport, overtime, bonus and other repeat the food steps with their own getter and
        // view.
        if (allowance.getTransport() != null && !allowance.getTransport().equalsIgnoreCase("")) {
            DecimalFormat df = new DecimalFormat("#");
            String nominal = df.format((Double.parseDouble(allowance.getTransport())));
            String newNominal = CurrencyFormatter.formatCurrency(nominal);
            holder.transport.setText("IDR " + newNominal);
        } else {
            holder.transport.setText("IDR 0");
        }

        if (allowance.getOvertime() != null && !allowance.getOvertime().equalsIgnoreCase("")) {
            DecimalFormat df = new DecimalFormat("#");
            String nominal = df.format((Double.parseDouble(allowance.getOvertime())));
            String newNominal = CurrencyFormatter.formatCurrency(nominal);
            holder.overtime.setText("IDR " + newNominal);
        } else {
            holder.overtime.setText("IDR 0");
        }

        if (allowance.getBonus() != null && !allowance.getBonus().equalsIgnoreCase("")) {
            DecimalFormat df = new DecimalFormat("#");
            String nominal = df.format((Double.parseDouble(allowance.getBonus())));
            String newNominal = CurrencyFormatter.formatCurrency(nominal);
            holder.bonus.setText("IDR " + newNominal);
        } else {
            holder.bonus.setText("IDR 0");
        }

        if (allowance.getOther() != null && !allowance.getOther().equalsIgnoreCase("")) {
            DecimalFormat df = new DecimalFormat("#");
            String nominal = df.format((Double.parseDouble(allowance.getOther())));
            String newNominal = CurrencyFormatter.formatCurrency(nominal);
            holder.other.setText("IDR " + newNominal);
        } else {
            holder.other.setText("IDR 0");
        }

        // The lambda captures position and allowance as they are at this bind. Rebinding the row
        // replaces the listener with current values.
        holder.remove.setOnClickListener(view -> onRemoveClick(position, allowance, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Passes the row position and allowance id to the listener; in AllowanceEAFFragment that opens
     * a confirmation before anything is removed.
     */
    private void onRemoveClick(final int position, final Allowance item, View view) {
        listener.onAcknowledgment(position, item.getId());
    }

}
