package net.pelnolia.mobile.features.main.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.NotificationClickListener;

import notification.Notification;

import net.pelnolia.mobile.R;

import app.util.DateUtils;

import com.github.marlonlom.utilities.timeago.TimeAgoMessages;
import com.github.marlonlom.utilities.timeago.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Adapter for notification rows. The list is stored without copying, so markAsRead changes the
 * caller's list too.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private final Context context;
    private final List<Notification> items;
    private final NotificationClickListener listener;
    private final TimeAgoMessages settings;

    /**
     * settings may be null; onBindViewHolder then shows a fixed date format instead of relative
     * time.
     */
    public NotificationAdapter(Context context, List<Notification> items, NotificationClickListener listener, TimeAgoMessages settings) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        final Notification item = items.get(position);
        holder.title.setText(item.getSubject());
        holder.content.setText(item.getDescription());

        // Relative time when settings are given, otherwise a fixed date format
        if (settings != null) {
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Zero means no usable time. It stays zero when parsing fails, and the row then shows
            // an empty date.
            long systemTime = 0;

            try {
                // Text must begin in year-month-day hour:minute:second form. A mismatch throws
                // ParseException and leaves systemTime at zero.
                Date date = inFormat.parse(item.getDate());
                systemTime = Objects.requireNonNull(date).getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (systemTime != 0) {
                String time = TimeAgo.using(systemTime, settings);
                holder.datetime.setText(time);

            } else {
                holder.datetime.setText("");
            }

        } else {
            // Same input pattern, rewritten as day, full month name and year.
            holder.datetime.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        }

        // The controller string picks the icon. "asset" and "assets" share one, and "information"
        // or any unlisted value gets the default icon.
        switch (item.getController()) {
            case "home_registration":   holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231141)); break;
            case "asset":
            case "assets":              holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231023)); break;
            case "hse":                 holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231150)); break;
            case "attendance":          holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231037)); break;
            case "reimbursement":       holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231223)); break;
            case "postpaidmaster":      holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231248)); break;
            case "pulsa_payment":       holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231246)); break;
            case "grab":                holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231116)); break;
            case "verification":        holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231268)); break;
            case "pr":                  holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231213)); break;
            case "information":
            default:                    holder.image.setImageDrawable(ContextCompat.getDrawable(context, 2131231013)); break;
        }

        // A read flag of 0 means unread and gets its own background; any other value counts as
        // read.
        if (item.getRead() == 0) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, 2131100369));
        }

        // Clicks go to the listener with the position and item from this bind.
        holder.layout.setOnClickListener(view -> handleClick(position, item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife fills these fields from the row layout's view ids.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_notification_layout)    LinearLayout layout;
        @BindView(R.id.item_notification_image)     ImageView image;
        @BindView(R.id.item_notification_title)     TextView title;
        @BindView(R.id.item_notification_datetime)  TextView datetime;
        @BindView(R.id.item_notification_content)   TextView content;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the flag to 1 and rebinds only this row, so its background switches to the read colour.
     * The position must be a valid index into items.
     */
    void markAsRead(int position) {
        items.get(position).setRead(1);
        notifyItemChanged(position);
    }

    private void handleClick(int position, Notification item, View view) {
        listener.onNotificationClick(position, item);
    }
}
