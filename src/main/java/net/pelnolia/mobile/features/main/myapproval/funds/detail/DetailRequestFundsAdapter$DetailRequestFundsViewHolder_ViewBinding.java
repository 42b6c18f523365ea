/*
 * Binds the card, title and icon of one attachment row into a DetailRequestFundsAdapter view
 * holder by resource id, and sets them back to null on unbind. The holder's constructor creates
 * this binding through ButterKnife.bind.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DetailRequestFundsAdapter$DetailRequestFundsViewHolder_ViewBinding implements Unbinder {
  private DetailRequestFundsAdapter.DetailRequestFundsViewHolder target;

  public DetailRequestFundsAdapter$DetailRequestFundsViewHolder_ViewBinding(
      DetailRequestFundsAdapter.DetailRequestFundsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or has a view of a different type there.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_list_detail_attachment_layout, "field 'layout'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_list_detail_attachment_title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_list_detail_attachment_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailRequestFundsAdapter.DetailRequestFundsViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.title = null;
    target.icon = null;
  }
}
