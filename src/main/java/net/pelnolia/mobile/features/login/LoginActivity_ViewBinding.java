/*
 * Connects a LoginActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view under source, stores seven of them in the activity's
 * fields, and gives seven clickable views a listener that calls the matching activity handler.
 * Each clickable view is also kept in a private field so unbind can remove its listener. The
 * constructor runs once before unbind, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.login;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private LoginActivity target;

  /**
   * Saved so unbind can clear the listener on this view; the six fields below play the same role
   * for the other clickable views.
   */
  private View view2131364931;

  private View view2131364929;

  private View view2131364918;

  private View view2131364917;

  private View view2131364930;

  private View view2131364926;

  private View view2131365980;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view fails with a
    // message that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.submit_0c43, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit_0c43, "field 'submit'", Button.class);
    view2131364931 = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // fast double tap on submit calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
    // These are plain field bindings: the views get no listener and are not kept in a private
    // field, because unbind only has to null the activity's reference.
    target.username = Utils.findRequiredViewAsType(source, R.id.username_0c44, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password_0c40, "field 'password'", EditText.class);
    target.username_alert = Utils.findRequiredViewAsType(source, R.id.username_alert, "field 'username_alert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_policy_0c41, "field 'privacy_policy' and method 'onClickPrivacyPolicy'");
    target.privacy_policy = Utils.castView(view, R.id.privacy_policy_0c41, "field 'privacy_policy'", TextView.class);
    view2131364929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPrivacyPolicy();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version_0c46, "field 'version'", TextView.class);
    target.change_lang = Utils.findRequiredViewAsType(source, R.id.change_lang_0c3f, "field 'change_lang'", ToggleSwitch.class);
    // From here on the views are bound to handlers only; the activity holds no field for them, so
    // the private field is the only reference this class keeps to each.
    view = Utils.findRequiredView(source, R.id.eaf_registration, "method 'onEAFClick'");
    view2131364918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEAFClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.disc_registration, "method 'onDISCClick'");
    view2131364917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDISCClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegisterClick'");
    view2131364930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot, "method 'onForgotClick'");
    view2131364926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_server, "method 'onServerChangeClick'");
    view2131365980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onServerChangeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a second unbind sees null and throws,
    // instead of clearing everything twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views from this layout, so it keeps no view from a layout
    // that has been unbound.
    target.submit = null;
    target.username = null;
    target.password = null;
    target.username_alert = null;
    target.privacy_policy = null;
    target.version = null;
    target.change_lang = null;

    // Each listener is removed before its reference is dropped, so a click after unbind no longer
    // reaches the activity's handlers.
    view2131364931.setOnClickListener(null);
    view2131364931 = null;
    view2131364929.setOnClickListener(null);
    view2131364929 = null;
    view2131364918.setOnClickListener(null);
    view2131364918 = null;
    view2131364917.setOnClickListener(null);
    view2131364917 = null;
    view2131364930.setOnClickListener(null);
    view2131364930 = null;
    view2131364926.setOnClickListener(null);
    view2131364926 = null;
    view2131365980.setOnClickListener(null);
    view2131365980 = null;
  }
}
