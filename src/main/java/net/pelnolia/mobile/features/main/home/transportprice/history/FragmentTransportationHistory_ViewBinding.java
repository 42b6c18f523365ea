/*
 * Looks up five required child views of a root view by resource id and stores them in the fields
 * of a FragmentTransportationHistory, then clears those fields on unbind. The constructor does
 * every lookup at once, so the layout must contain each id with the matching view type, or
 * Utils.findRequiredViewAsType throws and construction stops. One instance serves a single bind
 * and a single unbind.
 */
package net.pelnolia.mobile.features.main.home.transportprice.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class FragmentTransportationHistory_ViewBinding implements Unbinder {
  private FragmentTransportationHistory target;

  public FragmentTransportationHistory_ViewBinding(FragmentTransportationHistory target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'recyclerView'", RecyclerView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'state'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshClient, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loadView'", ProgressBar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'search'", EditTextField.class);
  }

  @Override
  public void unbind() {
    FragmentTransportationHistory target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.state = null;
    target.swipeRefreshLayout = null;
    target.loadView = null;
    target.search = null;
  }
}
