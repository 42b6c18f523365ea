/*
 * Fills the view fields of Detail_ListItemAdapter.ListItemViewHolder from a row view and clears
 * them again. The constructor looks up each field's view by resource id inside the given source
 * view. unbind drops the holder reference and nulls every field, and it may be called only once
 * per binding.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class Detail_ListItemAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null here marks the binding as already cleared.
   */
  private Detail_ListItemAdapter.ListItemViewHolder target;

  public Detail_ListItemAdapter$ListItemViewHolder_ViewBinding(Detail_ListItemAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once, with a message naming the field, if the id is missing from
    // source or its view is not of the given class. A layout change therefore fails here rather
    // than as a later null.
    target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
    target.tv_did_number = Utils.findRequiredViewAsType(source, R.id.tv_did_number, "field 'tv_did_number'", TextView.class);
    target.tv_pcode_hw = Utils.findRequiredViewAsType(source, R.id.tv_pcode_hw, "field 'tv_pcode_hw'", TextView.class);
    target.tv_site_id = Utils.findRequiredViewAsType(source, R.id.tv_site_id, "field 'tv_site_id'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_sow = Utils.findRequiredViewAsType(source, R.id.tv_sow, "field 'tv_sow'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.attachmentView = Utils.findRequiredViewAsType(source, R.id.attachmentView, "field 'attachmentView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Detail_ListItemAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_for_expand = null;
    target.tv_did_number = null;
    target.tv_pcode_hw = null;
    target.tv_site_id = null;
    target.arrow = null;
    target.lay_expand = null;
    target.tv_region = null;
    target.tv_sow = null;
    target.tv_amount = null;
    target.attachmentView = null;
  }
}
