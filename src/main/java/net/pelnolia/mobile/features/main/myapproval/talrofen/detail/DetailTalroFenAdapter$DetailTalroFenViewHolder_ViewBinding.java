package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the holder's seven view fields from the row's root view. unbind sets them back to null.
 */
public class DetailTalroFenAdapter$DetailTalroFenViewHolder_ViewBinding implements Unbinder {
  private DetailTalroFenAdapter.DetailTalroFenViewHolder target;

  public DetailTalroFenAdapter$DetailTalroFenViewHolder_ViewBinding(
      DetailTalroFenAdapter.DetailTalroFenViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, 2131364619, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, 2131364621, "field 'number'", TextView.class);
    target.site_id = Utils.findRequiredViewAsType(source, 2131364622, "field 'site_id'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, 2131364623, "field 'site_name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, 2131364620, "field 'location'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, 2131364624, "field 'sow'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, 2131364625, "field 'work'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailTalroFenAdapter.DetailTalroFenViewHolder target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call is caught by the check above.
    this.target = null;

    target.layout = null;
    target.number = null;
    target.site_id = null;
    target.site_name = null;
    target.location = null;
    target.sow = null;
    target.work = null;
  }
}
