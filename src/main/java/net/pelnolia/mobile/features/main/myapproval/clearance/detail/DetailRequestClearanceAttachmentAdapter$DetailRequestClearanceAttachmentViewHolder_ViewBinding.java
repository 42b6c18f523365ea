/*
 * Binds and releases the two views of an attachment row: the clickable card and its title. The
 * constructor fills the holder's fields from the item view and fails if either id is missing or of
 * another type. unbind nulls them and throws if called twice.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailRequestClearanceAttachmentAdapter$DetailRequestClearanceAttachmentViewHolder_ViewBinding implements Unbinder {
  private DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder holder;

  public DetailRequestClearanceAttachmentAdapter$DetailRequestClearanceAttachmentViewHolder_ViewBinding(
      DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder holder, View source) {
    this.holder = holder;

    holder.layout = Utils.findRequiredViewAsType(source, R.id.item_list_detail_attachment_layout, "field 'layout'", CardView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.item_list_detail_attachment_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailRequestClearanceAttachmentAdapter.DetailRequestClearanceAttachmentViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind hit the check above.
    this.holder = null;

    holder.layout = null;
    holder.title = null;
  }
}
