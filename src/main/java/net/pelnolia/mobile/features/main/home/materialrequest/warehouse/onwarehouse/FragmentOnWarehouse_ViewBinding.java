/*
 * Connects the on-warehouse fragment to its layout. The constructor finds the swipe-refresh
 * layout, multi-state view, recycler, search field and load-more bar in the root view and stores
 * each in a fragment field. unbind clears those fields again and can run only once.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class FragmentOnWarehouse_ViewBinding implements Unbinder {
  private FragmentOnWarehouse target;

  public FragmentOnWarehouse_ViewBinding(FragmentOnWarehouse target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or the view is of
    // another type, so a layout mismatch fails at bind time.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_1148, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_112e, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_0f3a, "field 'recycler'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search_0755, "field 'et_search'", EditText.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadMore, "field 'loadView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentOnWarehouse target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.et_search = null;
    target.loadView = null;
  }
}
