/*
 * Binds the activity's toolbar, state view, list and send button by id, and routes clicks on the
 * toolbar title view through a debouncing listener to onButtonSubmitClick. unbind clears these
 * fields and the listener, and it may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSIPClearanceRequestActivity_ViewBinding implements Unbinder {
  private DetailSIPClearanceRequestActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View submitView;

  public DetailSIPClearanceRequestActivity_ViewBinding(final DetailSIPClearanceRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiState, "field 'multiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", LinearLayout.class);
    // The title view is required, so binding fails with an exception if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onButtonSubmitClick'");
    submitView = view;
    // Further clicks are ignored until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailSIPClearanceRequestActivity target = this.target;
    // A second call throws, because the first one set target to null.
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
