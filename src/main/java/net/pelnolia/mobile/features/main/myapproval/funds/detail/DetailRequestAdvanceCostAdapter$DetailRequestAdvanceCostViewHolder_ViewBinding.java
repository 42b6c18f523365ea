/*
 * Fills the ten view fields of a cost item row holder from its inflated view. These fields are the
 * texts, the card, the click area, the arrow and the expandable section. unbind clears them and
 * throws if called twice.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailRequestAdvanceCostAdapter$DetailRequestAdvanceCostViewHolder_ViewBinding implements Unbinder {
  private DetailRequestAdvanceCostAdapter.DetailRequestAdvanceCostViewHolder target;

  public DetailRequestAdvanceCostAdapter$DetailRequestAdvanceCostViewHolder_ViewBinding(
      DetailRequestAdvanceCostAdapter.DetailRequestAdvanceCostViewHolder target, View source) {
    this.target = target;

    // Every lookup throws when the id is missing or the view has another type, so the item layout
    // must hold all ten views.
    target.itemcost = Utils.findRequiredViewAsType(source, R.id.itemcost, "field 'itemcost'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.sow, "field 'sow'", TextView.class);
    target.siteid = Utils.findRequiredViewAsType(source, R.id.siteid, "field 'siteid'", TextView.class);
    target.uniqueID = Utils.findRequiredViewAsType(source, R.id.uniqueID, "field 'uniqueID'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", TextView.class);
    target.amountt = Utils.findRequiredViewAsType(source, R.id.amountt, "field 'amountt'", TextView.class);
    // The layout field is read from the layout_card id, not from an id named layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layout'", CardView.class);
    target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // The expandable section that the adapter collapses on each bind and toggles when the row's
    // click area is tapped.
    target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailRequestAdvanceCostAdapter.DetailRequestAdvanceCostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind hits the null check above.
    this.target = null;

    target.itemcost = null;
    target.sow = null;
    target.siteid = null;
    target.uniqueID = null;
    target.approval = null;
    target.amountt = null;
    target.layout = null;
    target.lay_for_expand = null;
    target.arrow = null;
    target.lay_expand = null;
  }
}
