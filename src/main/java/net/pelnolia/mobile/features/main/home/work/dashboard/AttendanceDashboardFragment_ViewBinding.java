/*
 * Binds six required views of AttendanceDashboardFragment from the inflated fragment view into its
 * fields. It fails with an error naming the field if any id is missing or has a different type.
 * Unlike the activity bindings, it sets no click listeners, so unbind only nulls the fields.
 * Nulling them drops the fragment's references to the old view hierarchy, and a second unbind
 * throws.
 */
package net.pelnolia.mobile.features.main.home.work.dashboard;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import butterknife.internal.Utils;

public class AttendanceDashboardFragment_ViewBinding implements Unbinder {
  private AttendanceDashboardFragment target;

  /**
   * source is the root view inflated in onCreateView, and every id is looked up within it.
   */
  public AttendanceDashboardFragment_ViewBinding(AttendanceDashboardFragment target, View source) {
    this.target = target;

    target.calendar_layout = Utils.findRequiredViewAsType(source, R.id.attendance_dashboard_calendar_layout, "field 'calendar_layout'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.attendance_dashboard_chart, "field 'chart'", PieChart.class);
    target.tanggalan = Utils.findRequiredViewAsType(source, R.id.attendance_dashboard_calendar_view, "field 'tanggalan'", CalendarPickerView.class);
    target.cut_off = Utils.findRequiredViewAsType(source, R.id.attendance_dashboard_cut_off_date, "field 'cut_off'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.attendance_dashboard_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.attendance_dashboard_state, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    AttendanceDashboardFragment target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar_layout = null;
    target.chart = null;
    target.tanggalan = null;
    target.cut_off = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
  }
}
