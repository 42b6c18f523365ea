package net.pelnolia.mobile.features.main.myassets.requestassets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

/**
 * ButterKnife.bind in onCreateView creates this. The fragment keeps the returned Unbinder and
 * calls it in onDestroyView.
 */
public class RequestAssetsFragment_ViewBinding implements Unbinder {
  private RequestAssetsFragment target;

  public RequestAssetsFragment_ViewBinding(RequestAssetsFragment target, View source) {
    this.target = target;

    // Throws if fragment_request_assets lacks the id or holds a different view type.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RequestAssetsFragment target = this.target;
    // A second unbind throws, so onDestroyView must run only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
