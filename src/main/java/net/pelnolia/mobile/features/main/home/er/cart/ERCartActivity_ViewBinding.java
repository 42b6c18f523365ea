package net.pelnolia.mobile.features.main.home.er.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds ERCartActivity's view fields, and its submit click handler, to views found in source by
 * id.
 */
public class ERCartActivity_ViewBinding implements Unbinder {
  private ERCartActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View submitView;

  @UiThread
  public ERCartActivity_ViewBinding(final ERCartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = c_2.c(source, R.id.resultRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = c_2.c(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = c_2.c(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bottomSheet = c_2.c(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.total = c_2.c(source, R.id.text_total, "field 'total'", TextView.class);
    view = c_2.b(source, R.id.button_submit, "method 'onSubmitClick'");
    submitView = view;
    // A click on button_submit calls onSubmitClick on the target.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onSubmitClick();
      }
    });
  }

  /**
   * Can run only once. A second call throws IllegalStateException because target is set to null
   * first.
   */
  @Override
  public void unbind() {
    ERCartActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;
    target.bottomSheet = null;
    target.total = null;

    // Removing the listener drops the button's reference to the target the listener captured.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
