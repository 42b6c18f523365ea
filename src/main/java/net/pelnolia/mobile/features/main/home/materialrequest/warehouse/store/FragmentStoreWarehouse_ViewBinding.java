/*
 * Fills the fragment's five view fields from the inflated layout by id, and clears them again on
 * unbind.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FragmentStoreWarehouse_ViewBinding implements Unbinder {
  private FragmentStoreWarehouse target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from the view tree or
   * the view has another type.
   */
  public FragmentStoreWarehouse_ViewBinding(FragmentStoreWarehouse target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentStoreWarehouse target = this.target;
    // A second unbind throws instead of clearing again; nulling target first marks this binding as
    // used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them must run only
    // while bound.
    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.et_search = null;
    target.loadView = null;
  }
}
