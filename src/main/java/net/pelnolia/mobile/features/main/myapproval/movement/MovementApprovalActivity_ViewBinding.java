/*
 * Looks up the four views named by the activity's @BindView fields in the inflated layout, assigns
 * them to those fields, and sets them back to null on unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.movement;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class MovementApprovalActivity_ViewBinding implements Unbinder {
  private MovementApprovalActivity target;

  /**
   * findRequiredViewAsType throws with the field name in its message if an id is missing from the
   * layout or the view has another type.
   */
  public MovementApprovalActivity_ViewBinding(MovementApprovalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MovementApprovalActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
