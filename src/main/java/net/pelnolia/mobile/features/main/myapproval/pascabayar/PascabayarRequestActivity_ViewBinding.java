/*
 * Binds the toolbar, swipe layout, state view and list of PascabayarRequestActivity to its fields
 * by id with ButterKnife's Utils, and clears them again in unbind. Each lookup throws
 * IllegalStateException when the id is missing or the view has another type, so the activity
 * layout must keep all four.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PascabayarRequestActivity_ViewBinding implements Unbinder {
  private PascabayarRequestActivity target;

  public PascabayarRequestActivity_ViewBinding(PascabayarRequestActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pascabayar_request_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.pascabayar_request_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.pascabayar_request_state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PascabayarRequestActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no later callback may touch them.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
