/*
 * Shows one row per UserProfile in an approval trail, with a running number, the name and email,
 * and a status badge. The status comes from getUserId, getActive and getRole, checked in that
 * order. The badge background, the status text, an optional formatted timestamp taken from
 * getFullName and, for rejections, a remark from getRole are set per row. Each holder resolves its
 * views and drawables once through ButterKnife.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelnolia.mobile.R;

import app.util.DateUtils;

import app.user.model.UserProfile;

import java.util.List;

public class Detail_SelfPickupApprovalAdapter extends RecyclerView.Adapter<Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder> {
    /**
     * The list is held by reference, so getItemCount reports its size at the time of each call.
     */
    private final List<UserProfile> items;

    public Detail_SelfPickupApprovalAdapter(List<UserProfile> items){
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SelfApprovalViewHolder viewHolder, int position) {
        UserProfile item = items.get(position);

        // Numbering is one-based: position 0 is shown as "1. " and position 2 as "3. ".
        viewHolder.number.setText((position+1)+ ". ");
        viewHolder.name.setText(item.getUsername());
        viewHolder.pic.setText(item.getEmail());
        // Holders are recycled, so the remark block and the status color are reset before
        // branching. Without this, a row that was last drawn as Rejected or Waiting Approval would
        // keep its remark or its black text.
        viewHolder.remark.setVisibility(View.GONE);
        viewHolder.status.setTextColor(viewHolder.defaultStatusColor);

        // A user id of 1 is checked first, so such a row always reads Requested whatever getActive
        // returns.
        if (item.getUserId() == 1) {
            viewHolder.bg.setBackground(viewHolder.green);
            viewHolder.status.setText("Requested");

            if (item.getFullName() != null) {
                viewHolder.date.setVisibility(View.VISIBLE);
                // getFullName is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as dd MMMM
                // yyyy HH:mm after the " - at " prefix.
                viewHolder.date.setText(" - at " + DateUtils.reformatDate(item.getFullName(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }

        } else if (item.getActive()) {
            // An active item whose getRole is an empty string counts as Approved. Any other role
            // text marks the item Rejected and is shown as the reject remark.
            if (item.getRole().equals("")) {
                viewHolder.bg.setBackground(viewHolder.green);
                viewHolder.status.setText("Approved");
                if (item.getFullName() != null) {
                    viewHolder.date.setVisibility(View.VISIBLE);
                    viewHolder.date.setText(" - at " + DateUtils.reformatDate(item.getFullName(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                }
            } else {
                viewHolder.bg.setBackground(viewHolder.red);
                viewHolder.status.setText("Rejected");
                if (item.getFullName() != null) {
                    viewHolder.date.setVisibility(View.VISIBLE);
                    viewHolder.date.setText(" - at " + DateUtils.reformatDate(item.getFullName(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                }
                viewHolder.remark.setVisibility(View.VISIBLE);
                viewHolder.reject.setVisibility(View.VISIBLE);
                viewHolder.reject.setText(item.getRole());
            }
        }else {
            // Inactive items get the grey badge, black status text and a hidden date.
            viewHolder.bg.setBackground(viewHolder.grey);
            viewHolder.status.setTextColor(viewHolder.black);
            viewHolder.status.setText("Waiting Approval");
            viewHolder.date.setVisibility(View.GONE);
        }
    }

    @Override
    public SelfApprovalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_approver, viewGroup, false);
        return new SelfApprovalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SelfApprovalViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.number) TextView number;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.pic) TextView pic;
        @BindView(R.id.bg) FrameLayout bg;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.remark_cover) LinearLayout remark;
        @BindView(R.id.remark) TextView reject;

        @BindColor(R.color.black) int black;
        @BindDrawable(R.drawable.round_green_bg) Drawable green;
        @BindDrawable(R.drawable.round_grey_bg) Drawable grey;
        @BindDrawable(R.drawable.round_red_bg) Drawable red;
        ColorStateList defaultStatusColor;


        public SelfApprovalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The colors are read after binding, when status is set, so they hold the layout's own
            // status colors for the reset in onBindViewHolder.
            defaultStatusColor = status.getTextColors();
        }
    }

}
