/*
 * Binds the ten views of one approval-step row to a VendorCareDetailViewHolder with Butter Knife,
 * looking each up by resource id under the row's root view, and clears them again on unbind. There
 * are no buttons or listeners, so unbinding only nulls fields. ButterKnife.bind in the view
 * holder's constructor finds this class by name, so the name must stay the holder's binary name
 * with _ViewBinding appended.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class VendorCareDetailAdapter$VendorCareDetailViewHolder_ViewBinding implements Unbinder {
  private VendorCareDetailAdapter.VendorCareDetailViewHolder target;

  public VendorCareDetailAdapter$VendorCareDetailViewHolder_ViewBinding(
      VendorCareDetailAdapter.VendorCareDetailViewHolder target, View source) {
    this.target = target;

    // Several field names differ from their ids: number reads step_no, bg reads background and
    // care reads pc_care. A missing id or a wrong view type throws when the holder is created.
    target.number = Utils.findRequiredViewAsType(source, R.id.step_no, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.background, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.step_status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.step_date, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.care = Utils.findRequiredViewAsType(source, R.id.pc_care, "field 'care'", TextView.class);
    target.footnote = Utils.findRequiredViewAsType(source, R.id.footnote, "field 'footnote'", TextView.class);
  }

  @Override
  public void unbind() {
    VendorCareDetailAdapter.VendorCareDetailViewHolder target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.pic = null;
    target.bg = null;
    target.status = null;
    target.date = null;
    target.remark = null;
    target.reject = null;
    target.care = null;
    target.footnote = null;
  }
}
