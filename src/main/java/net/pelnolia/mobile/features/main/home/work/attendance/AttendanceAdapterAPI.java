/*
 * Shows AttendanceRecord objects from an in-memory list as attendance cards, with the same row
 * layout and flag colors as the Firestore-backed AttendanceAdapter. Each bind sets the name,
 * status text, a location text chosen by status and office name, the long date and the time taken
 * from the record's date, and the flag color. A tap passes image, status, office name, date and
 * reason to the click listener. The list is held by reference, so the caller must notify the
 * adapter after changing it.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import callback.AttendanceClickListener;

import app.util.CurrencyFormatter;
import app.util.StatusText;
import app.util.DateUtils;

import java.util.List;

import attendance.AttendanceRecord;

import net.pelnolia.mobile.R;

public class AttendanceAdapterAPI extends RecyclerView.Adapter<AttendanceAdapterAPI.AttendanceAPIViewHolder> {
    private final List<AttendanceRecord> items;
    private final Context context;
    private final AttendanceClickListener listener;

    public AttendanceAdapterAPI(Context context, List<AttendanceRecord> items, AttendanceClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AttendanceAPIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_history, parent, false);

        return new AttendanceAPIViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final AttendanceAPIViewHolder holder, int position) {
        // Bind to ViewHolder

        final AttendanceRecord item = items.get(position);
        // getName must be non-null; it is lower-cased and then formatted by formatName.
        holder.name.setText(CurrencyFormatter.formatName(item.getName().toLowerCase()));
        holder.status.setText(StatusText.statusDetail(context, item.getStatus()));

        // A null office name blanks the location whatever the status; otherwise the status
        // decides, for example status "moved" with office name X gives the remote_working_1
        // string, a space and X.
        if (item.getOfficeName() == null) {
            holder.location.setText("");
        } else {
            switch (item.getStatus()) {
                case "excused_absence":
                case "remote":
                    holder.location.setText(R.string.remote_working);
                    break;
                case "moved":
                    holder.location.setText(String.format("%s %s", context.getString(R.string.remote_working_1), item.getOfficeName()));
                    break;
                case "no_attendance":
                case "no_clock_out":
                    holder.location.setText("");
                    break;
                default:
                    // An office name equal to "0.0 - 0.0", ignoring case, blanks the location, but
                    // only in the default branch; "Meet with Customer" is shown without the
                    // on_work_at prefix.
                    if (item.getOfficeName().equalsIgnoreCase("0.0 - 0.0")) {
                        holder.location.setText("");
                    } else if (item.getOfficeName().equalsIgnoreCase("Meet with Customer")) {
                        holder.location.setText(String.format("%s", item.getOfficeName()));
                    } else {
                        holder.location.setText(String.format("%s %s", context.getString(R.string.on_work_at), item.getOfficeName()));
                    }
                    break;
            }
        }

        // The same date value feeds two DateUtils helpers, one for the long date text and one for
        // the time.
        holder.date.setText(DateUtils.dateTimeToLongDate(item.getDate()));
        holder.time.setText(DateUtils.extractTime(item.getDate()));

        // Same status-to-color mapping as AttendanceAdapter: work and in_office blue, return and
        // no_clock_out red, remote yellow, moved orange, excused_absence green, no_attendance
        // grey, anything else blue_sea.
        switch (item.getStatus()) {
            case "work":
            case "in_office":
                holder.flag.setBackgroundColor(holder.blue);
                break;
            case "return":
            case "no_clock_out":
                holder.flag.setBackgroundColor(holder.red);
                break;
            case "remote":
                holder.flag.setBackgroundColor(holder.yellow);
                break;
            case "moved":
                holder.flag.setBackgroundColor(holder.orange);
                break;
            case "excused_absence":
                holder.flag.setBackgroundColor(holder.green);
                break;
            case "no_attendance":
                holder.flag.setBackgroundColor(holder.grey);
                break;
            default:
                holder.flag.setBackgroundColor(holder.blue_sea);
                break;
        }

        // Replaced on every bind so a recycled card reports the record at its current position.
        holder.view.setOnClickListener(view -> onItemClick(item, view));

    }


    private void onItemClick(final AttendanceRecord item, final View view) {
        // The date goes to the listener as getDate returns it, unlike AttendanceAdapter, which
        // sends its toString form.
        listener.onDetailClick(item.getImage(), item.getStatus(), item.getOfficeName(), item.getDate(), item.getReason());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row views and the colors resolved once when ButterKnife binds the holder;
     * onBindViewHolder reads these fields directly.
     */
    static class AttendanceAPIViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item_media)
        CardView view;
        @BindView(R.id.item_employeeName)
        TextView name;
        @BindView(R.id.item_status)
        TextView status;
        @BindView(R.id.item_Location)
        TextView location;
        @BindView(R.id.item_Date)
        TextView date;
        @BindView(R.id.item_attendance_time)
        TextView time;
        @BindView(R.id.item_flag)
        View flag;

        @BindColor(R.color.blue_light)
        int blue;

        @BindColor(R.color.album_title)
        int red;

        @BindColor(R.color.accent)
        int green;

        @BindColor(R.color.yellow)
        int yellow;

        @BindColor(R.color.orange)
        int orange;

        @BindColor(R.color.grey_500)
        int grey;

        @BindColor(R.color.online)
        int blue_sea;


        public AttendanceAPIViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
