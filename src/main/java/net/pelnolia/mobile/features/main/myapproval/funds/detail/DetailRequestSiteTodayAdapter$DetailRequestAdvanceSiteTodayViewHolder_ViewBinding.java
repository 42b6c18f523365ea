/*
 * Looks up each view of an advance-site row by id and stores it in the matching view holder field,
 * so the adapter can reach its views. The unbind method later clears those fields. After unbind
 * the binding is spent, and a second unbind fails.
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

public class DetailRequestSiteTodayAdapter$DetailRequestAdvanceSiteTodayViewHolder_ViewBinding implements Unbinder {
  private DetailRequestSiteTodayAdapter.DetailRequestAdvanceSiteTodayViewHolder target;

  /**
   * Each lookup searches the given source view for the id and casts the match to the named class.
   * A missing or mismatched view fails at once, and the error names the field through its
   * description string.
   */
  public DetailRequestSiteTodayAdapter$DetailRequestAdvanceSiteTodayViewHolder_ViewBinding(
      DetailRequestSiteTodayAdapter.DetailRequestAdvanceSiteTodayViewHolder target, View source) {
    this.target = target;

    target.itemcost = Utils.findRequiredViewAsType(source, R.id.itemcost, "field 'itemcost'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.sow, "field 'sow'", TextView.class);
    target.siteid = Utils.findRequiredViewAsType(source, R.id.siteid, "field 'siteid'", TextView.class);
    target.uniqueID = Utils.findRequiredViewAsType(source, R.id.uniqueID, "field 'uniqueID'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", TextView.class);
    target.amountt = Utils.findRequiredViewAsType(source, R.id.amountt, "field 'amountt'", TextView.class);
    target.requestorr = Utils.findRequiredViewAsType(source, R.id.requestorr, "field 'requestorr'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CardView.class);
    target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailRequestSiteTodayAdapter.DetailRequestAdvanceSiteTodayViewHolder target = this.target;
    // The target is cleared just below, so a second call finds null here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder drop its references to the inflated views once
    // binding ends.
    target.itemcost = null;
    target.sow = null;
    target.siteid = null;
    target.uniqueID = null;
    target.approval = null;
    target.amountt = null;
    target.requestorr = null;
    target.layout = null;
    target.lay_for_expand = null;
    target.arrow = null;
    target.lay_expand = null;
  }
}
