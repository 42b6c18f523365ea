/*
 * Connects SWMSFragment to its layout. The constructor finds the five required views by id and
 * assigns them to the fragment's fields. It also attaches click handlers to the refresh and create
 * buttons that call onSWMSRefresh and onSWMSListCreate. The button views are kept so unbind can
 * remove their listeners before clearing everything, and a second unbind throws.
 */
package net.pelnolia.mobile.features.main.home.hse.swms;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SWMSFragment_ViewBinding implements Unbinder {
  private SWMSFragment target;

  private View refreshView;

  private View createView;

  public SWMSFragment_ViewBinding(final SWMSFragment target, View source) {
    this.target = target;

    View view;
    target.layoutSWMS = Utils.findRequiredViewAsType(source, R.id.frag_swms_status, "field 'layoutSWMS'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.frag_swms_swipe_ref, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.frag_swms_state, "field 'state'", MultiStateView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.frag_swms_spin_swms_type, "field 'spinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_swms_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.frag_swms_refresh, "method 'onSWMSRefresh'");
    refreshView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a fast double tap
    // runs the reload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSWMSRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_swms_create, "method 'onSWMSListCreate'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSWMSListCreate();
      }
    });
  }

  @Override
  public void unbind() {
    SWMSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSWMS = null;
    target.swipe = null;
    target.state = null;
    target.spinner = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // a fragment whose view fields are now null.
    refreshView.setOnClickListener(null);
    refreshView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
