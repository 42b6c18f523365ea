/*
 * Binds the three views of one attachment row (preview image, description text and delete
 * container) onto a MedicalAttachmentAdapter view holder, and clears them on unbind. Each lookup
 * throws if the row layout lacks the id or the view there has another type.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.RoundedImageView;

public class MedicalAttachmentAdapter$MedicalDetailViewHolder_ViewBinding implements Unbinder {
  private MedicalAttachmentAdapter.MedicalDetailViewHolder target;

  public MedicalAttachmentAdapter$MedicalDetailViewHolder_ViewBinding(
      MedicalAttachmentAdapter.MedicalDetailViewHolder target, View source) {
    this.target = target;

    target.viewImage = Utils.findRequiredViewAsType(source, R.id.attachment_detail_preview, "field 'viewImage'", RoundedImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.attachment_detail_desc, "field 'desc'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_0bb1, "field 'delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicalAttachmentAdapter.MedicalDetailViewHolder target = this.target;
    // Because target was already set to null, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImage = null;
    target.desc = null;
    target.delete = null;
  }
}
