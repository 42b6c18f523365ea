/*
 * Shows a list of Education records as numbered rows and reports taps on a row's remove icon to a
 * listener. Each bind reads the list passed to the constructor. The owner of that list must change
 * it and then call a notify method for the rows to update.
 */
package net.pelnolia.mobile.features.eaf.form.education;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;

import java.util.List;

import app.config2.Education;

import net.pelnolia.mobile.R;

public class EducationEAFAdapter extends RecyclerView.Adapter<EducationEAFAdapter.EducationEAFViewHolder> {

    private final List<Education> entries;
    private final AcknowledgmentActionListener listener;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it are seen
     * here.
     */
    EducationEAFAdapter(List<Education> entries,
                        AcknowledgmentActionListener listener) {
        this.entries = entries;
        this.listener = listener;
    }

    @Override
    public EducationEAFViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View itemView = inflater.inflate(R.layout.list_item_education_eaf_generic, parent, false);

        return new EducationEAFViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EducationEAFViewHolder holder,
                                 int pos) {
        final Education education = entries.get(pos);

        // Numbering is one-based: the row at position 0 shows "1. ".
        holder.number.setText((pos + 1) + ". ");
        holder.school.setText(education.getSchool());
        // Joins the two years into a range; for example, 2010 and 2014 become "2010 - 2014".
        holder.year.setText(education.getYearJoin() + " - " + education.getYearLeft());
        holder.major.setText(education.getMajor());
        holder.study.setText(education.getStudy());
        holder.score.setText(education.getScore());

        // The lambda captures pos and education at bind time, so a tap reports the position the
        // row had when it was last bound.
        holder.remove.setOnClickListener(view -> removeEntry(pos, education, view));
    }

    private void removeEntry(int pos,
                             Education education,
                             View view) {
        // The adapter removes nothing itself. The listener receives the position and the record's
        // id and decides what happens.
        listener.onAcknowledgment(pos, education.getId());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class EducationEAFViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView number;
        @BindView
        TextView school;
        @BindView
        TextView major;
        @BindView
        TextView study;
        @BindView
        TextView score;
        @BindView
        TextView year;
        @BindView
        ImageView remove;

        EducationEAFViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
