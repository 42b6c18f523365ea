/*
 * Binds the three @BindView fields of DetailSIKAActivity to views found by id in the given source,
 * and clears them again when unbind is called.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSIKAActivity_ViewBinding implements Unbinder {
  private DetailSIKAActivity target;

  public DetailSIKAActivity_ViewBinding(DetailSIKAActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multi_stateview, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailSIKAActivity target = this.target;
    // Unbinding works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
  }
}
