/*
 * Connects a DetailHistoryAdvanceViewHolder to its item view by looking up ten required views and
 * storing them in the holder's fields. Three fields, sow, approval and layout, are filled from ids
 * with an advance_ prefix. Renaming those ids in the layout therefore means editing this lookup,
 * not the field. Any missing id or mismatched type throws IllegalStateException while the holder
 * is being created. unbind nulls all ten fields once, and a second call throws.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import net.pelnolia.mobile.R;

public class FundsHistoryDetailAdvanceCostAdapter$DetailHistoryAdvanceViewHolder_ViewBinding implements Unbinder {
  private FundsHistoryDetailAdvanceCostAdapter.DetailHistoryAdvanceViewHolder target;

  public FundsHistoryDetailAdvanceCostAdapter$DetailHistoryAdvanceViewHolder_ViewBinding(
      FundsHistoryDetailAdvanceCostAdapter.DetailHistoryAdvanceViewHolder target, View source) {
    this.target = target;

    target.itemcost = Utils.findRequiredViewAsType(source, R.id.itemcost, "field 'itemcost'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.advance_sow, "field 'sow'", TextView.class);
    target.siteid = Utils.findRequiredViewAsType(source, R.id.siteid, "field 'siteid'", TextView.class);
    target.uniqueID = Utils.findRequiredViewAsType(source, R.id.uniqueID, "field 'uniqueID'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.advance_approval, "field 'approval'", TextView.class);
    target.amountt = Utils.findRequiredViewAsType(source, R.id.amountt, "field 'amountt'", TextView.class);
    // layout must be bound before the holder constructor reads its background, which happens right
    // after ButterKnife.bind returns.
    target.layout = Utils.findRequiredViewAsType(source, R.id.advance_layout, "field 'layout'", CardView.class);
    target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // lay_expand is the collapsible panel that the adapter collapses on each bind and toggles when
    // lay_for_expand is tapped.
    target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
  }

  @Override
  public void unbind() {
    FundsHistoryDetailAdvanceCostAdapter.DetailHistoryAdvanceViewHolder target = this.target;
    // target is nulled right after this check, so a repeated unbind throws rather than clearing
    // the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
