/*
 * Binds FormEAFActivity's stepper field to the view with id stepper and clears it again on unbind.
 * The lookup fails if the layout lacks that id, and unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package net.pelnolia.mobile.features.eaf.form;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.stepper.StepperLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FormEAFActivity_ViewBinding implements Unbinder {

  private FormEAFActivity target;

  public FormEAFActivity_ViewBinding(FormEAFActivity target, View source) {
    this.target = target;

    target.stepper = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'stepper'", StepperLayout.class);
  }

  @Override
  public void unbind() {
    FormEAFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepper = null;
  }
}
