/*
 * Binds the four views of one asset-history row into the holder's fields and clears them again.
 * ButterKnife.bind in the holder's constructor builds it, and unbind reverses it.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class HistoryAssetAdapter$HistoryAssetViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null so that a second call can be detected.
   */
  private HistoryAssetAdapter.HistoryAssetViewHolder target;

  public HistoryAssetAdapter$HistoryAssetViewHolder_ViewBinding(
      HistoryAssetAdapter.HistoryAssetViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or holds a
    // view of another type, so the layout and the holder must change together.
    target.asset_history_container = Utils.findRequiredViewAsType(source, R.id.asset_history_container, "field 'asset_history_container'", LinearLayout.class);
    target.asset_history_number = Utils.findRequiredViewAsType(source, R.id.asset_history_number, "field 'asset_history_number'", TextView.class);
    target.asset_history_user = Utils.findRequiredViewAsType(source, R.id.asset_history_user, "field 'asset_history_user'", TextView.class);
    target.asset_history_date = Utils.findRequiredViewAsType(source, R.id.asset_history_date, "field 'asset_history_date'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryAssetAdapter.HistoryAssetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asset_history_container = null;
    target.asset_history_number = null;
    target.asset_history_user = null;
    target.asset_history_date = null;
  }
}
