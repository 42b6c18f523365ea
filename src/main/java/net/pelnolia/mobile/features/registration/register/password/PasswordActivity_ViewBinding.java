/*
 * Connects a PasswordActivity to its layout: it fills the activity's view fields and routes clicks
 * on the submit, privacy policy, back and server-change views to the matching activity methods.
 * unbind undoes this, leaving the fields null and the four listeners removed; a second unbind
 * throws.
 */
package net.pelnolia.mobile.features.registration.register.password;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View backView;

  private View serverChangeView;

  private View submitView;

  private View privacyPolicyView;

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // submit is both a field and a click target, so the view is looked up once with
    // findRequiredView and then cast with castView, which fails if it is not a Button.
    // privacy_policy below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.submit_0f4d, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit_0f4d, "field 'submit'", Button.class);
    submitView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores repeats until a runnable it
    // posts re-enables them, so a double tap calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.email_alert = Utils.findRequiredViewAsType(source, R.id.email_alert, "field 'email_alert'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password_0f48, "field 'password'", EditText.class);
    target.password_alert = Utils.findRequiredViewAsType(source, R.id.password_alert, "field 'password_alert'", TextView.class);
    target.retype = Utils.findRequiredViewAsType(source, R.id.retype, "field 'retype'", EditText.class);
    target.retype_alert = Utils.findRequiredViewAsType(source, R.id.retype_alert, "field 'retype_alert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_policy_0f4b, "field 'privacy_policy' and method 'onClickPrivacyPolicy'");
    target.privacy_policy = Utils.castView(view, R.id.privacy_policy_0f4b, "field 'privacy_policy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyPolicy();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version_0f4e, "field 'version'", TextView.class);
    target.change_lang = Utils.findRequiredViewAsType(source, R.id.change_lang_0f47, "field 'change_lang'", ToggleSwitch.class);
    // back and serverChange are not fields of the activity; their views are kept here only so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serverChange, "method 'onServerChangeClick'");
    serverChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerChangeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The null check on target makes a second unbind throw IllegalStateException rather than clear
    // an already unbound activity again.
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.email = null;
    target.email_alert = null;
    target.password = null;
    target.password_alert = null;
    target.retype = null;
    target.retype_alert = null;
    target.privacy_policy = null;
    target.version = null;
    target.change_lang = null;

    // Each saved view got a listener in the constructor, so none is null while target was set.
    // Clearing the listeners means the views no longer reach the activity through them.
    submitView.setOnClickListener(null);
    submitView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    backView.setOnClickListener(null);
    backView = null;
    serverChangeView.setOnClickListener(null);
    serverChangeView = null;
  }
}
