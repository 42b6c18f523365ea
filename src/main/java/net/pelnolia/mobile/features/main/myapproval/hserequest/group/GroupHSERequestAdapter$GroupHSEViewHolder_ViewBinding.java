/*
 * Fills a GroupHSEViewHolder's view fields from a row view and resolves its white and blue colors
 * and its blue status drawable through that view's context. unbind clears only the view fields and
 * leaves the colors and the drawable in place. Calling unbind a second time throws because target
 * is already null.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.group;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GroupHSERequestAdapter$GroupHSEViewHolder_ViewBinding implements Unbinder {
  private GroupHSERequestAdapter.GroupHSEViewHolder target;

  public GroupHSERequestAdapter$GroupHSEViewHolder_ViewBinding(
      GroupHSERequestAdapter.GroupHSEViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The holder's name field comes from the item_group_site_survey_name id, not from an id called
    // name.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_group_site_survey_name, "field 'name'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.flag = Utils.findRequiredView(source, R.id.flag, "field 'flag'");
    // Resources are resolved through the row's own context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.blue);
  }

  @Override
  public void unbind() {
    GroupHSERequestAdapter.GroupHSEViewHolder target = this.target;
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
