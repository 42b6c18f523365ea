/*
 * Assigns the given ListPresenter to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.registration.vacancy.detail;

import app.list.ListPresenter;

public final class DetailVacancyActivityInjector {
    public static void inject(DetailVacancyActivity target, ListPresenter listPresenter) {
        target.presenter = listPresenter;
    }
}
