/*
 * Sets a SiteSurveyActivity's presenter field to the given AttendancePresenter, replacing any
 * value it held before.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey;

import app.attendance5.AttendancePresenter;

public final class SiteSurveyActivityInjector {
  public static void setPresenter(SiteSurveyActivity instance, AttendancePresenter presenter) {
      instance.presenter = presenter;
  }
}
