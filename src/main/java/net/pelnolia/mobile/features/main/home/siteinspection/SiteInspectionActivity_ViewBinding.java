/*
 * Finds each bound view in the source tree and stores it on the activity, and sends taps on the
 * new button to onSiteInspectionCreate. unbind clears those fields and the click listener.
 */
package net.pelnolia.mobile.features.main.home.siteinspection;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class SiteInspectionActivity_ViewBinding implements Unbinder {
  private SiteInspectionActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View buttonNewView;

  public SiteInspectionActivity_ViewBinding(final SiteInspectionActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutSiteInspection = Utils.findRequiredViewAsType(source, R.id.layout_site_inspections, "field 'layoutSiteInspection'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_new, "method 'onSiteInspectionCreate'");
    buttonNewView = view;
    // The debouncing listener ignores a second tap that comes right after the first, so one press
    // starts one report.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSiteInspectionCreate();
      }
    });
  }

  @Override
  public void unbind() {
    SiteInspectionActivity target = this.target;
    // A second unbind fails, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutSiteInspection = null;
    target.swipe = null;
    target.state = null;
    target.spinner = null;
    target.recyclerView = null;

    buttonNewView.setOnClickListener(null);
    buttonNewView = null;
  }
}
