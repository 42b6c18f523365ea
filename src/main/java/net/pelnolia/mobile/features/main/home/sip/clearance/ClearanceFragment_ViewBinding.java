/*
 * Links a ClearanceFragment to its layout. The constructor looks up the swipe layout, state view
 * and list by id, casts each to its field type and stores it on the fragment. unbind clears those
 * three fields and may be called only once; a second call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ClearanceFragment_ViewBinding implements Unbinder {
  private ClearanceFragment target;

  @UiThread
  public ClearanceFragment_ViewBinding(ClearanceFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
