/*
 * Attaches the five views of an asset row (number, name, description, status and checkbox) to a
 * MovementAssetsAdapter row holder when ButterKnife.bind runs in its constructor, and sets them
 * back to null on unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.movement.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementAssetsAdapter$MovementAssetDetailViewHolder_ViewBinding implements Unbinder {
  private MovementAssetsAdapter.MovementAssetDetailViewHolder target;

  public MovementAssetsAdapter$MovementAssetDetailViewHolder_ViewBinding(
      MovementAssetsAdapter.MovementAssetDetailViewHolder target, View source) {
    this.target = target;

    // Lookups are limited to the row view handed in. A missing id or a view of another type makes
    // the lookup throw with the field name in its message.
    target.number = Utils.findRequiredViewAsType(source, R.id.item_asset_number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_asset_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_asset_desc, "field 'desc'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_asset_status, "field 'status'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_asset_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MovementAssetsAdapter.MovementAssetDetailViewHolder target = this.target;
    // unbind may run once; because the first call clears target, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.desc = null;
    target.status = null;
    target.checkBox = null;
  }
}
