/*
 * Connects a PreviewActivity to its inflated layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It routes taps on the send button to onSendClick
 * through a debouncing listener. It also resolves three colour resources once. unbind reverses
 * this by clearing the view fields and the click listener. It can run only once per binding,
 * because a second call finds the target already cleared and throws.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.preview;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View sendButton;

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_0e97, "field 'photo'", ImageView.class);
    target.office_name = Utils.findRequiredViewAsType(source, R.id.office_name, "field 'office_name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance_0e96, "field 'distance'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_0e9e, "field 'status'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0ea0, "field 'toolbar'", Toolbar.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    target.notes_alert = Utils.findRequiredViewAsType(source, R.id.notes_alert, "field 'notes_alert'", TextView.class);
    target.view_office = Utils.findRequiredViewAsType(source, R.id.view_office, "field 'view_office'", LinearLayout.class);
    target.view_permission = Utils.findRequiredViewAsType(source, R.id.view_permission, "field 'view_permission'", LinearLayout.class);
    target.title_date = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'title_date'", TextView.class);
    target.date_duration = Utils.findRequiredViewAsType(source, R.id.date_duration, "field 'date_duration'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason_0e9a, "field 'reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_0e9d, "method 'onSendClick'");
    sendButton = view;
    // A debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onSendClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendClick();
      }
    });
    // The colours are read from the view's context once and stored as ints; unbind leaves them
    // untouched because they hold no view reference.
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.red);
    target.green = ContextCompat.getColor(context, R.color.green);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.office_name = null;
    target.distance = null;
    target.status = null;
    target.toolbar = null;
    target.notes = null;
    target.notes_alert = null;
    target.view_office = null;
    target.view_permission = null;
    target.title_date = null;
    target.date_duration = null;
    target.reason = null;

    // Removing the listener releases the anonymous class that captured target.
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
