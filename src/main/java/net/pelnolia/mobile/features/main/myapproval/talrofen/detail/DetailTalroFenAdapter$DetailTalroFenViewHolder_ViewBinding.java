/*
 * Looks up the seven views of a site row by id and assigns them to the holder's fields. unbind
 * clears the same seven fields.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DetailTalroFenAdapter$DetailTalroFenViewHolder_ViewBinding implements Unbinder {
  private DetailTalroFenAdapter.DetailTalroFenViewHolder target;

  public DetailTalroFenAdapter$DetailTalroFenViewHolder_ViewBinding(
      DetailTalroFenAdapter.DetailTalroFenViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another class, so the inflated layout must
    // contain every one of these ids.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0b0b, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number_0b0d, "field 'number'", TextView.class);
    // This and work use ids without a suffix, unlike the other fields, and must match the row
    // layout exactly.
    target.site_id = Utils.findRequiredViewAsType(source, R.id.site_id, "field 'site_id'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name_0b0f, "field 'site_name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location_0b0c, "field 'location'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.sow_0b10, "field 'sow'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailTalroFenAdapter.DetailTalroFenViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the holder no longer refers to any row view.
    target.layout = null;
    target.number = null;
    target.site_id = null;
    target.site_name = null;
    target.location = null;
    target.sow = null;
    target.work = null;
  }
}
