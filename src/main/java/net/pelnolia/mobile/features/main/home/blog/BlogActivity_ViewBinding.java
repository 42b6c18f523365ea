/*
 * Connects BlogActivity's annotated fields and click handlers to the views of a layout. The
 * constructor finds each view by id, casts it and stores it on the activity. It also attaches
 * debouncing click listeners that forward clicks to the activity's handler methods. unbind undoes
 * all of this by nulling the fields and removing the listeners, and it may run only once per
 * binding.
 */
package net.pelnolia.mobile.features.main.home.blog;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class BlogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private BlogActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; back and close have no field on
   * the activity, so this is their only reference.
   */
  private View rotateView;

  private View buttonView;

  private View backView;

  private View closeView;

  public BlogActivity_ViewBinding(final BlogActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", FrameLayout.class);
    target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", FrameLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StyledPlayerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    // rotate is both a field and a click target, so it is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.rotate, "field 'rotate' and method 'onRotateScreenClick'");
    target.rotate = Utils.castView(view, R.id.rotate, "field 'rotate'", FrameLayout.class);
    rotateView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRotateScreenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onFullscreenClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", FrameLayout.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFullscreenClick();
      }
    });
    // back and close both end in onBackClick, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onBackClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BlogActivity target = this.target;
    // Guards against unbinding twice, since the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.state = null;
    target.collapse = null;
    target.expand = null;
    target.nested = null;
    target.image = null;
    target.video = null;
    target.title = null;
    target.author = null;
    target.date = null;
    target.content = null;
    target.rotate = null;
    target.button = null;

    // Removing the listeners drops their references to the activity before the view references
    // themselves are cleared.
    rotateView.setOnClickListener(null);
    rotateView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
