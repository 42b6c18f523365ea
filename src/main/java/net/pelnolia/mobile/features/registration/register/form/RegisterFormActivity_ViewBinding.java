/*
 * Binds RegisterFormActivity's toolbar and stepper by id from the given root and sets them back to
 * null in unbind. A view that is missing or of the wrong type makes the constructor fail. unbind
 * clears the target first, so a second call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.registration.register.form;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.stepstone.stepper.StepperLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RegisterFormActivity_ViewBinding implements Unbinder {
    private RegisterFormActivity target;

    public RegisterFormActivity_ViewBinding(RegisterFormActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.stepper = Utils.findRequiredViewAsType(view, R.id.stepper, "field 'stepper'", StepperLayout.class);
    }

    @Override public void unbind() {
        RegisterFormActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbar = null;
        target.stepper = null;
    }
}
