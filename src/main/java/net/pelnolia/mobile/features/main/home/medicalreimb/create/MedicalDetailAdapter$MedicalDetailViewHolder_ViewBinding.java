package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the holder's six view fields from the row view. Unbind nulls them again.
 */
public class MedicalDetailAdapter$MedicalDetailViewHolder_ViewBinding implements Unbinder {
  private MedicalDetailAdapter.MedicalDetailViewHolder target;

  public MedicalDetailAdapter$MedicalDetailViewHolder_ViewBinding(
      MedicalDetailAdapter.MedicalDetailViewHolder target, View source) {
    this.target = target;

    target.detailDate = Utils.findRequiredViewAsType(source, 2131362634, "field 'detailDate'", TextView.class);
    target.detailClinic = Utils.findRequiredViewAsType(source, 2131362538, "field 'detailClinic'", TextView.class);
    target.detail_ActualCharge = Utils.findRequiredViewAsType(source, 2131361981, "field 'detail_ActualCharge'", TextView.class);
    target.detailAmount = Utils.findRequiredViewAsType(source, 2131362045, "field 'detailAmount'", TextView.class);
    target.detailDesc = Utils.findRequiredViewAsType(source, 2131362651, "field 'detailDesc'", TextView.class);
    // The attachment row uses the same delete id, so both row layouts share it.
    target.delete = Utils.findRequiredViewAsType(source, 2131364785, "field 'delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicalDetailAdapter.MedicalDetailViewHolder target = this.target;
    // The target is cleared on the first unbind, so any later call throws here.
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
