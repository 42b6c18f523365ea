/*
 * Binds one group site survey list row: it looks up seven views by ID into the holder and resolves
 * two colors and one drawable from the row's context. The adapter's holder constructor triggers
 * this through ButterKnife, and onBindViewHolder then reads the colors and drawable. unbind clears
 * only the view fields, so the color ints and the drawable stay on the holder.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class GroupSiteSurveyAdapter$GroupSiteSurveyViewHolder_ViewBinding implements Unbinder {
  private GroupSiteSurveyAdapter.GroupSiteSurveyViewHolder target;

  public GroupSiteSurveyAdapter$GroupSiteSurveyViewHolder_ViewBinding(
      GroupSiteSurveyAdapter.GroupSiteSurveyViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_layout, "field 'layout'", LinearLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_group, "field 'group'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_name, "field 'name'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_current, "field 'current'", TextView.class);
    // flag is looked up as a plain View, so no type cast is checked.
    target.flag = Utils.findRequiredView(source, R.id.item_group_site_survey_flag, "field 'flag'");
    // Colors and drawable come from the row view's own context, so they follow the same theme and
    // configuration as the inflated layout.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.blue);
  }

  @Override
  public void unbind() {
    GroupSiteSurveyAdapter.GroupSiteSurveyViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.group = null;
    target.status_layout = null;
    target.status = null;
    target.name = null;
    target.current = null;
    target.flag = null;
  }
}
