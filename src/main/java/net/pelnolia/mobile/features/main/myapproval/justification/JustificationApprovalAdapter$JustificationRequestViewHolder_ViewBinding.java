/*
 * Binds the six view fields of a JustificationRequestViewHolder to the views in one inflated item
 * layout, and nulls them again on unbind. Every lookup is required, so a missing id or a wrong
 * view type throws, with the field named in the message.
 */
package net.pelnolia.mobile.features.main.myapproval.justification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class JustificationApprovalAdapter$JustificationRequestViewHolder_ViewBinding implements Unbinder {
  private JustificationApprovalAdapter.JustificationRequestViewHolder target;

  public JustificationApprovalAdapter$JustificationRequestViewHolder_ViewBinding(JustificationApprovalAdapter.JustificationRequestViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.container, "field 'layout'", LinearLayout.class);
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The reason field is bound to the view whose id is position.
    target.reason = Utils.findRequiredViewAsType(source, R.id.position, "field 'reason'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
  }

  @Override
  public void unbind() {
    JustificationApprovalAdapter.JustificationRequestViewHolder target = this.target;
    // Unbinding twice throws. The target is dropped first, then each field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.profile = null;
    target.name = null;
    target.reason = null;
    target.duration = null;
    target.request = null;
  }
}
