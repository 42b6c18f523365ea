/*
 * Fills StorageFragment's chart, used, free and grid fields from the layout when constructed, and
 * sets them back to null on unbind, which throws if called twice. The grid field is taken from the
 * view with id reySimples.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.storage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.ExpandableHeightGridView;

public class StorageFragment_ViewBinding implements Unbinder {
  private StorageFragment target;

  public StorageFragment_ViewBinding(StorageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, so the layout must contain all
    // four views.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.used = Utils.findRequiredViewAsType(source, R.id.used, "field 'used'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.expandableHeightGridView = Utils.findRequiredViewAsType(source, R.id.reySimples, "field 'expandableHeightGridView'", ExpandableHeightGridView.class);
  }

  @Override
  public void unbind() {
    StorageFragment target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.chart = null;
    target.used = null;
    target.free = null;
    target.expandableHeightGridView = null;
  }
}
