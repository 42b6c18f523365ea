/*
 * Binds the preview screen's photo, site name, location and toolbar views to the activity by ID,
 * and sends debounced send taps to onSendClick. unbind clears those fields and removes the send
 * listener, and it throws if called a second time.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.preview;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreviewProductivityActivity_ViewBinding implements Unbinder {
  private PreviewProductivityActivity target;

  /**
   * The send view is kept only for its listener: the activity has no field for it, so unbind needs
   * this reference to remove the listener.
   */
  private View viewSend;

  public PreviewProductivityActivity_ViewBinding(final PreviewProductivityActivity target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_10e3, "field 'photo'", ImageView.class);
    target.sitename = Utils.findRequiredViewAsType(source, R.id.sitename, "field 'sitename'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location_10e4, "field 'location'", TextView.class);
    // The toolbar field is looked up by the ID no_invoice, and the lookup throws if that view is
    // not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_invoice, "field 'toolbar'", Toolbar.class);
    viewSend = Utils.findRequiredView(source, R.id.send_10e5, "method 'onSendClick'");
    viewSend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewProductivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.sitename = null;
    target.location = null;
    target.toolbar = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
