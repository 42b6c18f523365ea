/*
 * Finds the activity's toolbar, list, state view and search field in the given view and stores
 * them in its fields. unbind clears them again. Each lookup throws with the field's name when its
 * id is missing or the view has another type, so activity_search must contain all four ids.
 */
package net.pelnolia.mobile.features.main.home.assets.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

public class SearchAssetsActivity_ViewBinding implements Unbinder {
  private SearchAssetsActivity target;

  public SearchAssetsActivity_ViewBinding(SearchAssetsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id search_recycler_view feeds the field named recyclerView. The message uses the
    // field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextField.class);
  }

  @Override
  public void unbind() {
    SearchAssetsActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so state callbacks must not run any more.
    target.toolbar = null;
    target.recyclerView = null;
    target.stateView = null;
    target.search = null;
  }
}
