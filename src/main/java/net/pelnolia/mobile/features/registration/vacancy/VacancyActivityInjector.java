/*
 * Sets the SearchPresenter on a VacancyActivity by assigning its package-visible presenter field
 * directly.
 */
package net.pelnolia.mobile.features.registration.vacancy;

import app.search5.SearchPresenter;

public final class VacancyActivityInjector {
  public static void injectPresenter(VacancyActivity target, SearchPresenter presenter) {
    target.presenter = presenter;
  }
}
