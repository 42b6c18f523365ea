/*
 * Binds the EAF login views by id into the activity's fields and routes clicks on submit, the
 * login link and the forgot link to the matching handlers. unbind clears the fields and listeners
 * and can run only once.
 */
package net.pelnolia.mobile.features.eaf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class LoginEAFActivity_ViewBinding implements Unbinder {
  private LoginEAFActivity target;

  private View viewSubmit;

  private View viewLogin;

  private View viewForgot;

  public LoginEAFActivity_ViewBinding(final LoginEAFActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.username_alert = Utils.findRequiredViewAsType(source, R.id.username_alert, "field 'username_alert'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // Submit is both a field and a click source; viewSubmit keeps the view so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.eaf_submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.eaf_submit, "field 'submit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.eaf_version, "field 'version'", TextView.class);
    // The login and forgot links have no fields; they are held only so unbind can clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.eaf_is_login, "method 'onLoginClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.isForgot, "method 'onForgotClick'");
    viewForgot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginEAFActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.username_alert = null;
    target.password = null;
    target.submit = null;
    target.version = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgot.setOnClickListener(null);
    viewForgot = null;
  }
}
