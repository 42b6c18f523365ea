/*
 * Binds ForgotActivity's views and click handlers to a layout root. Submit is stored and routed to
 * onSubmitClick, login only gets a listener for onLoginClick, and the other three fields are plain
 * lookups. unbind nulls those fields and removes both listeners.
 */
package net.pelnolia.mobile.features.forgot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  /**
   * Held only so unbind can remove the listener.
   */
  private View submitView;

  private View loginView;

  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the submit field and its listener; a missing view or a wrong type
    // throws.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.email_alert = Utils.findRequiredViewAsType(source, R.id.email_alert, "field 'email_alert'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of touching nulled views.
    this.target = null;

    target.submit = null;
    target.email = null;
    target.email_alert = null;
    target.version = null;

    submitView.setOnClickListener(null);
    submitView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
