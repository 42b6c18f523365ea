/*
 * Turns a list of Justification requests into rows that show the requester name, reason, duration
 * in days, request time and a circular profile picture. The list and listener are kept as passed
 * in, so the rows follow the caller's list. Taps are reported through ApprovalListener.openDetail
 * with the request's id and its start and end dates. Each holder inflates its row once, and
 * ButterKnife binds the row's views in the holder's constructor.
 */
package net.pelnolia.mobile.features.main.myapproval.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ApprovalListener;
import app.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.justification.Justification;

import net.pelnolia.mobile.R;

public class PermissionApprovalAdapter extends RecyclerView.Adapter<PermissionApprovalAdapter.AbsentRequestViewHolder> {
    private final Context context;
    private final List<Justification> items;
    private final ApprovalListener listener;

    public PermissionApprovalAdapter(Context context, List<Justification> items, ApprovalListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AbsentRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_permission_approval, parent, false);
        return new AbsentRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AbsentRequestViewHolder holder, int position) {
        Justification request = items.get(position);

        holder.name.setText(request.getRequestor());
        holder.reason.setText(request.getReason());
        // a duration of "0" is shown as one day
        holder.duration.setText((request.getDuration().equalsIgnoreCase("0") ? "1" : request.getDuration()) + " " + context.getText(R.string.days));
        // Turns a timestamp in yyyy-MM-dd HH:mm:ss form into day, full month name and year,
        // followed by hours and minutes.
        holder.request.setText(DateUtils.reformatDate(request.getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm"));

        // Glide loads the profile source asynchronously into this holder's image, and
        // circleCropTransform crops it to a circle.
        Glide.with(context).load(request.getProfile()).apply(RequestOptions.circleCropTransform()).into(holder.profile);

        // The lambda captures the request at this position, and each bind sets a new listener, so
        // a recycled holder opens the item it currently shows.
        holder.layout.setOnClickListener(v -> onItemClick(request, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(Justification request, View itemView)
    {
        listener.openDetail(request.getId(), request.getStartDate(), request.getEndDate());
    }

    static class AbsentRequestViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout) LinearLayout layout;
        @BindView(R.id.image_profile) ImageView profile;
        @BindView(R.id.text_name) TextView name;
        @BindView(R.id.text_reason) TextView reason;
        @BindView(R.id.text_duration) TextView duration;
        @BindView(R.id.text_request) TextView request;

        public AbsentRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
