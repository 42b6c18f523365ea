/*
 * Sets the package-visible presenter field of JustificationApprovalActivity directly to the given
 * instance.
 */
package net.pelnolia.mobile.features.main.myapproval.justification;

import app.catalog.options.OptionsPresenter;

public final class JustificationApprovalInjector {
    public static void injectPresenter(JustificationApprovalActivity target, OptionsPresenter instance) {
        target.presenter = instance;
    }
}
