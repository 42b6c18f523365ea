/*
 * Connects a ClearanceViewHolder to the views of one inflated row. The constructor looks up each
 * widget by id in the given row view, casts it to the field's type, stores it on the holder, and
 * then resolves the orange color from the row's context. unbind later nulls the view fields and
 * drops the holder reference, and it may run only once.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ClearanceAdapter$ClearanceViewHolder_ViewBinding implements Unbinder {
  private ClearanceAdapter.ClearanceViewHolder target;

  @UiThread
  public ClearanceAdapter$ClearanceViewHolder_ViewBinding(ClearanceAdapter.ClearanceViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here with an
    // IllegalStateException naming the field instead of leaving the field null.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_clearance_layout, "field 'layout'", LinearLayout.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.item_clearance_status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_clearance_status, "field 'status'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.item_clearance_no_sip, "field 'id'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_clearance_nama, "field 'name'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.item_clearance_jumlah_nominal, "field 'nominal'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_clearance_tanggal_request, "field 'date'", TextView.class);
    // flag and reject_flag only need plain View methods, so they are looked up without a cast.
    target.flag = Utils.findRequiredView(source, R.id.item_clearance_flag, "field 'flag'");
    target.reject_flag = Utils.findRequiredView(source, R.id.item_clearance_reject_flag, "field 'reject_flag'");
    target.reject = Utils.findRequiredViewAsType(source, R.id.item_clearance_remark_reject, "field 'reject'", TextView.class);

    Context context = source.getContext();

    // The color is read once per holder and kept as a plain int, so unbind has nothing to clear
    // for it.
    target.orange = ContextCompat.getColor(context, R.color.colorOrange);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearanceAdapter.ClearanceViewHolder target = this.target;
    // Reading and nulling target first makes a second unbind fail at once instead of clearing an
    // already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.status_layout = null;
    target.status = null;
    target.id = null;
    target.name = null;
    target.nominal = null;
    target.date = null;
    target.flag = null;
    target.reject_flag = null;
    target.reject = null;
  }
}
