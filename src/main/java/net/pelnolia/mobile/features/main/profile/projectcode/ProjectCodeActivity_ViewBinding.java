/*
 * Fills ProjectCodeActivity's toolbar, swipe, state and recyclerView fields from the given layout
 * and clears them in unbind. Each lookup throws an exception naming the field when the id is
 * missing or the view has another type. unbind may run only once, since it nulls target and
 * rejects any later call.
 */
package net.pelnolia.mobile.features.main.profile.projectcode;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class ProjectCodeActivity_ViewBinding implements Unbinder {
  private ProjectCodeActivity target;

  public ProjectCodeActivity_ViewBinding(ProjectCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0ee6, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0ee5, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_0ee4, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0ee3, "field 'recyclerView'", RecyclerView.class)
;
  }

  @Override
  public void unbind() {
    ProjectCodeActivity target = this.target;
    // target is nulled before the fields, so a repeated call is caught here before anything else
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
