/*
 * Shows a numbered list of relation entries and passes taps on a row's remove icon to a listener.
 * The constructor stores the list it is given, not a copy, so the owner fills or clears that list
 * and then calls a notify method to change the rows. Each row is inflated from row_relation, its
 * views are bound in the holder constructor, and onBindViewHolder fills them from the item at that
 * position.
 */
package net.pelnolia.mobile.features.eaf.form.relation;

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

import app.config2.RelationItem;

import net.pelnolia.mobile.R;

public class RelationEAFAdapter extends RecyclerView.Adapter<RelationEAFAdapter.RelationEAFViewHolder> {
	private final List<RelationItem> relations;
	private final AcknowledgmentActionListener listener;

	RelationEAFAdapter(List<RelationItem> relations, AcknowledgmentActionListener listener) {
		this.relations = relations;
		this.listener = listener;
	}

	static class RelationEAFViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.number)
		TextView number;
		@BindView(R.id.company)
		TextView company;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.relation)
		TextView relation;
		@BindView(R.id.job)
		TextView job;
		@BindView(R.id.phone)
		TextView phone;
		@BindView(R.id.address)
		TextView address;
		@BindView(R.id.remove)
		ImageView remove;

		RelationEAFViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public void onBindViewHolder(RelationEAFViewHolder holder, int position) {
		final RelationItem model = relations.get(position);
		// Numbering starts at one, so position 0 shows "1. ".
		holder.number.setText((position+1)+". ");
		holder.company.setText(model.getCompany());
		holder.name.setText(model.getName());
		holder.relation.setText(model.getRelation());
		holder.job.setText(model.getJob());
		holder.phone.setText(model.getPhone());
		holder.address.setText(model.getAddress());
		// The click uses the position and item captured at bind time.
		holder.remove.setOnClickListener(v -> onRemoveClick(position, model, v));
	}

	@Override
	public RelationEAFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_relation, parent, false);
		return new RelationEAFViewHolder(mView);
	}

	/**
	 * Passes the row index and the item's id to the listener, which decides what removal means;
	 * the clicked view is not used.
	 */
	private void onRemoveClick(int index, RelationItem model, View source) {
		listener.onAcknowledgment(index, model.getId());
	}

	@Override
	public int getItemCount() {
		return relations.size();
	}
}
