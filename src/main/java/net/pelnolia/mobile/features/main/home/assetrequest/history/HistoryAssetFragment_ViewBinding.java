/*
 * Looks up the recycler, the state view and the swipe layout by id and assigns them to the
 * fragment's fields. unbind nulls them and throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class HistoryAssetFragment_ViewBinding implements Unbinder {
  private HistoryAssetFragment target;

  public HistoryAssetFragment_ViewBinding(HistoryAssetFragment target, View source) {
    this.target = target;

    // Throws and names the field if the inflated layout lacks this id or holds a view of another
    // type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_016b, "field 'recycler'", RecyclerView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_016c, "field 'state'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_016d, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryAssetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.state = null;
    target.swipe = null;
  }
}
