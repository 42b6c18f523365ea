/*
 * Shows resignation requests as rows in a RecyclerView and forwards row taps to a callback. Each
 * row shows the requester's name, the notice and resign dates, and a circle-cropped profile
 * picture loaded with Glide. The dates are reformatted from yyyy-MM-dd into day, full month name
 * and year. A tap on a row passes that request's id to the listener's openDetail. The list is
 * stored as passed in, so each row shows whatever the list holds at bind time.
 */
package net.pelnolia.mobile.features.main.myapproval.resign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetMediaActionListener;
import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import resign.ResignRequest;

import net.pelnolia.mobile.R;

public class ApprovalResignAdapter extends RecyclerView.Adapter<ApprovalResignAdapter.ResignRequestViewHolder> {

    private final List<ResignRequest> items;
    private final AssetMediaActionListener listener;
    private final Context context;

    public ApprovalResignAdapter(Context context, List<ResignRequest> items, AssetMediaActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ResignRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_resign, parent, false);
        return new ResignRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResignRequestViewHolder holder, int position) {
        ResignRequest item = items.get(position);

        holder.name.setText(item.getName());
        // DateUtils is given the input pattern yyyy-MM-dd, so dates from the request are expected
        // in that form.
        holder.reason.setText("Notice Date : " + DateUtils.reformatDate(item.getNoticeDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.duration.setText("Resign Date : " + DateUtils.reformatDate(item.getResignDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // This view repeats the notice date, not the resign date.
        holder.request.setText(DateUtils.reformatDate(item.getNoticeDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // Glide is tied to the adapter's context rather than the row's, so each load follows that
        // context's lifecycle.
        Glide.with(context).load(item.getProfileUrl()).apply(RequestOptions.circleCropTransform()).into(holder.profile);
        // The click listener is set again on every bind, so a recycled row opens the request it
        // now shows, not the one it showed before.
        holder.layout.setOnClickListener(view -> openRequest(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void openRequest(ResignRequest request, View view) {
        // Only the request id is passed on; the clicked view is not used.
        listener.openDetail(request.getId());
    }

    /**
     * The fields are package-visible, so the binding class in this package can assign them.
     */
    static class ResignRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.profile)
        ImageView profile;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.reason)
        TextView reason;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.request)
        TextView request;

        public ResignRequestViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
