/*
 * Stores the given presenter in the fragment's package-visible field, which the fragment then uses
 * without null checks.
 */
package net.pelnolia.mobile.features.eaf.form.family;

import presenter.ReimbursementPresenter;

public final class FamilyEAFFragmentInjector {
    public static void injectPresenter(FamilyEAFFragment target, ReimbursementPresenter presenter) {
        target.presenter = presenter;
    }
}
