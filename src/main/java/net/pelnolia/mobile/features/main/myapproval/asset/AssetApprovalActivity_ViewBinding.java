package net.pelnolia.mobile.features.main.myapproval.asset;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Connects the approval screen's toolbar, swipe layout, state view and RecyclerView to the
 * activity's fields by id, and clears them on unbind. All lookups run in the constructor, so a
 * layout missing any of these ids fails at bind time, before onCreate goes on to use the views.
 */
public class AssetApprovalActivity_ViewBinding implements Unbinder {
  private AssetApprovalActivity target;

  public AssetApprovalActivity_ViewBinding(AssetApprovalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the views are cleared, so calling unbind a second time throws
    // instead of running twice.
    AssetApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them would throw
    // NullPointerException.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
