/*
 * Shows one row for each TaskDetail in a list owned by the caller. Every row gets the same site
 * label, its own group, and a fixed blue status style. Tapping a row reports the task id and
 * group, as strings, to the HSEApprovalNavigator. The list is kept by reference, so the owner must
 * change it and call a notify method for rows to update.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.task.TaskDetail;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.HSEApprovalNavigator;

import java.util.List;

import net.pelnolia.mobile.R;

public class GroupHSERequestAdapter extends RecyclerView.Adapter<GroupHSERequestAdapter.GroupHSEViewHolder> {
    private final Context context;
    private final List<TaskDetail> items;
    private final HSEApprovalNavigator listener;
    private final String site;

    /**
     * items is stored as given rather than copied, which is what lets the activity's changes show
     * here.
     */
    public GroupHSERequestAdapter(Context context, List<TaskDetail> items, HSEApprovalNavigator listener, String site) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.site = site;
    }

    @Override public GroupHSEViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_site_survey, parent, false);

        return new GroupHSEViewHolder(itemView);
    }

    @Override public void onBindViewHolder(GroupHSEViewHolder holder, int position) {
        // This label is identical on every row: a string resource, a space, and the site given at
        // construction.
        holder.name.setText(context.getText(2131886879) + " "  + site);
        TaskDetail item = items.get(position);
        holder.group.setText(context.getText(2131886877) + " " + item.getGroup());
        // All rows are styled the same whatever the item's state. current is cleared each time, so
        // a recycled row never shows text left over from another item.
        holder.status_layout.setBackground(holder.status_blue);
        holder.flag.setBackgroundColor(holder.blue);
        holder.status.setText(context.getText(2131886890));
        holder.status.setTextColor(holder.white);
        holder.current.setText("");
        holder.layout.setOnClickListener(view -> openItem(item, view));
    }

    private void openItem(TaskDetail item, View view) {
        // send data to listener
        listener.openDetail(String.valueOf(item.getIdTask()), String.valueOf(item.getGroup()));
    }

    /**
     * The position itself serves as the id, so a row's id changes whenever rows shift.
     */
    @Override public long getItemId(int i) {
        return i;
    }

    @Override public int getItemViewType(int i) {
        return i;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they must stay non-private.
     */
    static class GroupHSEViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout) LinearLayout layout;
        @BindView(R.id.group) TextView group;
        @BindView(R.id.status_layout) FrameLayout status_layout;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.item_group_site_survey_name) TextView name;
        @BindView(R.id.current) TextView current;
        @BindView(R.id.flag) View flag;
        @BindColor(R.color.white) int white;
        @BindColor(R.color.blue) int blue;
        @BindDrawable(R.drawable.blue) Drawable status_blue;

        public GroupHSEViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
