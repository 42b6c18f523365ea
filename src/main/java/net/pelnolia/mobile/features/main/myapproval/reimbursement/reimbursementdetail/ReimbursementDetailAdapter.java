/*
 * Shows a list of reimbursement detail entries as rows of name, position and company. The adapter
 * keeps the list reference it was given and reads it on every bind, so the caller's later changes
 * to that list appear after a notify call. Each row's views come from its holder, which binds them
 * when it is created.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

import app.reimbursement2.ReimbursementDetail;

public class ReimbursementDetailAdapter extends RecyclerView.Adapter<ReimbursementDetailAdapter.ReimbursementDetailViewHolder> {

	private final List<ReimbursementDetail> items;

	public ReimbursementDetailAdapter(List<ReimbursementDetail> items) {
		this.items = items;
	}

	@Override
	public void onBindViewHolder(ReimbursementDetailViewHolder holder, int position) {
		ReimbursementDetail item = items.get(position);

		holder.name.setText(item.getNameList());
		// The position is wrapped in parentheses, so Manager becomes (Manager), and a null
		// position prints as (null).
		holder.position.setText("(" + item.getPosition() + ")");
		holder.company.setText(item.getCompany());
	}

	@Override
	public ReimbursementDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View reimbursementDetailView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_reimbursement_detail, parent, false);

		return new ReimbursementDetailViewHolder(reimbursementDetailView);
	}

	@Override
	public int getItemCount() {
		// The row count follows the current size of the shared list.
		return items.size();
	}

	static class ReimbursementDetailViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.name) TextView name;
		@BindView(R.id.position) TextView position;
		@BindView(R.id.company) TextView company;

		public ReimbursementDetailViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
