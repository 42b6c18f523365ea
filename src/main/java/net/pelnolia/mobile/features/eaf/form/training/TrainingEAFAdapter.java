/*
 * Shows a list of named date ranges as numbered rows and reports taps on a row's remove icon to a
 * listener. The adapter holds the list by reference, so the owner changes it and then calls a
 * notify method. Each bind reads the current item at its position, and a tap on remove passes that
 * position and the item's id to the listener.
 */
package net.pelnolia.mobile.features.eaf.form.training;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;

import app.util.DateUtils;

import java.util.List;

import app.config2.DateRange;

import net.pelnolia.mobile.R;

public class TrainingEAFAdapter extends RecyclerView.Adapter<TrainingEAFAdapter.TrainingEAFViewHolder> {

    private final List<DateRange> items;
    private final AcknowledgmentActionListener listener;

    TrainingEAFAdapter(List<DateRange> items, AcknowledgmentActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TrainingEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reimbursement_eaf, parent, false);
        return new TrainingEAFViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrainingEAFViewHolder holder, final int position) {
        final DateRange dateRange = items.get(position);
        // Numbers are one-based: position 0 shows "1. ".
        holder.number.setText((position + 1) + ". ");
        holder.training.setText(dateRange.getName());
        // Stored dates are expected as yyyy-MM-dd and are shown day first with the full month
        // name.
        holder.from_date.setText(DateUtils.reformatDate(dateRange.getFrom(),"yyyy-MM-dd","dd MMMM yyyy"));
        holder.to_date.setText(DateUtils.reformatDate(dateRange.getTo(),"yyyy-MM-dd","dd MMMM yyyy"));

        // The position is captured when the row is bound, so the listener gets the index from bind
        // time, not one read again at tap time.
        holder.remove.setOnClickListener(view -> onRemoveClick(position, dateRange, view));
    }

    private void onRemoveClick(int position, DateRange model, View view) {
        listener.onAcknowledgment(position, model.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TrainingEAFViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number) TextView number;
        @BindView(R.id.training) TextView training;
        @BindView(R.id.from_date) TextView from_date;
        @BindView(R.id.to_date) TextView to_date;
        @BindView(R.id.remove) ImageView remove;


        TrainingEAFViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
