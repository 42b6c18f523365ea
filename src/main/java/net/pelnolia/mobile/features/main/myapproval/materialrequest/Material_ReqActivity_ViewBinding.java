/*
 * Binds the material request list screen's toolbar, swipe layout, state view and recycler onto
 * Material_ReqActivity's fields, and clears them on unbind. Each view is looked up by id in the
 * source view, and the binding fails if one is missing or has the wrong type. No listeners are
 * attached here; the activity wires its own in onCreate.
 */
package net.pelnolia.mobile.features.main.myapproval.materialrequest;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class Material_ReqActivity_ViewBinding implements Unbinder {
  private Material_ReqActivity target;

  /**
   * ButterKnife.bind in onCreate creates this binding after setContentView, so the ids resolve
   * against that layout.
   */
  public Material_ReqActivity_ViewBinding(Material_ReqActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0c6e, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0c6d, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_0c6c, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Material_ReqActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
