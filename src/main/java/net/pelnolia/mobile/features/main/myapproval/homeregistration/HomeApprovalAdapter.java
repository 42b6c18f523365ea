/*
 * Renders each UserLocation as a row showing its id, formatted date, requester and coordinates,
 * and reports a tap to a HomeRequestListener. The list is the caller's own instance, kept by
 * reference, so the rows reflect whatever the owner adds or clears once it notifies the adapter.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.HomeRequestListener;
import app.location.UserLocation;
import app.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class HomeApprovalAdapter extends RecyclerView.Adapter<HomeApprovalAdapter.HomeRequestViewHolder> {

    private final List<UserLocation> items;
    private final HomeRequestListener listener;

    public HomeApprovalAdapter(List<UserLocation> items, HomeRequestListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HomeRequestViewHolder holder, int position) {

        UserLocation item = items.get(position);

        holder.id.setText("ID #" + item.getId());
        // Converts the stored yyyy-MM-dd text to day, full month name and year.
        holder.date.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.request.setText(item.getUsername() + " - " + item.getName());
        holder.coordinate.setText(item.getLatitude() + ", " + item.getLongitude());
        // The click listener is set again on every bind, so a recycled row reports the item now at
        // its position.
        holder.layout.setOnClickListener(v -> onItemClick(item, v));

    }

    @Override
    public HomeRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.block_home, parent, false);
        return new HomeRequestViewHolder(view);
    }

    private void onItemClick(UserLocation item, View v) {
        // The numeric id is turned into text with String.valueOf before it reaches the listener,
        // and the coordinates pass through unchanged.
        listener.onRequestClick(String.valueOf(item.getId()), item.getLatitude(), item.getLongitude());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HomeRequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id)
        TextView id;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.request)
        TextView request;

        @BindView(R.id.coordinate)
        TextView coordinate;

        @BindView(R.id.layout)
        LinearLayout layout;

        /**
         * Binding here fills the five view fields once per inflated row; onBindViewHolder then
         * reuses them for each item.
         */
        public HomeRequestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
