/*
 * Shows family members as numbered rows and reports delete taps to a listener. The adapter reads
 * the list it was given without copying it, so the owner changes that list and calls a notify
 * method to update the rows. Each row's views are found once per holder through ButterKnife and
 * reused when rows are rebound.
 */
package net.pelnolia.mobile.features.eaf.form.family;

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

import app.config2.FamilyEaf;

import net.pelnolia.mobile.R;

/**
 * Adapter untuk menampilkan daftar anggota keluarga.
 */
public class FamilyEAFAdapter extends RecyclerView.Adapter<FamilyEAFAdapter.FamilyEAFViewHolder> {

    /**
     * Same list instance as the owner's; getItemCount sizes from it and onBindViewHolder indexes
     * into it.
     */
    private final List<FamilyEaf> items;
    /**
     * Receives the row position and member id when a delete icon is tapped.
     */
    private final AcknowledgmentActionListener actions;

    FamilyEAFAdapter(List<FamilyEaf> items, AcknowledgmentActionListener actions) {
        this.items = items;
        this.actions = actions;
    }

    @Override
    public void onBindViewHolder(FamilyEAFViewHolder holder, final int index) {
        FamilyEaf item = this.items.get(index);
        holder.number.setText((index + 1) + ". ");
        holder.name.setText(item.getName());
        holder.relation.setText(item.getRelation());
        String formattedDate = DateUtils.reformatDate(item.getBirthdate(), "yyyy-MM-dd", "dd MMMM yyyy");
        holder.birthdate.setText(formattedDate);
        holder.age.setText(item.getAge());
        holder.job.setText(item.getJob());

        // A new listener is set on each bind, replacing the one from the holder's previous row; it
        // captures the index and item from this bind.
        holder.remove.setOnClickListener((v) -> this.onRemoveClick(index, item, v));
    }

    @Override
    public FamilyEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_eaf, parent, false);

        return new FamilyEAFViewHolder(view);
    }

    /**
     * Forwards only the position and the member id; the view argument is not used.
     */
    private void onRemoveClick(int position, FamilyEaf item, View view) {
        this.actions.onAcknowledgment(position, item.getId());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static class FamilyEAFViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemFamilyNumber)
        TextView number;
        @BindView(R.id.itemFamilyName)
        TextView name;
        @BindView(R.id.itemFamilyRelation)
        TextView relation;
        @BindView(R.id.itemFamilyBirthdate)
        TextView birthdate;
        @BindView(R.id.itemFamilyAge)
        TextView age;
        @BindView(R.id.itemFamilyJob)
        TextView job;
        @BindView(R.id.itemFamilyRemove)
        ImageView remove;

        /**
         * ButterKnife.bind fills the annotated fields from this row's view by their ids.
         */
        FamilyEAFViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
