/*
 * Assigns the list screen's toolbar, swipe layout, state view and recycler view from the layout by
 * id, failing with an exception naming the field if any is missing or of another type. unbind()
 * nulls those four fields and may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.ec;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class SoldaVanRequestActivity_ViewBinding implements Unbinder {
  private SoldaVanRequestActivity target;

  public SoldaVanRequestActivity_ViewBinding(SoldaVanRequestActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_06ca, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_06c9, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_06c8, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_06c7, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoldaVanRequestActivity target = this.target;
    // A second unbind() call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
