/*
 * Finds the activity's toolbar, swipe-refresh layout, multi-state view and recycler view by id
 * inside the given root view and stores them in the activity's fields. unbind() clears those
 * fields and drops the stored target. The constructor needs the layout to be inflated already, and
 * unbind() may run only once.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class TaskDetailSiteSurveyActivity_ViewBinding implements Unbinder {
  private TaskDetailSiteSurveyActivity target;

  public TaskDetailSiteSurveyActivity_ViewBinding(TaskDetailSiteSurveyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_1184, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_1180, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView_117f, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_117e, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskDetailSiteSurveyActivity target = this.target;
    // A second call lands here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
    target.recyclerView = null;
  }
}
