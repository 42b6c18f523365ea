/*
 * Writes the given DropdownPresenter straight into the activity's presenter field, with no null
 * check.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.upload;

import app.dropdown.DropdownPresenter;

public final class UploadSiteSurveyPresenterSetter {
  public static void setPresenter(final UploadSiteSurveyActivity instance,
      final DropdownPresenter presenter) {
    instance.presenter = presenter;
  }
}
