/*
 * Gives code outside the fragment a way to set its package-visible allowance presenter field
 * directly.
 */
package net.pelnolia.mobile.features.eaf.form.allowance;

import app.allowance.AllowancePresenter;

public final class AllowanceEAFFragmentPresenterSetter {
    // Injects the presenter into the fragment.
    public static void setPresenter(AllowanceEAFFragment fragment, AllowancePresenter presenter) {
        fragment.presenter = presenter;
    }
}
