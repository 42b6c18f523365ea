/*
 * Connects ProfilePreviewActivity's annotated fields to views in the given layout and routes
 * clicks on the send view to onSendClick. unbind clears those references and the listener, and it
 * may be called only once.
 */
package net.pelnolia.mobile.features.main.profile.preview;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfilePreviewActivity_ViewBinding implements Unbinder {
  private ProfilePreviewActivity target;

  private View sendView;

  public ProfilePreviewActivity_ViewBinding(final ProfilePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_0ecd, "field 'photo'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username_0ed2, "field 'username'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0ece, "field 'name'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0ed1, "field 'toolbar'", Toolbar.class);
    // The send view is kept in a field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.send_0ed0, "method 'onSendClick'");
    sendView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls onSendClick
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfilePreviewActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.username = null;
    target.name = null;
    target.toolbar = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
