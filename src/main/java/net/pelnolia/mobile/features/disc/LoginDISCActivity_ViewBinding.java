/*
 * Binds the voucher screen's views by id into the activity's fields and routes clicks on the
 * submit button and the login link to the activity's handlers. unbind nulls those fields, detaches
 * both listeners, and can run only once.
 */
package net.pelnolia.mobile.features.disc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class LoginDISCActivity_ViewBinding implements Unbinder {
  private LoginDISCActivity target;

  private View viewSubmit;

  private View viewLogin;

  public LoginDISCActivity_ViewBinding(final LoginDISCActivity target, View source) {
    this.target = target;

    View view;
    // Submit is looked up once and serves as both the field and the click source. It is kept in
    // viewSubmit so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.disc_submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.disc_submit, "field 'submit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.voucher = Utils.findRequiredViewAsType(source, R.id.voucher, "field 'voucher'", EditText.class);
    target.voucher_alert = Utils.findRequiredViewAsType(source, R.id.voucher_alert, "field 'voucher_alert'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.disc_version, "field 'version'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", LinearLayout.class);
    // The login link has no field; it is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.disc_is_login, "method 'onLoginClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginDISCActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.voucher = null;
    target.voucher_alert = null;
    target.version = null;
    target.login = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
