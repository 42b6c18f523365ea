/*
 * Looks up the fragment's five views by id in the given root view, casts each one to its type and
 * stores it in the matching package-visible field; unbind sets them back to null.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FragmentAssigningWarehouse_ViewBinding implements Unbinder {
  private FragmentAssigningWarehouse target;

  public FragmentAssigningWarehouse_ViewBinding(FragmentAssigningWarehouse target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so binding fails at
    // construction.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadMore, "field 'loadView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentAssigningWarehouse target = this.target;
    // A second call throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled.
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.et_search = null;
    target.loadView = null;
  }
}
