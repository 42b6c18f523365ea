/*
 * Binds PulsaDetailActivity's eleven view fields and its accept and reject click handlers to the
 * views under a root, and undoes all of it in unbind. Every id listed must exist under that root
 * or the constructor throws.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class PulsaDetailActivity_ViewBinding implements Unbinder {
  private PulsaDetailActivity target;

  private View acceptView;

  private View rejectView;

  /**
   * Looks up the fields in order, then the two buttons; a missing id stops binding with
   * IllegalStateException naming the field or method.
   */
  public PulsaDetailActivity_ViewBinding(final PulsaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_id, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_date, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_request, "field 'request'", TextView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TextView.class);
    target.pm = Utils.findRequiredViewAsType(source, R.id.pm, "field 'pm'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.pulsa_detail_state, "field 'state'", MultiStateView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAcceptClick'");
    acceptView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a fast
    // double tap on accept opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_button, "method 'onRejectClick'");
    rejectView = view;
    // Reject uses the same debouncing; ButterKnife keeps one shared debounce flag, so tapping
    // accept and reject together runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    PulsaDetailActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id = null;
    target.date = null;
    target.request = null;
    target.tl = null;
    target.pm = null;
    target.total = null;
    target.recyclerView = null;
    target.swipe = null;
    target.state = null;
    target.approval = null;

    // Both button listeners are removed so the buttons stop referring to the activity.
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
