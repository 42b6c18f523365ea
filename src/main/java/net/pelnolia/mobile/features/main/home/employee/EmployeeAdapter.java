/*
 * Binds each employee item to a row showing its name, email, gender, approval label, region and
 * location, with a round photo. The list is the owner's own object, so the owner changes it and
 * then notifies this adapter. Tapping the photo opens a larger image dialog; tapping the row
 * passes the item's fields to the EmployeeListener.
 */
package net.pelnolia.mobile.features.main.home.employee;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.EmployeeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.DialogFactory;

import java.util.List;

import employeedata.CategoryItem;

import net.pelnolia.mobile.R;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeViewHolder> {
    private final Activity activity;
    private final List<CategoryItem> items;
    private final EmployeeListener listener;

    /**
     * Keeps the given list without copying it, so getItemCount and binding always see the owner's
     * current contents.
     */
    EmployeeAdapter(Activity activity, List<CategoryItem> items, EmployeeListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind in the constructor fills both the views and the two text colours.
     */
    static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout) LinearLayout layout;
        @BindView(R.id.profile) ImageView profile;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.email) TextView email;
        @BindView(R.id.gender) TextView gender;
        @BindView(R.id.blacklist) TextView blacklist;
        @BindView(R.id.location) TextView location;

        @BindColor(R.color.darkgrey) int black;
        @BindColor(R.color.red) int red;

        public EmployeeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee, parent, false);
        return new EmployeeViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder h, final int position) {
        CategoryItem item = items.get(position);
        h.name.setText(item.getName());
        h.email.setText(item.getEmail());
        // recycled holders may have hidden these views for a previous item
        h.gender.setVisibility(View.VISIBLE);
        // Only the exact strings Female and Male get a label; any other value hides the view.
        // getGender must not return null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getGender()) {
            case "Female":
                h.gender.setText(activity.getString(R.string.female) + " - ");
                break;
            case "Male":
                h.gender.setText(activity.getString(R.string.male) + " - ");
                break;
            default:
                h.gender.setVisibility(View.GONE);
                break;
        }

        h.blacklist.setVisibility(View.VISIBLE);
        // The colour is set in each branch because recycled holders keep an earlier item's colour:
        // 1 shows blacklisted in red, 0 shows approved in dark grey, and any other value hides the
        // label.
        switch (item.getBlacklistStatus()) {
            case 1:
                h.blacklist.setTextColor(h.red);
                h.blacklist.setText(activity.getString(R.string.blacklisted));
                break;
            case 0:
                h.blacklist.setTextColor(h.black);
                h.blacklist.setText(activity.getString(R.string.approved));
                break;
            default:
                h.blacklist.setVisibility(View.GONE);
                break;
        }
        h.location.setText(item.getRegion() + " - " + item.getLocation());
        // Glide loads the photo cropped to a circle into the holder's ImageView, replacing any
        // earlier request made for that view.
        Glide.with(activity).load(item.getPhoto()).apply(RequestOptions.circleCropTransform()).into(h.profile);

        // Listeners are set again on each bind so they capture this position's item, not the item
        // from an earlier use of the holder.
        h.profile.setOnClickListener(v -> onAvatarClick(item, v));
        h.layout.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onAvatarClick(CategoryItem item, View view) {
        DialogFactory.showImageDialog(activity, activity.getString(R.string.profile_picture), true, item.getPhoto());
    }

    private void onItemClick(CategoryItem item ,View view) {
        // The step goes in the status slot of onEmployeeClick and the interview status in its
        // blacklist slot.
        listener.onEmployeeClick(item.getId(), item.getName(), item.getStep(), item.getInterviewStatus(), item.getGender(), item.getRegion(), item.getLocation());
    }
}
