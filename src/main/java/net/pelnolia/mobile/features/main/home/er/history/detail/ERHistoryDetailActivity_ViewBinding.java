/*
 * Binds the detail activity's views to its fields and routes clicks on two back buttons to
 * onBackClick, then undoes both on unbind. The constructor keeps the two button views in fields so
 * that unbind can remove their click listeners. unbind must run at most once, since a second call
 * throws.
 */
package net.pelnolia.mobile.features.main.home.er.history.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ERHistoryDetailActivity_ViewBinding implements Unbinder {
  private ERHistoryDetailActivity target;

  /**
   * This field holds the view found under btnBack, and the next field holds btnBackTop.
   */
  private View backButtonTop;

  private View backButtonBottom;

  public ERHistoryDetailActivity_ViewBinding(final ERHistoryDetailActivity target, View source) {
    this.target = target;

    // Every lookup here is required and throws with the quoted field or method name if the layout
    // lacks the id or the view has another type.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", FrameLayout.class);
    target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", FrameLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // Both back buttons call the same onBackClick, so either one closes the screen.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClick'");
    backButtonTop = view;
    // DebouncingOnClickListener ignores further clicks until the one it is handling has been
    // processed, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackTop, "method 'onBackClick'");
    backButtonBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ERHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.collapse = null;
    target.expand = null;
    target.nested = null;
    target.image = null;
    target.title = null;
    target.author = null;
    target.date = null;
    target.detail = null;
    target.recycler = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity.
    backButtonTop.setOnClickListener(null);
    backButtonTop = null;
    backButtonBottom.setOnClickListener(null);
    backButtonBottom = null;
  }
}
