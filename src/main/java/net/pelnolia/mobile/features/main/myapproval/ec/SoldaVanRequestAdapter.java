/*
 * Adapts a list of exit requests to rows showing the id, creation date, employee and exit date.
 * Each row's holder binds its views once at creation; onBindViewHolder then refills them per
 * position and sets a click handler that sends the item's id, as a string, to the listener, which
 * is the activity's openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.ec;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.HistoryItemListener;
import app.exit.UserExit;
import app.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SoldaVanRequestAdapter extends RecyclerView.Adapter<SoldaVanRequestAdapter.ECViewHolder> {
    /**
     * Stored as given, so changes to the list made elsewhere show up only after the adapter is
     * notified.
     */
    private final List<UserExit> items;
    private final HistoryItemListener listener;

    public SoldaVanRequestAdapter(List<UserExit> items, HistoryItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ECViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_solda_van_request, parent, false);

        return new ECViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ECViewHolder holder, int position) {
        final UserExit exit = items.get(position);

        // For example, an id of 42 renders as "ID #42".
        holder.id.setText("ID #" + exit.getId());

        if (exit.getCreatedAt() != null) {
            // Converts a value such as "2023-05-01 14:30:00" in the input pattern to the "dd MMMM
            // yyyy HH:mm" pattern, keeping the time.
            String formattedDate = DateUtils.reformatDate(exit.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm");
            holder.date.setText(formattedDate);
            // a recycled holder may have been hidden for an item without a date
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }

        // Joins username and name with " - ", so a null part appears as the text "null".
        String employee = exit.getUsername() + " - " + exit.getName();
        holder.employee.setText(employee);

        // Same input pattern as the creation date, but the output keeps only day, month and year.
        String exitDate = DateUtils.reformatDate(exit.getExitDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy");
        holder.exit.setText(exitDate);

        // The lambda captures this position's item, so a recycled row gets a new handler pointing
        // at its current item.
        holder.layout.setOnClickListener(view -> onItemClick(exit, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ECViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout layout;

        @BindView
        TextView id;

        @BindView
        TextView date;

        @BindView
        TextView employee;

        @BindView
        TextView exit;

        public ECViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onItemClick(UserExit exit, View v) {
        // The id is passed as a string, matching the "id" extra that openDetail puts into the
        // intent.
        listener.openDetail(String.valueOf(exit.getId()));
    }
}
