/*
 * Stores the given PagerPresenter in the activity's presenter field, which onCreate then binds to
 * the activity.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb;

import app.pager.PagerPresenter;

public final class MedicalRequestActivityInjector {
    public static void inject(MedicalRequestActivity medicalRequestActivity, PagerPresenter pagerPresenter) {
        medicalRequestActivity.presenter = pagerPresenter;
    }
}
