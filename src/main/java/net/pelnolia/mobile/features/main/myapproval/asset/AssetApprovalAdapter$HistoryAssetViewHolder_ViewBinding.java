package net.pelnolia.mobile.features.main.myapproval.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Fills the container and three text views of one history row. Unbind nulls them.
 */
public class AssetApprovalAdapter$HistoryAssetViewHolder_ViewBinding implements Unbinder {
  private AssetApprovalAdapter.HistoryAssetViewHolder target;

  public AssetApprovalAdapter$HistoryAssetViewHolder_ViewBinding(
      AssetApprovalAdapter.HistoryAssetViewHolder target, View source) {
    this.target = target;

    target.asset_history_container = c_2.c(source, R.id.asset_history_container, "field 'asset_history_container'", LinearLayout.class);
    target.asset_history_number = c_2.c(source, R.id.asset_history_number, "field 'asset_history_number'", TextView.class);
    target.asset_history_user = c_2.c(source, R.id.asset_history_user, "field 'asset_history_user'", TextView.class);
    target.asset_history_date = c_2.c(source, R.id.asset_history_date, "field 'asset_history_date'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetApprovalAdapter.HistoryAssetViewHolder target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated call.
    this.target = null;

    target.asset_history_container = null;
    target.asset_history_number = null;
    target.asset_history_user = null;
    target.asset_history_date = null;
  }
}
