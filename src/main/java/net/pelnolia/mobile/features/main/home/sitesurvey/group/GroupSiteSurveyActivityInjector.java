/*
 * Sets a GroupSiteSurveyActivity's presenter field to the given OrderPresenter, replacing any
 * value it held before.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group;

import app.order2.OrderPresenter;

public final class GroupSiteSurveyActivityInjector {
  public static void setPresenter(GroupSiteSurveyActivity instance, OrderPresenter presenter) {
      instance.presenter = presenter;
  }
}
