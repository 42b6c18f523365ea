package net.pelnolia.mobile.features.main.myapproval.movement.detail;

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

    target.number = Utils.findRequiredViewAsType(source, 2131364243, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364242, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, 2131364238, "field 'desc'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364244, "field 'status'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, 2131364237, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MovementAssetsAdapter.MovementAssetDetailViewHolder target = this.target;
    // unbind is single-use. The target is cleared first, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.desc = null;
    target.status = null;
    target.checkBox = null;
  }
}
