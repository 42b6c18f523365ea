package net.pelnolia.mobile.features.forgot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import n2.b_2;
import n2.c_2;

import net.pelnolia.mobile.R;

/**
 * Binds ForgotActivity's fields and click handlers. unbind() may run only once.
 */
public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  private View submitView;

  private View loginView;

  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    // The submit view is both a field and the onSubmitClick target, and is kept to detach its
    // listener later.
    view = c_2.b(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = c_2.a(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onSubmitClick();
      }
    });
    target.email = c_2.c(source, R.id.email, "field 'email'", EditText.class);
    target.email_alert = c_2.c(source, R.id.email_alert, "field 'email_alert'", TextView.class);
    target.version = c_2.c(source, R.id.version, "field 'version'", TextView.class);
    // Login has only a click handler, with no field on the activity.
    view = c_2.b(source, R.id.login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind() throws instead of touching views twice.
    this.target = null;

    target.submit = null;
    target.email = null;
    target.email_alert = null;
    target.version = null;

    // Removing the listeners drops the handlers' references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
