/*
 * Turns a list of EmergencyContact entries into RecyclerView rows, one row per entry in list
 * order. A tap on a row's remove icon is reported to an AcknowledgmentActionListener with that
 * row's position and the contact's id. The list is stored by reference, so its owner changes it in
 * place and then tells the adapter to redraw.
 */
package net.pelnolia.mobile.features.eaf.form.relative;

import net.pelnolia.mobile.R;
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

import app.config2.EmergencyContact;

public class RelativeEAFAdapter extends RecyclerView.Adapter<RelativeEAFAdapter.RelativeEAFViewHolder> {

    private final List<EmergencyContact> relatives;
    private final AcknowledgmentActionListener listener;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    RelativeEAFAdapter(List<EmergencyContact> relatives, AcknowledgmentActionListener listener) {
        this.relatives = relatives;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RelativeEAFViewHolder holder, int position) {

        EmergencyContact eafContact = relatives.get(position);

        // Rows are numbered from one, for example position 0 shows "1. " and position 4 shows "5.
        // ".
        holder.number.setText((position + 1)+". ");
        holder.name.setText(eafContact.getName());
        holder.relation.setText(eafContact.getRelation());
        holder.address.setText(eafContact.getAddress());
        holder.postal.setText(eafContact.getPostCode());
        holder.phone.setText(eafContact.getPhone());
        holder.mobile.setText(eafContact.getMobile());

        // The lambda captures position and contact as they were when this row was bound.
        holder.remove.setOnClickListener(view->this.onRemoveClick(position, eafContact, view));

    }

    @Override
    public RelativeEAFAdapter.RelativeEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relative_eaf, parent, false);
        return new RelativeEAFAdapter.RelativeEAFViewHolder(view);
    }

    /**
     * Only the contact's id reaches the listener; the clicked view is not used.
     */
    private void onRemoveClick(int position, EmergencyContact contact, View v) {
        this.listener.onAcknowledgment(position, contact.getId());
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count follows the owner's changes after it
        // notifies the adapter.
        return relatives.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * RelativeEAFAdapter$RelativeEAFViewHolder_ViewBinding.
     */
    static class RelativeEAFViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView number;
        @BindView
        TextView name;
        @BindView
        TextView relation;
        @BindView
        TextView address;
        @BindView
        TextView postal;
        @BindView
        TextView phone;
        @BindView
        TextView mobile;

        @BindView
        ImageView remove;

        RelativeEAFViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
