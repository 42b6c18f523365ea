/*
 * Finds the row's text view and clickable layout in the inflated item and stores them in the
 * search row holder. unbind clears both again. A missing id or a view of another type throws with
 * the field's name while the holder is built.
 */
package net.pelnolia.mobile.features.main.home.assets.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SearchAssetsAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchAssetsAdapter.SearchViewHolder target;

  public SearchAssetsAdapter$SearchViewHolder_ViewBinding(SearchAssetsAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchAssetsAdapter.SearchViewHolder target = this.target;
    // Binding can be cleared only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.layout = null;
  }
}
