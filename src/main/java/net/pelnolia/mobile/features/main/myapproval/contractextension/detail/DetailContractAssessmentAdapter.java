/*
 * Renders a numbered list of assessment items, each with five score boxes where the box matching
 * the item's score is drawn solid with a bold label and the rest outlined. When the status passed
 * in equals Requested, ignoring case, tapping a box reports the item id and that box's score to
 * the AssessmentListener. A tap alone leaves the display as it is; the highlighted box moves only
 * once updateAssessment is called with the new score, which sets it on the matching item and
 * redraws the list. With any other status the boxes take no clicks.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssessmentListener;

import java.util.List;

import contract.AssessmentItem;

import net.pelnolia.mobile.R;

public class DetailContractAssessmentAdapter extends RecyclerView.Adapter<DetailContractAssessmentAdapter.ContractDetailViewHolder> {
    /**
     * Fixed for the adapter's lifetime and compared in every onBindViewHolder, so it must not be
     * null.
     */
    private final String status;
    /**
     * Shared by reference; updateAssessment edits these items in place.
     */
    private final List<AssessmentItem> items;
    private final AssessmentListener listener;

    public DetailContractAssessmentAdapter(String status, List<AssessmentItem> items, AssessmentListener listener) {
        this.status = status;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ContractDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assessment, parent, false);
        return new ContractDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContractDetailViewHolder holder, int position) {
        // The click lambdas below capture this item, so each listener reports this row's item id.
        AssessmentItem data = items.get(position);
        // Numbering is 1-based, so position 0 with title T shows "1. T".
        holder.title.setText((position+1) + ". " + data.getTitle());

        // Every branch sets all five backgrounds and all five typefaces, so no styling carries
        // over when a holder is bound again. A score from 1 to 5 marks the box of the same number,
        // for example a score of 3 makes number3 solid and value3 bold; any other score, such as
        // 0, leaves all five outlined and plain.
        switch (data.getScore()) {
            case 1:
                holder.number1.setBackground(holder.solid);
                holder.number2.setBackground(holder.border);
                holder.number3.setBackground(holder.border);
                holder.number4.setBackground(holder.border);
                holder.number5.setBackground(holder.border);
                holder.value1.setTypeface(Typeface.DEFAULT_BOLD);
                holder.value2.setTypeface(Typeface.DEFAULT);
                holder.value3.setTypeface(Typeface.DEFAULT);
                holder.value4.setTypeface(Typeface.DEFAULT);
                holder.value5.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                holder.number1.setBackground(holder.border);
                holder.number2.setBackground(holder.solid);
                holder.number3.setBackground(holder.border);
                holder.number4.setBackground(holder.border);
                holder.number5.setBackground(holder.border);
                holder.value1.setTypeface(Typeface.DEFAULT);
                holder.value2.setTypeface(Typeface.DEFAULT_BOLD);
                holder.value3.setTypeface(Typeface.DEFAULT);
                holder.value4.setTypeface(Typeface.DEFAULT);
                holder.value5.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                holder.number1.setBackground(holder.border);
                holder.number2.setBackground(holder.border);
                holder.number3.setBackground(holder.solid);
                holder.number4.setBackground(holder.border);
                holder.number5.setBackground(holder.border);
                holder.value1.setTypeface(Typeface.DEFAULT);
                holder.value2.setTypeface(Typeface.DEFAULT);
                holder.value3.setTypeface(Typeface.DEFAULT_BOLD);
                holder.value4.setTypeface(Typeface.DEFAULT);
                holder.value5.setTypeface(Typeface.DEFAULT);
                break;
            case 4:
                holder.number1.setBackground(holder.border);
                holder.number2.setBackground(holder.border);
                holder.number3.setBackground(holder.border);
                holder.number4.setBackground(holder.solid);
                holder.number5.setBackground(holder.border);
                holder.value1.setTypeface(Typeface.DEFAULT);
                holder.value2.setTypeface(Typeface.DEFAULT);
                holder.value3.setTypeface(Typeface.DEFAULT);
                holder.value4.setTypeface(Typeface.DEFAULT_BOLD);
                holder.value5.setTypeface(Typeface.DEFAULT);
                break;
            case 5:
                holder.number1.setBackground(holder.border);
                holder.number2.setBackground(holder.border);
                holder.number3.setBackground(holder.border);
                holder.number4.setBackground(holder.border);
                holder.number5.setBackground(holder.solid);
                holder.value1.setTypeface(Typeface.DEFAULT);
                holder.value2.setTypeface(Typeface.DEFAULT);
                holder.value3.setTypeface(Typeface.DEFAULT);
                holder.value4.setTypeface(Typeface.DEFAULT);
                holder.value5.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                holder.number1.setBackground(holder.border);
                holder.number2.setBackground(holder.border);
                holder.number3.setBackground(holder.border);
                holder.number4.setBackground(holder.border);
                holder.number5.setBackground(holder.border);
                holder.value1.setTypeface(Typeface.DEFAULT);
                holder.value2.setTypeface(Typeface.DEFAULT);
                holder.value3.setTypeface(Typeface.DEFAULT);
                holder.value4.setTypeface(Typeface.DEFAULT);
                holder.value5.setTypeface(Typeface.DEFAULT);
                break;
        }

        // Clicks are wired only for the Requested status, and each box reports its own fixed
        // score, from 1 for number1 up to 5 for number5, not the item's current score.
        if (status.equalsIgnoreCase("Requested")) {
            holder.number1.setOnClickListener(view -> selectScore1(data, view));
            holder.number2.setOnClickListener(view -> selectScore2(data, view));
            holder.number3.setOnClickListener(view -> selectScore3(data, view));
            holder.number4.setOnClickListener(view -> selectScore4(data, view));
            holder.number5.setOnClickListener(view -> selectScore5(data, view));
        }
    }

    /**
     * Scans every item, so each one whose id matches gets the score and the whole list is redrawn
     * once per match; an id with no match changes nothing and triggers no redraw.
     */
    public void updateAssessment(int id, int score) {
        for (AssessmentItem data : items) {
            if (data.getId() == id) {
                data.setScore(score);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Each selectScore method forwards the item id with one fixed score and leaves the item itself
     * unchanged.
     */
    private void selectScore1(AssessmentItem data, View view) {
        listener.onAssessmentChanged(data.getId(), 1);
    }

    private void selectScore2(AssessmentItem data, View view) {
        listener.onAssessmentChanged(data.getId(), 2);
    }

    private void selectScore3(AssessmentItem data, View view) {
        listener.onAssessmentChanged(data.getId(), 3);
    }

    private void selectScore4(AssessmentItem data, View view) {
        listener.onAssessmentChanged(data.getId(), 4);
    }

    private void selectScore5(AssessmentItem data, View view) {
        listener.onAssessmentChanged(data.getId(), 5);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder made for one position at another; onCreateViewHolder ignores the type and
        // inflates the same layout for all.
        return position;
    }

    /**
     * Holds the row views plus the two drawables that mark a box as chosen (solid) or not
     * (border).
     */
    static class ContractDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.number1)
        LinearLayout number1;
        @BindView(R.id.number2)
        LinearLayout number2;
        @BindView(R.id.number3)
        LinearLayout number3;
        @BindView(R.id.number4)
        LinearLayout number4;
        @BindView(R.id.number5)
        LinearLayout number5;

        @BindView(R.id.value1)
        TextView value1;
        @BindView(R.id.value2)
        TextView value2;
        @BindView(R.id.value3)
        TextView value3;
        @BindView(R.id.value4)
        TextView value4;
        @BindView(R.id.value5)
        TextView value5;

        @BindDrawable(R.drawable.box_border) Drawable border;
        @BindDrawable(R.drawable.box_solid) Drawable solid;

        public ContractDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
