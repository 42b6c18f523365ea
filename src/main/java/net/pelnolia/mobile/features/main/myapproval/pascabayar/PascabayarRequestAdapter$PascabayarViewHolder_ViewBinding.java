/*
 * Binds the views of one pascabayar list row to the fields of
 * PascabayarRequestAdapter.PascabayarViewHolder by id, and clears them again in unbind. The
 * holder's constructor triggers the binding through ButterKnife.bind. A missing id or a wrong view
 * type throws IllegalStateException while the row is being created.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PascabayarRequestAdapter$PascabayarViewHolder_ViewBinding implements Unbinder {
  private PascabayarRequestAdapter.PascabayarViewHolder target;

  public PascabayarRequestAdapter$PascabayarViewHolder_ViewBinding(
      PascabayarRequestAdapter.PascabayarViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    // The field names differ from their ids here and in the next two lookups: date uses
    // R.id.date_0966, and request_title and request use the request_category ids.
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0966, "field 'date'", TextView.class);
    target.request_title = Utils.findRequiredViewAsType(source, R.id.request_category_title, "field 'request_title'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request_category, "field 'request'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    PascabayarRequestAdapter.PascabayarViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.id = null;
    target.date = null;
    target.request_title = null;
    target.request = null;
    target.price = null;
  }
}
