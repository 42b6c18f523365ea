/*
 * Binds the activity's four view fields by resource id and clears them again in unbind. The
 * constructor looks up each id in the source view, and findRequiredViewAsType fails with a message
 * naming the field if a view is absent or of another type. unbind may run only once: it drops the
 * target reference before clearing the fields, so a second call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ContractExtensionActivity_ViewBinding implements Unbinder {
  private ContractExtensionActivity target;

  public ContractExtensionActivity_ViewBinding(ContractExtensionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tbContent, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.multistate, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
