package net.pelnolia.mobile.features.main.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

/**
 * Assigns the holder's view fields and later clears them.
 */
public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  /**
   * Each lookup requires a view with that id and type. The quoted field name appears in the error
   * when one is absent or of another type.
   */
  public NotificationAdapter$NotificationViewHolder_ViewBinding(NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_notification_layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_notification_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_notification_title, "field 'title'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.item_notification_datetime, "field 'datetime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_notification_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.layout = null;
    target.image = null;
    target.title = null;
    target.datetime = null;
    target.content = null;
  }
}
