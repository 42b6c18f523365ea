/*
 * Finds the recycler view, the state view and the swipe refresh layout by id in the fragment's
 * root view and stores them on the fragment, throwing if any is missing or has the wrong type.
 * unbind clears these fields and the stored target. Since target is then null, a second call to
 * unbind throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.certificate.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AllCertificateFragment_ViewBinding implements Unbinder {
  private AllCertificateFragment target;

  public AllCertificateFragment_ViewBinding(AllCertificateFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllCertificateFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;
  }
}
