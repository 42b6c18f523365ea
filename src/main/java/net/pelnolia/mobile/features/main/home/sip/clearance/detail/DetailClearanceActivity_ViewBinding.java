/*
 * Binds the activity's four view fields and the submit click by id from a source view, and clears
 * them again in unbind.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailClearanceActivity_ViewBinding implements Unbinder {
  private DetailClearanceActivity target;

  private View submitView;

  /**
   * Each required lookup throws if the id is absent from the source view or has another type,
   * naming the field in the message.
   */
  public DetailClearanceActivity_ViewBinding(final DetailClearanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_daily, "field 'recyclerView'", RecyclerView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'buttonSend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onButtonSubmitClick'");
    submitView = view;
    // The debouncing listener ignores a click that follows another too quickly, so quick taps do
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailClearanceActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.multiStateView = null;
    target.recyclerView = null;
    target.buttonSend = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
