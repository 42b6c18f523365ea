/*
 * Looks up each view of a row layout by id when the binding is built and stores it in the matching
 * holder field. unbind clears those fields again. The binding keeps the holder in target until
 * unbind drops it, so a second unbind finds it null and throws.
 */
package net.pelnolia.mobile.features.main.profile.docs;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DocsAccountAdapter$DocsAttachmentViewHolder_ViewBinding implements Unbinder {
  private DocsAccountAdapter.DocsAttachmentViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not of
   * the requested class. The quoted field name is used only in that error message.
   */
  public DocsAccountAdapter$DocsAttachmentViewHolder_ViewBinding(
      DocsAccountAdapter.DocsAttachmentViewHolder target, View source) {
    this.target = target;

    target.attach_title = Utils.findRequiredViewAsType(source, R.id.attach_title, "field 'attach_title'", TextView.class);
    target.lay_icon = Utils.findRequiredViewAsType(source, R.id.lay_icon, "field 'lay_icon'", LinearLayout.class);
    target.lay_attachment = Utils.findRequiredViewAsType(source, R.id.lay_attachment, "field 'lay_attachment'", LinearLayout.class);
    // The holder field imageView_attach is bound to the id imageView, not to an id of the same
    // name.
    target.imageView_attach = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView_attach'", ImageView.class);
    target.attach_name = Utils.findRequiredViewAsType(source, R.id.attach_name, "field 'attach_name'", TextView.class);
    target.lay_draft = Utils.findRequiredViewAsType(source, R.id.lay_draft, "field 'lay_draft'", LinearLayout.class);
    target.iv_draft = Utils.findRequiredViewAsType(source, R.id.iv_draft, "field 'iv_draft'", ImageView.class);
    target.attach_name_draft = Utils.findRequiredViewAsType(source, R.id.attach_name_draft, "field 'attach_name_draft'", TextView.class);
    target.lay_statusCurrent = Utils.findRequiredViewAsType(source, R.id.lay_statusCurrent, "field 'lay_statusCurrent'", LinearLayout.class);
    target.lay_statusDraft = Utils.findRequiredViewAsType(source, R.id.lay_statusDraft, "field 'lay_statusDraft'", LinearLayout.class);
  }

  /**
   * The target is read and nulled before the fields are cleared, so a repeated call throws instead
   * of clearing twice. Nulling the fields means the holder no longer points at the row's views.
   */
  @Override
  public void unbind() {
    DocsAccountAdapter.DocsAttachmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attach_title = null;
    target.lay_icon = null;
    target.lay_attachment = null;
    target.imageView_attach = null;
    target.attach_name = null;
    target.lay_draft = null;
    target.iv_draft = null;
    target.attach_name_draft = null;
    target.lay_statusCurrent = null;
    target.lay_statusDraft = null;
  }
}
