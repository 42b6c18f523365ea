/*
 * Finds the six views the detail activity uses in the given source view and assigns them to its
 * fields. unbind nulls all six and refuses a second call with an IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class HistoryDetailAssetActivity_ViewBinding implements Unbinder {
  private HistoryDetailAssetActivity target;

  public HistoryDetailAssetActivity_ViewBinding(HistoryDetailAssetActivity target, View source) {
    this.target = target;

    // Every lookup is required. If activity_history_detail_asset lacks the id or holds a view of a
    // different type, binding throws and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0896, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_0897, "field 'stateView'", MultiStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0898, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0894, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number_0895, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0893, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailAssetActivity target = this.target;
    // Checked before clearing, so a repeated unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.toolbar = null;
    target.name = null;
    target.number = null;
    target.date = null;
  }
}
