/*
 * Hands a NotificationsPresenter to a DetailSkillActivity by writing it straight into the
 * activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

import notifications.NotificationsPresenter;

public final class DetailSkillActivityInjector {
  public static void injectPresenter(DetailSkillActivity target, NotificationsPresenter presenter
  ) {
    target.presenter = presenter;
  }
}
