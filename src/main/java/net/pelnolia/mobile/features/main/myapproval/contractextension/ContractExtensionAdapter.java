/*
 * Turns a list of contracts into tappable rows and reports a tap to a listener with that
 * contract's id and hash. Each row shows the id, an optional creation time, the employee, the
 * position and a start-to-end range, with the dates rewritten from yyyy-MM-dd based patterns into
 * day, month name and year.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ContractExtensionListener;

import app.util.DateUtils;

import app.contract2.Contract;

import java.util.List;

import net.pelnolia.mobile.R;

public class ContractExtensionAdapter extends RecyclerView.Adapter<ContractExtensionAdapter.ContractExtensionViewHolder> {

    /**
     * Kept by reference rather than copied; the activity builds a new adapter for each load
     * instead of changing this list.
     */
    private final List<Contract> items;
    private final ContractExtensionListener listener;

    public ContractExtensionAdapter(List<Contract> items, ContractExtensionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ContractExtensionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_extension, parent, false);
        return new ContractExtensionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContractExtensionViewHolder holder, int position) {
        Contract data = items.get(position);

        holder.id.setText("ID #" + data.getIdContract());

        // A null creation time hides the date view; the VISIBLE call in the other branch is needed
        // because a recycled holder may have been hidden for an earlier row.
        if (data.getCreatedAt() != null) {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(DateUtils.reformatDate(data.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
        } else {
            holder.date.setVisibility(View.GONE);
        }
        holder.employee.setText(data.getEmployee());
        holder.position.setText(data.getPosition());
        // Start and end are each reformatted from yyyy-MM-dd to dd MMMM yyyy and joined with " -
        // ".
        holder.duration.setText(DateUtils.reformatDate(data.getContractStart(), "yyyy-MM-dd", "dd MMMM yyyy")
                + " - " + DateUtils.reformatDate(data.getContractEnd(), "yyyy-MM-dd", "dd MMMM yyyy"));

        // The lambda captures this row's contract, so a recycled holder gets a new listener on
        // each bind.
        holder.layout.setOnClickListener(v -> onItemClicked(data, v));
    }

    private void onItemClicked(Contract data, View view) {
        // The numeric id becomes its decimal string because openDetail takes strings.
        listener.openDetail(String.valueOf(data.getIdContract()), data.getHash());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ContractExtensionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;

        @BindView(R.id.id)
        TextView id;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.employee)
        TextView employee;

        @BindView(R.id.position)
        TextView position;

        @BindView(R.id.duration)
        TextView duration;

        public ContractExtensionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
