/*
 * Binds the stepper view by id into DISCActivity's field. unbind clears that field and throws if
 * it is called a second time.
 */
package net.pelnolia.mobile.features.disc.question;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.stepper.StepperLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DISCActivity_ViewBinding implements Unbinder {
  private DISCActivity target;

  public DISCActivity_ViewBinding(DISCActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no stepper of this type under that id.
    target.stepper = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'stepper'", StepperLayout.class);
  }

  @Override
  public void unbind() {
    DISCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepper = null;
  }
}
