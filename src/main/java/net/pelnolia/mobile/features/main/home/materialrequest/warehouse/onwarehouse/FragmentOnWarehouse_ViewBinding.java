package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

/**
 * Unbinder for FragmentOnWarehouse; it holds the fragment only from construction until unbind.
 */
public class FragmentOnWarehouse_ViewBinding implements Unbinder {
  private FragmentOnWarehouse target;

  public FragmentOnWarehouse_ViewBinding(FragmentOnWarehouse target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, 2131366216, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, 2131366190, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, 2131365690, "field 'recycler'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, 2131363669, "field 'et_search'", EditText.class);
    target.loadView = Utils.findRequiredViewAsType(source, 2131364902, "field 'loadView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentOnWarehouse target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment keeps no reference to any view taken from source.
    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.et_search = null;
    target.loadView = null;
  }
}
