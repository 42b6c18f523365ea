package net.pelnolia.mobile.features.change;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.DebouncedClickListener;
import binding.ViewFinder;

import net.pelnolia.mobile.R;

/**
 * ButterKnife binder for seven fields and two click handlers, submit and forgot. It keeps both
 * clickable views so unbind can detach their listeners.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View submitView;
    private View forgotView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;
        View view;
        // submit is both a field and a click target, so the view is found once and then cast,
        // rather than looked up twice.
        view = ViewFinder.findView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
        target.submit = ViewFinder.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        // The click is routed through DebouncedClickListener.doClick and never calls onSubmitClick
        // directly from onClick.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.oldpwd = ViewFinder.findViewAsType(source, R.id.oldpwd, "field 'oldpwd'", EditText.class);
        target.newpwd = ViewFinder.findViewAsType(source, R.id.newpwd, "field 'newpwd'", EditText.class);
        target.retype = ViewFinder.findViewAsType(source, R.id.retype, "field 'retype'", EditText.class);
        target.newpwd_alert = ViewFinder.findViewAsType(source, R.id.newpwd_alert, "field 'newpwd_alert'", TextView.class);
        target.retype_alert = ViewFinder.findViewAsType(source, R.id.retype_alert, "field 'retype_alert'", TextView.class);
        target.version = ViewFinder.findViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // forgot is only a click target; no field is assigned for it.
        view = ViewFinder.findView(source, R.id.forgot, "method 'onForgotClick'");
        forgotView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // unbind may be called only once; a second call throws.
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
            // The listeners are removed so the views stop holding the anonymous listeners, which
            // capture target.
            submitView.setOnClickListener(null);
            submitView = null;
            forgotView.setOnClickListener(null);
            forgotView = null;
        }
    }
}
