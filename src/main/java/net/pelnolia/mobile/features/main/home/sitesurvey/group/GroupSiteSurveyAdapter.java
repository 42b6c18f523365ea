/*
 * Shows one row per Group in a RecyclerView and reports the group ID of a tapped row, as a string,
 * to the GroupSelectListener. Rows are inflated from item_group_site_survey, and ButterKnife fills
 * each holder's views, colors and drawable when the holder is built. Every row gets the same
 * header with groupName, the same blue status styling and fixed labels, and only the group ID text
 * changes with position.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group;

import net.pelnolia.mobile.R;
import android.content.Context;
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

import app.callback2.GroupSelectListener;

import java.util.List;

import app.config2.Group;

public class GroupSiteSurveyAdapter extends RecyclerView.Adapter<GroupSiteSurveyAdapter.GroupSiteSurveyViewHolder> {
  private final Context context;
  /**
   * Used by reference for the count and for binding, so later changes to the caller's list show up
   * once RecyclerView is notified.
   */
  private final List<Group> sites;
  private final GroupSelectListener listener;
  private final String groupName;

  public GroupSiteSurveyAdapter(Context context, List<Group> sites, GroupSelectListener listener, String groupNama) {
    this.context = context;
    this.sites = sites;
    this.listener = listener;
    this.groupName = groupNama;
  }

  @Override
  public GroupSiteSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false so that RecyclerView adds the view itself, while the parent still
    // supplies the layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_site_survey, parent, false);
    return new GroupSiteSurveyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(GroupSiteSurveyViewHolder holder, int position) {
    // Same for every row: a string resource followed by a space and the groupNama value passed to
    // the constructor.
    holder.name.setText(context.getText(2131886880)+" "+groupName);

    final Group site = sites.get(position);

    // The only text that varies per row; a group with ID 7 shows the label, a space and 7.
    holder.group.setText(context.getText(2131886877) + " " + site.getId());

    // Status styling is always the blue drawable and flag with white text, whatever the group's
    // data holds.
    holder.status_layout.setBackground(holder.status_blue);
    holder.flag.setBackgroundColor(holder.blue);
    holder.status.setText(context.getText(2131886890));
    holder.status.setTextColor(holder.white);

    holder.current.setText(context.getText(2131886878));

    // The lambda captures this position's Group, so a reused holder gets a new listener on every
    // bind.
    holder.layout.setOnClickListener(view -> onSiteClicked(site, view));
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so RecyclerView reuses a holder only for the same
    // position; position 3's holder never serves position 4.
    return position;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the item ID, so IDs move when items are inserted or removed.
    return position;
  }

  @Override
  public int getItemCount() {
    return sites.size();
  }

  private void onSiteClicked(Group site, View v) {
    // The ID is turned into text with String.valueOf before the listener gets it; ID 12 arrives as
    // "12".
    listener.onGroupSelected(String.valueOf(site.getId()));
  }

  static class GroupSiteSurveyViewHolder extends RecyclerView.ViewHolder {
    @BindView
    LinearLayout layout;
    @BindView
    TextView group;
    @BindView
    FrameLayout status_layout;
    @BindView
    TextView status;
    @BindView
    TextView name;
    @BindView
    TextView current;
    @BindView
    View flag;

    @BindColor
    int blue;
    @BindColor
    int white;

    @BindDrawable
    Drawable status_blue;

    public GroupSiteSurveyViewHolder(View itemView) {
      super(itemView);
      // Must run in the constructor, because onBindViewHolder reads these fields and would hit
      // null views otherwise.
      ButterKnife.bind(this, itemView);
    }
  }
}
