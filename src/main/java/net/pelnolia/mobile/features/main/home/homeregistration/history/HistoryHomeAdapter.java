/*
 * Shows a list of Address2 requests as rows with an id, an address, a reformatted modified time
 * and a status label whose text and background are chosen from the status string. The adapter
 * stores the caller's list reference, so changes the caller makes to that list appear after a
 * notify call. HistoryHomeFragment relies on this by clearing and filling its own list. Rows are
 * inflated in onCreateViewHolder, and their views and drawables are bound in the holder
 * constructor.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.history;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import address.Address2;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class HistoryHomeAdapter extends RecyclerView.Adapter<HistoryHomeAdapter.HistoryHomeViewHolder> {

    private final Context context;
    /**
     * Same list instance the caller passed in, and getItemCount and onBindViewHolder read it live.
     */
    private final List<Address2> items;

    public HistoryHomeAdapter(Context context, List<Address2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(HistoryHomeViewHolder holder, int position) {

        Address2 item = items.get(position);

        // Example: an item with id 42 shows "Request ID : #42". %s accepts any id type through
        // String.valueOf.
        holder.home_history_id.setText(String.format("Request ID : #%s", item.getId()));
        holder.home_history_location.setText(item.getAddress());
        // The stored time in yyyy-MM-dd HH:mm:ss is shown as day, full month name, year and
        // hour:minute, with a fixed WIB suffix appended after the formatted text.
        holder.home_history_date.setText(String.format("%s WIB", DateUtils.reformatDate(item.getModifiedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        // A null status gets the literal text Null and a yellow background color, then returns
        // early, because switching on a null String throws NullPointerException.
        if (item.getStatus() == null) {
            holder.home_history_status.setText("Null");
            holder.home_history_layout.setBackgroundColor(Color.YELLOW);
            return;
        }

        // Matching is exact and case-sensitive, so each spelling needs its own case. For example,
        // "APPROVED", or "approved" with a trailing space, falls to default and shows the unknown
        // label on the grey drawable.
        switch (item.getStatus()) {
            case "Waiting Approval":
            case "waiting approval":
            case "request":
            case "Request": {
                holder.home_history_status.setText(context.getText(R.string.waiting_taxi));
                // The background is set on every bind, which matters because holders are recycled
                // across rows with different statuses.
                holder.home_history_layout.setBackground(holder.blue);
                break;
            }
            case "approve":
            case "Finished":
            case "finished":
            case "Finish":
            case "finish":
            case "Approve":
            case "Approved":
            case "approved": {
                holder.home_history_status.setText(context.getText(R.string.complete_taxi));
                holder.home_history_layout.setBackground(holder.green);
                break;
            }
            case "reject":
            case "rejected":
            case "Reject":
            case "Rejected": {
                holder.home_history_status.setText(context.getText(R.string.reject_taxi));
                holder.home_history_layout.setBackground(holder.red);
                break;
            }
            default: {
                holder.home_history_status.setText(context.getText(R.string.unknown_taxi));
                holder.home_history_layout.setBackground(holder.grey);
                break;
            }
        }

    }

    @Override
    public HistoryHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_history, parent, false);
        return new HistoryHomeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Created only in onCreateViewHolder. ButterKnife.bind fills both the views and the four
     * drawables through the generated binding class.
     */
    static class HistoryHomeViewHolder extends RecyclerView.ViewHolder {

        // Views
        @BindView(R.id.home_history_id)
        TextView home_history_id;
        @BindView(R.id.home_history_location)
        TextView home_history_location;
        @BindView(R.id.home_history_date)
        TextView home_history_date;
        @BindView(R.id.home_history_status)
        TextView home_history_status;
        @BindView(R.id.home_history_layout)
        FrameLayout home_history_layout;

        // Drawables
        @BindDrawable(R.drawable.driver_unknown)
        Drawable grey;
        @BindDrawable(R.drawable.driver_waiting)
        Drawable blue;
        @BindDrawable(R.drawable.driver_complete)
        Drawable green;
        @BindDrawable(R.drawable.driver_reject)
        Drawable red;

        // Constructor
        public HistoryHomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
