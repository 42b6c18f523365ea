/*
 * Fills the six view fields of a MovementApprovalAdapter row holder from that row's view when
 * ButterKnife.bind runs in the holder's constructor, and sets them back to null on unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.movement;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementApprovalAdapter$MovementViewHolder_ViewBinding implements Unbinder {
  private MovementApprovalAdapter.MovementViewHolder target;

  public MovementApprovalAdapter$MovementViewHolder_ViewBinding(
      MovementApprovalAdapter.MovementViewHolder target, View source) {
    this.target = target;

    // Every lookup is limited to the row view passed in, so each recycled row holds its own set of
    // views. A missing id or a view of another type throws with the field name in its message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_movement_layout, "field 'layout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_movement_status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_movement_name, "field 'name'", TextView.class);
    target.movedate = Utils.findRequiredViewAsType(source, R.id.item_movement_date, "field 'movedate'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.item_movement_pic, "field 'pic'", TextView.class);
    target.lastDate = Utils.findRequiredViewAsType(source, R.id.item_movement_lastdate, "field 'lastDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MovementApprovalAdapter.MovementViewHolder target = this.target;
    // unbind may run once; because the first call clears target, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.status = null;
    target.name = null;
    target.movedate = null;
    target.pic = null;
    target.lastDate = null;
  }
}
