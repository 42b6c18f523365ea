/*
 * Renders each justification as a row showing requester name, reason, duration, formatted request
 * date and a circle-cropped profile image. It reads from the list it is given, which the activity
 * fills and notifies it about. A tap on a row passes the request id and its start and end dates to
 * the listener.
 */
package net.pelnolia.mobile.features.main.myapproval.justification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.JustificationHistoryListener;
import app.justification.Justification;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class JustificationApprovalAdapter
        extends RecyclerView.Adapter<JustificationApprovalAdapter.JustificationRequestViewHolder> {

    private final Context context;
    private final List<Justification> items;
    private final JustificationHistoryListener listener;

    public JustificationApprovalAdapter(Context context, List<Justification> items, JustificationHistoryListener listener) {
        this.context = context;
        // Keeps the caller's list itself, so changes the caller makes appear after it notifies the
        // adapter.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public JustificationRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_justification_approval, parent, false);
        return new JustificationRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(JustificationRequestViewHolder holder, int position) {
        Justification item = items.get(position);

        holder.name.setText(item.getRequestor());
        holder.reason.setText(item.getReason());
        // A duration string equal to "0" is parsed and shown as 1. Any other value is shown as
        // given, followed by the unit text from resources.
        holder.duration.setText(String.format("%s %s",
                (item.getDuration().equalsIgnoreCase("0")) ? Integer.parseInt(item.getDuration()) + 1 : item.getDuration(),
                context.getText(R.string.home_false_task_duration)));
        // The request date arrives as yyyy-MM-dd HH:mm:ss and is shown as day, month name, year
        // and time.
        holder.request.setText(DateUtils.reformatDate(
                item.getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm"));

        Glide.with(context).load(item.getProfile()).apply(RequestOptions.circleCropTransform()).into(holder.profile);

        // The click listener is set on every bind, so a recycled row opens the item currently
        // bound to it.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends " 00:00:00" to the date-only start and end values, so yyyy-MM-dd becomes the
     * yyyy-MM-dd HH:mm:ss form that the detail screen parses.
     */
    private void onItemClick(Justification item, View view) {
        listener.openDetail(
                item.getId(),
                item.getStartDate() + " 00:00:00",
                item.getEndDate() + " 00:00:00");
    }

    static class JustificationRequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        LinearLayout layout;

        @BindView(R.id.profile)
        ImageView profile;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.position)
        TextView reason;

        @BindView(R.id.duration)
        TextView duration;

        @BindView(R.id.request)
        TextView request;

        public JustificationRequestViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
