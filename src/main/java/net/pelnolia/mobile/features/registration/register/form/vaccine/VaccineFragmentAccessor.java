/*
 * Assigns a VaccinePresenter to a VaccineFragment's presenter field from outside the class.
 */
package net.pelnolia.mobile.features.registration.register.form.vaccine;

import presenter.VaccinePresenter;

public final class VaccineFragmentAccessor {
  public static void setDependency(VaccineFragment bean, VaccinePresenter dependency) {
    bean.presenter = dependency;
  }
}
