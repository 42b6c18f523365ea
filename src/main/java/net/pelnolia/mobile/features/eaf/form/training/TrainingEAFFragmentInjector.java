/*
 * Assigns the given presenter to the fragment's package-visible presenter field, with no checks or
 * null handling.
 */
package net.pelnolia.mobile.features.eaf.form.training;

import app.reimbursement.presenter.ReimbursementPresenter;

public final class TrainingEAFFragmentInjector {
    public static void injectPresenter(net.pelnolia.mobile.features.eaf.form.training.TrainingEAFFragment target, ReimbursementPresenter proxy) {
        target.presenter = proxy;
    }
}
