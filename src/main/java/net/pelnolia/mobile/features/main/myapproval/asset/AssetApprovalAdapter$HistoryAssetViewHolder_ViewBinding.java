package net.pelnolia.mobile.features.main.myapproval.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Binds one asset-history row's container and three TextViews, found by id in the row view, to the
 * holder's fields, and clears them on unbind. The container is looked up as a LinearLayout, so the
 * layout must use that type for asset_history_container, or the lookup fails when the row is
 * bound.
 */
public class AssetApprovalAdapter$HistoryAssetViewHolder_ViewBinding implements Unbinder {
  private AssetApprovalAdapter.HistoryAssetViewHolder target;

  public AssetApprovalAdapter$HistoryAssetViewHolder_ViewBinding(
      AssetApprovalAdapter.HistoryAssetViewHolder target, View source) {
    this.target = target;

    // The container is the view that AssetApprovalAdapter gives its click listener, so it must
    // exist in every row layout.
    target.asset_history_container = Utils.findRequiredViewAsType(source, R.id.asset_history_container, "field 'asset_history_container'", LinearLayout.class);
    target.asset_history_number = Utils.findRequiredViewAsType(source, R.id.asset_history_number, "field 'asset_history_number'", TextView.class);
    target.asset_history_user = Utils.findRequiredViewAsType(source, R.id.asset_history_user, "field 'asset_history_user'", TextView.class);
    target.asset_history_date = Utils.findRequiredViewAsType(source, R.id.asset_history_date, "field 'asset_history_date'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target moves to a local and the field is nulled first; a repeated unbind therefore
    // throws IllegalStateException.
    AssetApprovalAdapter.HistoryAssetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the holder's references to the row's views.
    target.asset_history_container = null;
    target.asset_history_number = null;
    target.asset_history_user = null;
    target.asset_history_date = null;
  }
}
