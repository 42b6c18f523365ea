/*
 * Adapter for the step list on the history screen. It keeps the list of ExitClearanceRequest steps
 * it is given and inflates item_detail_approve for each row. onBindViewHolder writes the step
 * number, the name, the ';'-separated people and emails and the position. It then marks status 1
 * green as "Finish", with an optional duration and date, and status 0 red as "Not Yet".
 */
package net.pelnolia.mobile.features.main.home.ec.history;

import model.ExitClearanceRequest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class ECHistoryAdapter extends RecyclerView.Adapter <ECHistoryAdapter.ECDetailViewHolder> {
    /**
     * The list passed in is kept by reference, not copied; getItemCount and onBindViewHolder read
     * it directly.
     */
    private final List<ExitClearanceRequest> items;

    public ECHistoryAdapter(List<ExitClearanceRequest> categories) {
        this.items = categories;
    }

    @Override
    public ECDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_detail_approve, parent, false);
        return new ECDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ECDetailViewHolder holder, int position) {
        ExitClearanceRequest item = this.items.get(position);

        // Number and sub-number are joined with a dot, so 3 and 2 give "3.2".
        holder.number.setText(item.getNumber() +"."+ item.getSubNumber());
        holder.name.setText(" " + item.getName());
        // Several people arrive ';'-separated, so "x;y" shows x and y on two lines. Emails get a
        // leading " - ", and each later one starts a new line with " -", so "x;y" becomes " - x"
        // followed by " -y".
        holder.pic.setText(item.getPic().replace(";", "\n"));
        holder.picEmail.setText(" - " + item.getPicEmail().replace(";", "\n -"));
        holder.picPosition.setText(item.getPicPosition());

        // Status 1 sets the green marker. Duration and date are shown only when present, and the
        // date is reformatted with its time.
        if(item.getStatus() == 1){
            holder.statusLayout.setBackground(holder.green);
            holder.status.setText("Finish");

            if(item.getDuration() != null){
                holder.duration.setVisibility(View.VISIBLE);
                holder.duration.setText(" - ("+item.getDuration()+")");
            }

            if(item.getDate() != null){
                holder.date.setVisibility(View.VISIBLE);
                holder.date.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }
        }
        // Status 0 hides duration and date; any other status value changes neither the marker nor
        // those views.
        if(item.getStatus() == 0){
            holder.statusLayout.setBackground(holder.red);
            holder.status.setText("Not Yet");
            holder.duration.setVisibility(View.GONE);
            holder.date.setVisibility(View.GONE);
        }

        // The remark is shown only when it is non-null and not empty.
        if(item.getRemark() != null && !item.getRemark().equalsIgnoreCase("")){
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText(item.getRemark());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // every position gets its own view type, so rows are never recycled into another position
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row views and the two status drawables, all filled by ButterKnife.bind in the
     * constructor.
     */
    static class ECDetailViewHolder extends RecyclerView.ViewHolder {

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
        @BindDrawable(R.drawable.ic_circle_green)
        Drawable green;
        @BindDrawable(R.drawable.ic_circle_red)
        Drawable red;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.date)
        TextView date;

        public ECDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
