/*
 * Sets the status presenter on a ProofActivity by writing its package-private field directly, for
 * dependency injection.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.proof;

import status.update.StatusPresenter;

public final class ProofActivityInjector {
    public static void injectPresenter(ProofActivity instance, StatusPresenter presenter) {
        instance.presenter = presenter;
    }
}
