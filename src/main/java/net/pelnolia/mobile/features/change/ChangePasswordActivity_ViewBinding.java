/*
 * Finds the form's views in the root view, assigns them to the activity's fields, and wires the
 * submit and forgot views to onSubmitClick and onForgotClick. The two clickable views are kept in
 * their own fields so unbind can remove their listeners. unbind nulls every field and throws if it
 * is called a second time.
 */
package net.pelnolia.mobile.features.change;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Held only so that unbind can remove the click listeners set in the constructor.
     */
    private View submitView;
    private View forgotView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;
        View view;
        // Using findRequiredView and then castView lets one lookup serve both the field and the
        // click listener. The description string names both uses for the error raised when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        // The click is routed through DebouncingOnClickListener.doClick and never calls onSubmitClick
        // directly from onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.oldpwd = Utils.findRequiredViewAsType(source, R.id.oldpwd, "field 'oldpwd'", EditText.class);
        target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", EditText.class);
        target.retype = Utils.findRequiredViewAsType(source, R.id.retype, "field 'retype'", EditText.class);
        target.newpwd_alert = Utils.findRequiredViewAsType(source, R.id.newpwd_alert, "field 'newpwd_alert'", TextView.class);
        target.retype_alert = Utils.findRequiredViewAsType(source, R.id.retype_alert, "field 'retype_alert'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // The forgot view is only clicked and never stored in the activity, so it is found without
        // a type cast.
        view = Utils.findRequiredView(source, R.id.forgot, "method 'onForgotClick'");
        forgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotClick();
            }
        });
    }

    /**
     * target is cleared first, which marks the binding as used and makes a repeat call throw.
     */
    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.submit = null;
            target.oldpwd = null;
            target.newpwd = null;
            target.retype = null;
            target.newpwd_alert = null;
            target.retype_alert = null;
            target.version = null;
            // Removing the listeners drops the anonymous classes that capture target, so the views
            // stop referring to the activity.
            submitView.setOnClickListener(null);
            submitView = null;
            forgotView.setOnClickListener(null);
            forgotView = null;
        }
    }
}
