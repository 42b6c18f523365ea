/*
 * Binds the five text views and the delete container of one clinic detail row onto a
 * MedicalDetailAdapter view holder, and clears them again on unbind. Each lookup throws if the
 * layout lacks the id or holds a different view type, so the row layout must define all six views.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MedicalDetailAdapter$MedicalDetailViewHolder_ViewBinding implements Unbinder {
  private MedicalDetailAdapter.MedicalDetailViewHolder target;

  public MedicalDetailAdapter$MedicalDetailViewHolder_ViewBinding(
      MedicalDetailAdapter.MedicalDetailViewHolder target, View source) {
    this.target = target;

    target.detailDate = Utils.findRequiredViewAsType(source, R.id.detailDate, "field 'detailDate'", TextView.class);
    target.detailClinic = Utils.findRequiredViewAsType(source, R.id.clinic_name_detail, "field 'detailClinic'", TextView.class);
    target.detail_ActualCharge = Utils.findRequiredViewAsType(source, R.id.detail_ActualCharge, "field 'detail_ActualCharge'", TextView.class);
    target.detailAmount = Utils.findRequiredViewAsType(source, R.id.detailAmount, "field 'detailAmount'", TextView.class);
    target.detailDesc = Utils.findRequiredViewAsType(source, R.id.detailDesc, "field 'detailDesc'", TextView.class);
    // The delete container uses the same id as the attachment row's delete container, so both row
    // layouts share it.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_0bb1, "field 'delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicalDetailAdapter.MedicalDetailViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailDate = null;
    target.detailClinic = null;
    target.detail_ActualCharge = null;
    target.detailAmount = null;
    target.detailDesc = null;
    target.delete = null;
  }
}
