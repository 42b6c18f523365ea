/*
 * Binds the row views of a detail view holder. The constructor looks up seven views in the
 * inflated row by id and stores them in the holder's fields, and unbind later clears them. The
 * binding keeps the holder as its only state, and unbind can run only once after construction.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailPascabayarRequestAdapter$PascabayarDetailViewHolder_ViewBinding implements Unbinder {
  private DetailPascabayarRequestAdapter.PascabayarDetailViewHolder target;

  public DetailPascabayarRequestAdapter$PascabayarDetailViewHolder_ViewBinding(
      DetailPascabayarRequestAdapter.PascabayarDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view has
    // another type, so a layout change shows up at bind time.
    target.number = Utils.findRequiredViewAsType(source,
        R.id.tvItemNumber, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source,
        R.id.tvItemName, "field 'name'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source,
        R.id.tvItemProject, "field 'pcode'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source,
        R.id.tvItemPrice, "field 'total'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source,
        R.id.flBg, "field 'bg'", FrameLayout.class);
    target.util = Utils.findRequiredViewAsType(source,
        R.id.tvUtility, "field 'util'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source,
        R.id.flPascabayarRemark, "field 'remark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailPascabayarRequestAdapter.PascabayarDetailViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.number = null;
    target.name = null;
    target.pcode = null;
    target.total = null;
    target.bg = null;
    target.util = null;
    target.remark = null;
  }
}
