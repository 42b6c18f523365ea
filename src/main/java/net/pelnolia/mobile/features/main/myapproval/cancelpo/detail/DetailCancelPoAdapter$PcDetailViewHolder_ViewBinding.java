/*
 * Binds a PcDetailViewHolder to one row view. ButterKnife.bind(this, itemView) in the holder's
 * constructor leads here, where each of the ten TextViews is looked up by id and stored in the
 * holder; unbind clears them again. The $ in the class name matches the nested class's binary
 * name, which is the name ButterKnife looks up.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailCancelPoAdapter$PcDetailViewHolder_ViewBinding implements Unbinder {
  private DetailCancelPoAdapter.PcDetailViewHolder target;

  public DetailCancelPoAdapter$PcDetailViewHolder_ViewBinding(
      DetailCancelPoAdapter.PcDetailViewHolder target, View source) {
    this.target = target;

    // The row layout must contain all ten ids from tv_5_1 to tv_5_10 as TextViews, or binding a
    // new row throws.
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_5_1, "field 'number'", TextView.class);
    target.uniq = Utils.findRequiredViewAsType(source, R.id.tv_5_2, "field 'uniq'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.tv_5_3, "field 'customer'", TextView.class);
    target.assign = Utils.findRequiredViewAsType(source, R.id.tv_5_4, "field 'assign'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_5_5, "field 'status'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.tv_5_6, "field 'sow'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.tv_5_7, "field 'cost'", TextView.class);
    target.tracker = Utils.findRequiredViewAsType(source, R.id.tv_5_8, "field 'tracker'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.tv_5_9, "field 'remark'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_5_10, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailCancelPoAdapter.PcDetailViewHolder target = this.target;
    // The same one-shot rule as the activity binding applies: a second call throws because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.uniq = null;
    target.customer = null;
    target.assign = null;
    target.status = null;
    target.sow = null;
    target.cost = null;
    target.tracker = null;
    target.remark = null;
    target.price = null;
  }
}
