/*
 * Looks up the fragment's five views by id in the inflated layout, stores them in its fields and
 * routes taps on the submit button to onSubmitClick; unbind reverses all of this. If an id is
 * missing or a view has the wrong type, the constructor fails, and the quoted field name appears
 * in the message. The submit view is kept in a field of its own, so unbind can remove its click
 * listener even after the fragment's button field is cleared.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.request;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RequestFragment_ViewBinding implements Unbinder {
  private RequestFragment target;

  private View view;

  public RequestFragment_ViewBinding(final RequestFragment target, View source) {
    this.target = target;

    View view;
    target.request_distance = Utils.findRequiredViewAsType(source, R.id.request_distance, "field 'request_distance'", EditText.class);
    target.request_reason = Utils.findRequiredViewAsType(source, R.id.request_reason, "field 'request_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.request_submit, "field 'request_submit' and method 'onSubmitClick'");
    target.request_submit = Utils.castView(view, R.id.request_submit, "field 'request_submit'", Button.class);
    this.view = view;
    // DebouncingOnClickListener filters rapid repeated taps before it calls doClick, which then
    // forwards to onSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.request_distance_alert = Utils.findRequiredViewAsType(source, R.id.request_distance_alert, "field 'request_distance_alert'", TextView.class);
    target.request_reason_alert = Utils.findRequiredViewAsType(source, R.id.request_reason_alert, "field 'request_reason_alert'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestFragment target = this.target;
    // Because the first call nulls target, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.request_distance = null;
    target.request_reason = null;
    target.request_submit = null;
    target.request_distance_alert = null;
    target.request_reason_alert = null;

    // Removing the listener drops the reference that the button holds to the fragment through the
    // anonymous class.
    this.view.setOnClickListener(null);
    this.view = null;
  }
}
