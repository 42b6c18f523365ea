/*
 * ButterKnife binding that looks up the toolbar, the refresh layout and the state view in the
 * source view and stores them in the activity's package-private fields. Each lookup throws if the
 * id is missing or the view has the wrong type. unbind clears the fields and throws if it is
 * called a second time.
 */
package net.pelnolia.mobile.features.main.home.resign;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ResignActivity_ViewBinding implements Unbinder {
  private ResignActivity target;

  public ResignActivity_ViewBinding(ResignActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    ResignActivity target = this.target;
    // A null target means unbind has already run, and that is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
  }
}
