/*
 * Looks up the toolbar, swipe layout and state view of ECActivity by id in the source view.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another type. unbind
 * nulls those fields and its own target, so calling it twice throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.ec;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class ECActivity_ViewBinding implements Unbinder {
  private ECActivity target;

  public ECActivity_ViewBinding(ECActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ec_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.ec_state, "field 'state'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    ECActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
  }
}
