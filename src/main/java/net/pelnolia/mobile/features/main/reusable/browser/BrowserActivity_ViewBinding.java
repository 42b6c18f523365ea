/*
 * Attaches a BrowserActivity to its layout. It looks up the toolbar, WebView, image, progress bar
 * and maps button by id into the activity's fields, and routes maps clicks to onMapsClick through
 * a debounced listener. unbind can run only once; it clears every field and removes the click
 * listener so the views stop referencing the activity.
 */
package net.pelnolia.mobile.features.main.reusable.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  private View viewMaps;

  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The maps view is both a field and a click target, so it is looked up once and then cast to
    // Button, which fails if it is another type.
    View view = Utils.findRequiredView(source, R.id.maps, "field 'maps' and method 'onMapsClick'");
    target.maps = Utils.castView(view, R.id.maps, "field 'maps'", Button.class);
    viewMaps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapsClick();
      }
    });
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.imageView = null;
    target.progress = null;
    target.maps = null;

    viewMaps.setOnClickListener(null);
    viewMaps = null;
  }
}
