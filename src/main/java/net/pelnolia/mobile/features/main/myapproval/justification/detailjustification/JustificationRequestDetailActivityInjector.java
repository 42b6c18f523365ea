/*
 * Sets the presenter field on a JustificationRequestDetailActivity from outside the class, so an
 * injector can supply it.
 */
package net.pelnolia.mobile.features.main.myapproval.justification.detailjustification;

import app.task4.TaskPresenter;

public final class JustificationRequestDetailActivityInjector {
  public static void setPresenter(JustificationRequestDetailActivity activity, TaskPresenter presenter) {
    activity.presenter = presenter;
  }
}
