/*
 * Binds the eight views of one pulsa detail row to the holder's fields, looked up by resource id
 * in the row view, and clears them again in unbind. A missing view or one of another class makes
 * the lookup throw at bind time. A second unbind also throws.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PulsaDetailAdapter$PulsaDetailViewHolder_ViewBinding implements Unbinder {
  private PulsaDetailAdapter.PulsaDetailViewHolder target;

  public PulsaDetailAdapter$PulsaDetailViewHolder_ViewBinding(
      PulsaDetailAdapter.PulsaDetailViewHolder target, View source) {
    this.target = target;

    // Each description string names the field in the exception that findRequiredViewAsType throws
    // when the view is absent or has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Field and id names differ here: pcode reads project_code, and below, bg reads bg_layout and
    // remark reads btn_remark.
    target.pcode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'pcode'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg'", FrameLayout.class);
    target.util = Utils.findRequiredViewAsType(source, R.id.util, "field 'util'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.btn_remark, "field 'remark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PulsaDetailAdapter.PulsaDetailViewHolder target = this.target;
    // The target is nulled on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the holder from holding the old row views after
    // unbinding.
    target.layout = null;
    target.number = null;
    target.name = null;
    target.pcode = null;
    target.total = null;
    target.bg = null;
    target.util = null;
    target.remark = null;
  }
}
