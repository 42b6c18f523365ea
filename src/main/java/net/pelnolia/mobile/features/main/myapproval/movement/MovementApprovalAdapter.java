/*
 * Renders each Movement as a row showing its status, name, movement date, pic and last update, and
 * reports taps through the DetailNavigator given to the constructor. Rows are inflated from
 * item_movement_approval and recycled by RecyclerView, so onBindViewHolder rewrites every text and
 * the click listener on each bind. A tap passes the movement's id, turned into a String, to
 * openDetail.
 */
package net.pelnolia.mobile.features.main.myapproval.movement;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.DetailNavigator;
import app.movement.Movement;
import app.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MovementApprovalAdapter extends RecyclerView.Adapter<MovementApprovalAdapter.MovementViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, and both binding and getItemCount read it
     * directly.
     */
    private final List<Movement> items;
    private final DetailNavigator listener;

    public MovementApprovalAdapter(List<Movement> items, DetailNavigator listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MovementViewHolder holder, int position) {
        Movement model = items.get(position);
        holder.status.setText(model.getStatusMovement());
        // Converts a timestamp in yyyy-MM-dd HH:mm:ss form into day, full month name, year and
        // time.
        holder.lastDate.setText(DateUtils.reformatDate(model.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss"));
        holder.name.setText(model.getNama());
        // A null movement date shows the literal text not set instead of being reformatted.
        holder.movedate.setText(model.getMovementDate() == null ? "not set" :
                DateUtils.reformatDate(model.getMovementDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.pic.setText(model.getPicMovement());

        // Replaced on every bind so that a recycled row's listener uses the model now at this
        // position rather than an earlier one.
        holder.layout.setOnClickListener(v -> {
            onItemClicked(model, v);
        });
    }

    @Override
    public MovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movement_approval, parent, false);
        return new MovementViewHolder(view);
    }

    static class MovementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_movement_layout)
        LinearLayout layout;

        @BindView(R.id.item_movement_status)
        TextView status;

        @BindView(R.id.item_movement_name)
        TextView name;

        @BindView(R.id.item_movement_date)
        TextView movedate;

        @BindView(R.id.item_movement_pic)
        TextView pic;


        @BindView(R.id.item_movement_lastdate)
        TextView lastDate;

        public MovementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onItemClicked(Movement model, View view) {
        this.listener.openDetail(String.valueOf(model.getIdMovement()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
