/*
 * Connects a PreviewEAFActivity to its layout by storing four required views in its fields. It
 * routes the send button's clicks to onSendClick. unbind clears those fields and the listener, and
 * may run only once.
 */
package net.pelnolia.mobile.features.eaf.form.personal.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PreviewEAFActivity_ViewBinding implements Unbinder {
  private PreviewEAFActivity target;

  private View sendView;

  public PreviewEAFActivity_ViewBinding(final PreviewEAFActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The send button has no field in the activity. It is kept only here, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.send, "method 'onSendClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewEAFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photo = null;
    target.name = null;
    target.date = null;

    // Removing the listener releases its hold on the activity, which it captured through the final
    // constructor parameter.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
