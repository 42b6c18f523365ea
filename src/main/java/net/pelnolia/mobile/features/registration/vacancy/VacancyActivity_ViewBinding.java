/*
 * Looks up the toolbar, list, state view and search field of a VacancyActivity in its root view
 * and stores them in the activity's fields. unbind clears them again. Each lookup fails at once if
 * the view is missing or has another type.
 */
package net.pelnolia.mobile.features.registration.vacancy;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.shared.views.EditTextField;

public class VacancyActivity_ViewBinding implements Unbinder {
  private VacancyActivity target;

  public VacancyActivity_ViewBinding(VacancyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_1229, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_1227, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_1228, "field 'stateView'", MultiStateView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search_1226, "field 'search'", EditTextField.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then cleared first, so a second unbind throws instead of running
    // twice.
    VacancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.stateView = null;
    target.search = null;
  }
}
