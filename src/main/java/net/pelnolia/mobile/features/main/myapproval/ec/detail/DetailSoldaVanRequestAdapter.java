/*
 * Lists the steps of an exit clearance request, one row per list element, and reports taps on
 * actionable steps to a listener. onBindViewHolder writes the step number, name, people in charge,
 * status, duration, date and remark into the row. Status 1 shows a green "Finish" badge, with the
 * duration and date when present. Status 0 shows a red "Not Yet" badge and hides both. A tap on a
 * row whose request is actionable goes through onRequestClicked to the listener.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import model.ExitClearanceRequest;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.RequestActionListener;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class DetailSoldaVanRequestAdapter extends RecyclerView.Adapter<DetailSoldaVanRequestAdapter.ECDetailViewHolder> {

    /**
     * Both are stored as given; the list is read on every bind and size query.
     */
    private final List<ExitClearanceRequest> requests;
    private final RequestActionListener listener;

    public DetailSoldaVanRequestAdapter(List<ExitClearanceRequest> requests, RequestActionListener listener) {
        this.requests = requests;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ECDetailViewHolder holder, int position) {
        final ExitClearanceRequest request = requests.get(position);

        // The step and sub-step numbers are joined with a dot, so step 2 with sub-step 1 shows
        // "2.1".
        holder.number.setText(request.getStepNumber() + "." + request.getSubStepNumber());
        holder.name.setText(" " + request.getStepName());

        // pic and picEmail must be non-null, because replace is called on them directly. Each ';'
        // starts a new line: pic "A;B" shows "A", newline, "B", and the email "A;B" shows " - A",
        // newline, " -B".
        holder.pic.setText(request.getPic().replace(";", "\n"));
        holder.picEmail.setText(" - " + request.getPicEmail().replace(";", "\n -"));
        holder.picPosition.setText(request.getPicPosition());

        // Status values other than 0 and 1 set neither the colour nor the text, so the layout's
        // defaults remain.
        if (request.getStatus() == 1) {
            holder.statusLayout.setBackground(holder.green);
            holder.status.setText("Finish");

            // Duration and date become visible only when present; a null value leaves their
            // visibility as the layout or an earlier bind set it.
            if (request.getDuration() != null) {
                holder.duration.setVisibility(View.VISIBLE);
                holder.duration.setText(" - (" + request.getDuration() + ")");
            }

            if (request.getDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                // Converts the stored yyyy-MM-dd HH:mm:ss text to day, full month name, year, hour
                // and minute.
                holder.date.setText(DateUtils.reformatDate(request.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }
        }

        if (request.getStatus() == 0) {
            holder.statusLayout.setBackground(holder.red);
            holder.status.setText("Not Yet");
            holder.duration.setVisibility(View.GONE);
            holder.date.setVisibility(View.GONE);
        }

        // A null or empty remark leaves the remark view as it was; any other text is shown and
        // made visible.
        if (request.getRemark() != null && !request.getRemark().equalsIgnoreCase("")) {
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText(request.getRemark());
        }

        // Rows that are not actionable get no click listener set here.
        if (request.isActionable()) {
            holder.layout.setOnClickListener(v -> onRequestClicked(request, v));
        }
    }

    @Override
    public ECDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_detail_exit_clearance_request, parent, false);
        return new ECDetailViewHolder(view);
    }

    /**
     * Passes the request id as a string, together with the request's code and step name, to the
     * listener's confirm callback.
     */
    private void onRequestClicked(ExitClearanceRequest request, View v) {
        listener.onActionConfirm(String.valueOf(request.getId()), request.getCode(), request.getStepName());
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    // Each position is its own view type, so holders are only reused for the same row.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one step row's views plus the two status backgrounds, filled by ButterKnife.bind in
     * the constructor before any bind call.
     */
    static class ECDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay)
        LinearLayout layout;

        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.pic)
        TextView pic;

        @BindView(R.id.pic_email)
        TextView picEmail;

        @BindView(R.id.pic_position)
        TextView picPosition;

        @BindView(R.id.status_layout)
        FrameLayout statusLayout;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.duration)
        TextView duration;

        @BindView(R.id.remark)
        TextView remark;

        @BindView(R.id.date)
        TextView date;

        @BindDrawable(R.drawable.bg_green_10)
        Drawable green;

        @BindDrawable(R.drawable.bg_red_10)
        Drawable red;

        public ECDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
