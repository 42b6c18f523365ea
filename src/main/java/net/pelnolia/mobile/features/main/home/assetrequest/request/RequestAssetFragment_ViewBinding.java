/*
 * Binds the fragment's five view fields by looking up each required view by id in source and
 * checking its type, so a missing or mistyped view throws when binding is created. unbind clears
 * all five and throws IllegalStateException if called again after the target was already released.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.request;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class RequestAssetFragment_ViewBinding implements Unbinder {
  private RequestAssetFragment target;

  public RequestAssetFragment_ViewBinding(RequestAssetFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    RequestAssetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at the check above.
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.search = null;
    target.spinner = null;
  }
}
