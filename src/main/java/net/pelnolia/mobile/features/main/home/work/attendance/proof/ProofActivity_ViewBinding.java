/*
 * Binds ProofActivity's photo and toolbar views and routes taps on the send button to onSendClick
 * through a debouncing listener that ignores rapid repeats. unbind clears these fields and the
 * listener, and throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.proof;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProofActivity_ViewBinding implements Unbinder {
  private ProofActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View sendButton;

  public ProofActivity_ViewBinding(final ProofActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_0ee8, "field 'photo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0eeb, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.send_0eea, "method 'onSendClick'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProofActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.toolbar = null;

    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
