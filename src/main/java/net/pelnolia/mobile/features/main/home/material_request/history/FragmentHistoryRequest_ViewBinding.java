package net.pelnolia.mobile.features.main.home.material_request.history;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

/**
 * Looks up the search box, refresh layout, state view and list in the inflated layout. Unbind
 * nulls them, and calling unbind twice throws.
 */
public class FragmentHistoryRequest_ViewBinding implements Unbinder {
  private FragmentHistoryRequest target;

  public FragmentHistoryRequest_ViewBinding(FragmentHistoryRequest target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, 2131363667, "field 'et_search'", EditText.class);
    target.swipe = Utils.findRequiredViewAsType(source, 2131366213, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, 2131366187, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, 2131365687, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHistoryRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
