/*
 * Writes the given presenter straight into the activity's presenter field, with no checks, so a
 * null presenter is stored as is.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import app.soldavan.SoldaVanPresenter;

public final class DetailSoldaVanActivityInjector {

    // Injects the presenter into the activity.
    public static void assign(DetailSoldaVanRequestActivity activity, SoldaVanPresenter presenter) {
        activity.presenter = presenter;
    }

}
