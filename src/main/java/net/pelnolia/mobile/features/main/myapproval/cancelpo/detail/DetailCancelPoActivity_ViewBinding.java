/*
 * Wires DetailCancelPoActivity to its layout when ButterKnife.bind(this) runs. The constructor
 * looks up each required view in source, assigns it to the activity's package-visible fields, and
 * connects the two buttons to onAcceptClick and onRejectClick. unbind reverses this by clearing
 * the fields and removing the listeners. It may be called only once.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailCancelPoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that is how a second call is
   * detected.
   */
  private DetailCancelPoActivity target;

  /**
   * Kept only so that unbind can remove the click listener again.
   */
  private View acceptView;

  private View rejectView;

  public DetailCancelPoActivity_ViewBinding(final DetailCancelPoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type. The quoted
    // description only appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payments_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.multiple_state_view, "field 'state'", MultiStateView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'date'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'username'", TextView.class);
    target.hash = Utils.findRequiredViewAsType(source, R.id.tv_1_4, "field 'hash'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'approval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_2_1, "method 'onAcceptClick'");
    acceptView = view;
    // ButterKnife's debouncing listener ignores a click that arrives in quick succession after
    // another one, which guards against two confirmation dialogs from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2_2, "method 'onRejectClick'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailCancelPoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipe = null;
    target.state = null;
    target.name = null;
    target.date = null;
    target.username = null;
    target.hash = null;
    target.approval = null;

    // The anonymous listeners capture the activity, so removing them stops the buttons from
    // referencing it after unbind.
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
