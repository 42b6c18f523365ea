package net.pelnolia.mobile.features.main.myapproval.ec;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

/**
 * Fills the activity's four view fields from the layout; a missing or mistyped view throws during
 * binding.
 */
public class SoldaVanRequestActivity_ViewBinding implements Unbinder {
  private SoldaVanRequestActivity target;

  public SoldaVanRequestActivity_ViewBinding(SoldaVanRequestActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131363530, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, 2131363529, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, 2131363528, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363527, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoldaVanRequestActivity target = this.target;
    // A second unbind() throws, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
