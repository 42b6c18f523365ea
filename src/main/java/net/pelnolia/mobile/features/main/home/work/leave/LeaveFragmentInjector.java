/*
 * Sets a fragment's presenter field to a given presenter, bypassing dependency injection.
 */
package net.pelnolia.mobile.features.main.home.work.leave;

import app.lessons.LessonPresenter;

public final class LeaveFragmentInjector {

  public static void injectPresenter(LeaveFragment fragment, LessonPresenter presenter) {
    fragment.presenter = presenter;
  }
}
