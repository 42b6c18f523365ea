/*
 * Shows the shared list of work experience entries as rows, and turns a tap on a row's remove icon
 * into a callback carrying that row's position and entry id. ButterKnife fills the holder's
 * widgets in its constructor, and onBindViewHolder writes one entry into them. What removal means
 * is left to the listener.
 */
package net.pelnolia.mobile.features.eaf.form.experience;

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

import app.config2.ExperienceEaf;

import net.pelnolia.mobile.R;

public class ExperienceEAFAdapter extends RecyclerView.Adapter<ExperienceEAFAdapter.ExperienceEAFViewHolder> {
    /**
     * This is the same list object the fragment clears and refills, so calling
     * notifyDataSetChanged there is enough to show new contents.
     */
    private final List<ExperienceEaf> items;
    private final AcknowledgmentActionListener listener;

    ExperienceEAFAdapter(List<ExperienceEaf> items, AcknowledgmentActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ExperienceEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_experience_eaf, parent, false);
        return new ExperienceEAFViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExperienceEAFViewHolder holder, int position) {
        final ExperienceEaf item = items.get(position);
        // Numbering is one-based from the adapter position: row 0 reads "1. " and row 4 reads "5.
        // ".
        holder.number.setText((position + 1) + ". ");
        holder.company.setText(item.getCompany());
        holder.position.setText(item.getPosition());
        // Dates are stored as yyyy-MM-dd and are reformatted for display to a pattern of day, full
        // month name and year.
        holder.join_date.setText(DateUtils.reformatDate(item.getJoinDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.resign_date.setText(DateUtils.reformatDate(item.getResignDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.reason.setText(item.getReason());

        // The listener is set again on every bind because holders are recycled; it captures this
        // bind's item and reads the holder's current position when clicked.
        holder.remove.setOnClickListener((View v) -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION is returned while the holder is detached from the data, for example just
            // after notifyDataSetChanged and before the next layout. Such a tap is dropped rather
            // than reported with -1.
            if (current != RecyclerView.NO_POSITION) {
                onRemoveClick(current, item, v);
            }
        });
    }

    /**
     * The click reaches the fragment through the listener, which asks for confirmation before
     * removing anything.
     */
    private void onRemoveClick(int position, ExperienceEaf item, View v) {
        listener.onAcknowledgment(position, item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ExperienceEAFViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNumber)
        TextView number;
        @BindView(R.id.tvCompany)
        TextView company;
        @BindView(R.id.tvPosition)
        TextView position;
        @BindView(R.id.tvJoinDate)
        TextView join_date;
        @BindView(R.id.tvResignDate)
        TextView resign_date;
        @BindView(R.id.tvReason)
        TextView reason;
        @BindView(R.id.ivRemove)
        ImageView remove;

        ExperienceEAFViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
