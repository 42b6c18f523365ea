/*
 * Writes the given MedicalRequestPresenter straight into the activity's presenter field, with no
 * null check or lifecycle call.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import app.dorlalix.MedicalRequestPresenter;

public final class TaskDetailSiteSurveyPresenterSetter {
  public static void setPresenter(final TaskDetailSiteSurveyActivity instance,
      final MedicalRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
