/*
 * Finds the fragment's refresh layout, state view and list in the inflated view and stores them in
 * its fields. unbind clears those fields again. Each lookup throws with the field's name if the id
 * is missing or the view has another type, so the fragment's layout must contain all three ids.
 */
package net.pelnolia.mobile.features.main.home.assets.receive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ReceiveFragment_ViewBinding implements Unbinder {
  private ReceiveFragment target;

  public ReceiveFragment_ViewBinding(ReceiveFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiveFragment target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, so callbacks that touch state or swipe must not
    // run.
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
