package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Fills the holder's fields from the inflated row. Each field gets one lookup by id, given the
 * field name and the view class it expects.
 */
public class Detail_ListItemAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private Detail_ListItemAdapter.ListItemViewHolder target;

  public Detail_ListItemAdapter$ListItemViewHolder_ViewBinding(Detail_ListItemAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    target.lay_for_expand = c_2.c(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
    target.tv_did_number = c_2.c(source, R.id.tv_did_number, "field 'tv_did_number'", TextView.class);
    target.tv_pcode_hw = c_2.c(source, R.id.tv_pcode_hw, "field 'tv_pcode_hw'", TextView.class);
    target.tv_site_id = c_2.c(source, R.id.tv_site_id, "field 'tv_site_id'", TextView.class);
    target.arrow = c_2.c(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.lay_expand = c_2.c(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
    target.tv_region = c_2.c(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_sow = c_2.c(source, R.id.tv_sow, "field 'tv_sow'", TextView.class);
    target.tv_amount = c_2.c(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.attachmentView = c_2.c(source, R.id.attachmentView, "field 'attachmentView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Detail_ListItemAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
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
