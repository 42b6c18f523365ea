/*
 * Lists LedgerEntry items as numbered rows showing remark, title and code, each with a checkbox.
 * Tapping a checkbox writes its new checked state into that entry through setEnabled. Because the
 * constructor keeps the caller's list without copying it, whoever holds that list sees the
 * selection.
 */
package net.pelnolia.mobile.features.main.myapproval.movement.detail;

import net.pelnolia.mobile.R;
import app.ledger.LedgerEntry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MovementAssetsAdapter extends RecyclerView.Adapter<MovementAssetsAdapter.MovementAssetDetailViewHolder> {

    private final List<LedgerEntry> items;

    public MovementAssetsAdapter(List<LedgerEntry> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MovementAssetDetailViewHolder holder, int position) {
        LedgerEntry tr = items.get(position);
        // The number comes from the entry's count plus one, not from the position. A count of 0
        // shows "1. " and a count of 4 shows "5. ".
        holder.number.setText((tr.getCount() + 1) + ". ");
        holder.name.setText(tr.getRemark());
        holder.desc.setText(tr.getTitle());
        holder.status.setText(tr.getCode());

        // Replaced on every bind so a recycled row updates the entry it now shows. Only clicks on
        // the box reach the entry.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state read here is already the toggled one, because CompoundButton flips its
                // checked state before calling the click listener.
                if (holder.checkBox.isChecked()) {
                    tr.setEnabled(true);
                } else {
                    tr.setEnabled(false);
                }
            }
        });

    }

    @Override
    public MovementAssetDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movement_assets, parent, false);
        return new MovementAssetDetailViewHolder(view);
    }

    static class MovementAssetDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_asset_number)
        TextView number;

        @BindView(R.id.item_asset_name)
        TextView name;

        @BindView(R.id.item_asset_desc)
        TextView desc;

        @BindView(R.id.item_asset_status)
        TextView status;

        @BindView(R.id.item_asset_checkbox)
        CheckBox checkBox;


        public MovementAssetDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
