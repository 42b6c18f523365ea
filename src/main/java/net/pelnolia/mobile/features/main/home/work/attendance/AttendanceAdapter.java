/*
 * Shows attendance records from a Firestore query in a RecyclerView, one card per document.
 * QueryAdapter, given the query in the constructor, supplies the snapshot for each position; the
 * holder converts it to an AttendanceDocument and fills name, status text, location text, date,
 * time and a colored flag. Every row shows the same name, taken from the query string passed in
 * rather than from the document. Tapping a card sends the record's image, status, office name,
 * date and reason to the click listener.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.QueryAdapter;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import callback.AttendanceClickListener;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import app.util.CurrencyFormatter;
import app.util.StatusText;
import app.util.DateUtils;

import entity.AttendanceDocument;

import net.pelnolia.mobile.R;

public class AttendanceAdapter extends QueryAdapter<AttendanceAdapter.AttendanceViewHolder> {
    private final AttendanceClickListener listener;
    private final Context context;
    /**
     * Lower-cased and formatted by CurrencyFormatter.formatName to give the name shown on every
     * row.
     */
    private final String query;

    public AttendanceAdapter(final Context context, final Query
            source, final String query, final AttendanceClickListener listener) {
        super(source);
        this.context = context;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View
                viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_history, parent, false);

        return new AttendanceViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        // Bind to ViewHolder
        holder.bind(context, getSnapshot(position), query, listener);
    }


    /**
     * Holds the row views and the flag colors resolved once at bind time; bind rewrites the texts
     * for each snapshot.
     */
    static class AttendanceViewHolder extends RecyclerView.ViewHolder {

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


        public AttendanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Context context, final DocumentSnapshot snapshot, final String query, final AttendanceClickListener listener) {
            // toObject can return null; each block below checks for that, which leaves a recycled
            // holder's earlier texts in place apart from the name.
            final AttendanceDocument item = snapshot.toObject(AttendanceDocument.class);

            final Resources resources = context.getResources();

            // The query string must be non-null, since toLowerCase is called on it.
            name.setText(CurrencyFormatter.formatName(query.toLowerCase()));

            if (item != null) {
                status.setText(StatusText.statusDetail(context, (item.getStatus())));
            }

            if (item != null) {
                // Location is blank when the office id is 0 or the office name is empty; otherwise
                // the status decides, for example status "moved" with office name X gives the
                // remote_working_1 string, a space, then X.
                if (item.getId_office() == 0) {
                    location.setText("");
                } else if (item.getNama_office().equalsIgnoreCase("")) {
                    location.setText("");
                } else {
                    switch (item.getStatus()) {
                        case "excused_absence":
                        case "remote":
                            location.setText(R.string.remote_working);
                            break;
                        case "moved":
                            location.setText(String.format("%s %s", resources.getString(R.string.remote_working_1), item.getNama_office()));
                            break;
                        case "no_attendance":
                        case "no_clock_out":
                            location.setText("");
                            break;
                        default:
                            // "Meet with Customer" is shown as the bare office name without the
                            // on_work_at prefix; the match ignores case.
                            if (item.getNama_office().equalsIgnoreCase("Meet with Customer")) {
                                location.setText(String.format("%s", item.getNama_office()));
                            } else {
                                location.setText(String.format("%s %s", resources.getString(R.string.on_work_at), item.getNama_office()));
                            }
                            break;
                    }
                }

                // Maps status to the flag color: work and in_office blue, return and no_clock_out
                // red, remote yellow, moved orange, excused_absence green, no_attendance grey, and
                // any other status blue_sea.
                switch (item.getStatus()) {
                    case "work":
                    case "in_office":
                        flag.setBackgroundColor(blue);
                        break;
                    case "return":
                    case "no_clock_out":
                        flag.setBackgroundColor(red);
                        break;
                    case "remote":
                        flag.setBackgroundColor(yellow);
                        break;
                    case "moved":
                        flag.setBackgroundColor(orange);
                        break;
                    case "excused_absence":
                        flag.setBackgroundColor(green);
                        break;
                    case "no_attendance":
                        flag.setBackgroundColor(grey);
                        break;
                    default:
                        flag.setBackgroundColor(blue_sea);
                        break;
                }
            }

            if (item != null) {
                // Date and time are two formattings of the same stored date value.
                date.setText(DateUtils.formatDate(item.getDate(), "dd MMMM yyyy"));
                time.setText(DateUtils.formatDate(item.getDate(), "HH:mm:ss"));
            }

            // The listener is set even when item is null; showDetails then does nothing on a tap.
            view.setOnClickListener(view -> showDetails(item, listener, view));
        }

        /**
         * The date is passed as its toString form, whereas AttendanceAdapterAPI passes getDate's
         * value directly.
         */
        private static void showDetails(final AttendanceDocument record, AttendanceClickListener
                listener, View view) {
            if (record != null) {
                listener.onDetailClick(record.getImage(), record.getStatus(), record.getNama_office(),
                        record.getDate().toString(), record.getReason());
            }
        }
    }
}
