package net.pelnolia.mobile.features.main.home.assetrequest.history.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

/**
 * Binds the activity's list, state view, toolbar and three header texts by id.
 */
public class HistoryDetailAssetActivity_ViewBinding implements Unbinder {
  private HistoryDetailAssetActivity target;

  public HistoryDetailAssetActivity_ViewBinding(HistoryDetailAssetActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363990, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, 2131363991, "field 'stateView'", MultiStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131363992, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, 2131363988, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, 2131363989, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131363987, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailAssetActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.recyclerView = null;
    target.stateView = null;
    target.toolbar = null;
    target.name = null;
    target.number = null;
    target.date = null;
  }
}
