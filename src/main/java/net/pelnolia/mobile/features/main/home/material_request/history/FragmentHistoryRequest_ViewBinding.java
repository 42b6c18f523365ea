/*
 * Finds the search box, swipe container, multi-state container and recycler by id when
 * ButterKnife.bind(this, view) runs in onCreateView, and sets them to null on unbind.
 */
package net.pelnolia.mobile.features.main.home.material_request.history;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class FragmentHistoryRequest_ViewBinding implements Unbinder {
  private FragmentHistoryRequest target;

  public FragmentHistoryRequest_ViewBinding(FragmentHistoryRequest target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the layout must contain all four views.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search_0753, "field 'et_search'", EditText.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_1145, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_112b, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_0f37, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHistoryRequest target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
