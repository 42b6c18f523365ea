/*
 * Connects a SessionActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and wires the delete and terminate buttons to
 * onDeleteClick and onTerminateClick through debounced listeners. unbind reverses all of this
 * exactly once, clearing the fields and listeners so the views no longer reference the activity; a
 * second call throws.
 */
package net.pelnolia.mobile.features.main.profile.session;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class SessionActivity_ViewBinding implements Unbinder {
  private SessionActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners, because the activity
   * has no fields for them.
   */
  private View viewDelete;

  private View viewTerminate;

  public SessionActivity_ViewBinding(final SessionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.session_toolbar, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.platform = Utils.findRequiredViewAsType(source, R.id.session_platform, "field 'platform'", TextView.class);
    target.os_res = Utils.findRequiredViewAsType(source, R.id.session_os_res, "field 'os_res'", TextView.class);
    target.ip = Utils.findRequiredViewAsType(source, R.id.session_ip, "field 'ip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.state_recycler = Utils.findRequiredViewAsType(source, R.id.state_recycler, "field 'state_recycler'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'onDeleteClick'");
    viewDelete = view;
    // Debounced, so taps in quick succession reach onDeleteClick once rather than each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminate, "method 'onTerminateClick'");
    viewTerminate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerminateClick();
      }
    });
  }

  @Override
  public void unbind() {
    SessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.state = null;
    target.swipe = null;
    target.platform = null;
    target.os_res = null;
    target.ip = null;
    target.recyclerView = null;
    target.state_recycler = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewTerminate.setOnClickListener(null);
    viewTerminate = null;
  }
}
