/*
 * Binds SIPFloatingActivity's four view fields to views found in its content view, and clears them
 * again. The constructor looks up each view by id and expected type. unbind nulls the fields
 * together with its own target reference.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class SIPFloatingActivity_ViewBinding implements Unbinder {
  private SIPFloatingActivity target;

  public SIPFloatingActivity_ViewBinding(SIPFloatingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name
    // labels that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_10c5, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_10c4, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_10c3, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_10c2, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SIPFloatingActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
