package net.pelnolia.mobile.features.main.myapproval.ec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the holder's five view fields from one row view; a missing or mistyped view throws while
 * the holder is created.
 */
public class SoldaVanRequestAdapter$ECViewHolder_ViewBinding implements Unbinder {
  private SoldaVanRequestAdapter.ECViewHolder holder;

  public SoldaVanRequestAdapter$ECViewHolder_ViewBinding(
      SoldaVanRequestAdapter.ECViewHolder holder, View source) {
    this.holder = holder;

    holder.layout = Utils.findRequiredViewAsType(source, 2131364352, "field 'layout'", LinearLayout.class);
    holder.id = Utils.findRequiredViewAsType(source, 2131364351, "field 'id'", TextView.class);
    holder.date = Utils.findRequiredViewAsType(source, 2131364348, "field 'date'", TextView.class);
    holder.employee = Utils.findRequiredViewAsType(source, 2131364349, "field 'employee'", TextView.class);
    holder.exit = Utils.findRequiredViewAsType(source, 2131364350, "field 'exit'", TextView.class);
  }

  @Override
  public void unbind() {
    SoldaVanRequestAdapter.ECViewHolder holder = this.holder;
    // A second unbind() throws, since the first call nulls holder before clearing the fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.layout = null;
    holder.id = null;
    holder.date = null;
    holder.employee = null;
    holder.exit = null;
  }
}
