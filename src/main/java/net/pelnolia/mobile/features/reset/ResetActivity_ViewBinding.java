/*
 * Connects ResetActivity's annotated fields and click methods to views in a given root. The
 * constructor resolves the submit button, both password fields, both alert texts and the version
 * label by id with type checks. It also attaches debounced listeners that call onSubmitClick and
 * onLoginClick, keeping those two views for unbind. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package net.pelnolia.mobile.features.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ResetActivity_ViewBinding implements Unbinder {
    private ResetActivity target;

    private View submitView;

    private View loginView;

    public ResetActivity_ViewBinding(final ResetActivity target, View source) {
        this.target = target;

        View view;
        // The submit view serves as both a field and a click target, so it is looked up once and
        // then cast rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.reset_submit, "field 'submit' and method 'onSubmitClick'");
        target.submit = Utils.castView(view, R.id.reset_submit, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
        target.newpwd = Utils.findRequiredViewAsType(source, R.id.reset_newpwd, "field 'newpwd'", EditText.class);
        target.retype = Utils.findRequiredViewAsType(source, R.id.reset_retype, "field 'retype'", EditText.class);
        target.newpwd_alert = Utils.findRequiredViewAsType(source, R.id.reset2, "field 'newpwd_alert'", TextView.class);
        target.retype_alert = Utils.findRequiredViewAsType(source, R.id.reset3, "field 'retype_alert'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.reset_version, "field 'version'", TextView.class);
        // No field exists for the login view; it is kept only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.reset_login, "method 'onLoginClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClick();
            }
        });
    }

    @Override
    public void unbind() {
        ResetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.submit = null;
        target.newpwd = null;
        target.retype = null;
        target.newpwd_alert = null;
        target.retype_alert = null;
        target.version = null;

        submitView.setOnClickListener(null);
        submitView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
