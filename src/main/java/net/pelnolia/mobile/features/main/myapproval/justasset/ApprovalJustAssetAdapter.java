/*
 * Turns a list of AssetReturn records into approval rows. onCreateViewHolder inflates a row layout
 * whose views are bound into a JustAssetRequestViewHolder. onBindViewHolder writes the record's
 * asset, employee, reason and creation time into those views. It also sets a click handler that
 * passes the record's return id to the AssetMediaActionListener, which is the list activity's
 * openDetail. The adapter keeps the caller's list itself, so row count and contents follow that
 * list.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetMediaActionListener;

import app.records.model.AssetReturn;

import java.util.List;

import net.pelnolia.mobile.R;

public class ApprovalJustAssetAdapter extends RecyclerView.Adapter<ApprovalJustAssetAdapter.JustAssetRequestViewHolder>{

    private final Context context;
    /**
     * This is the caller's list, not a copy; changing it without a notify call leaves the shown
     * rows stale.
     */
    private final List<AssetReturn> items;
    private final AssetMediaActionListener listener;

    public ApprovalJustAssetAdapter(Context context, List<AssetReturn> items, AssetMediaActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The click handler captures the item at bind time, so a recycled holder gets a new handler
     * for its new item on each bind.
     */
    @Override
    public void onBindViewHolder(JustAssetRequestViewHolder holder, int position) {
        // get the item in that position
        final AssetReturn item = items.get(position);

        // data binding

        holder.name.setText(item.getAsset());

        holder.employee.setText(item.getEmployee());

        // The reason and creation time are shown exactly as the getters return them, with no
        // formatting.
        holder.reason.setText(item.getReason());

        holder.create.setText(item.getCreatedAt());

        // open the detail when the row is touched
        holder.layout.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    @Override
    public JustAssetRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the row layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_row_justasset_approval, parent, false);

        // return the view holder
        return new JustAssetRequestViewHolder(view);
    }

    /**
     * The view argument is unused; only the return id is passed on.
     */
    private void onItemClick(AssetReturn request, View view) {
        this.listener.openDetail(request.getReturnId());
    }

    @Override
    public int getItemCount() {
        // Follows the live size of the shared list.
        return items.size();
    }

    /**
     * Its fields are package-private so the binding class in this package can assign them.
     */
    static class JustAssetRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.employee)
        TextView employee;

        @BindView(R.id.reason)
        TextView reason;

        @BindView(R.id.create)
        TextView create;


        public JustAssetRequestViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every field is set before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
