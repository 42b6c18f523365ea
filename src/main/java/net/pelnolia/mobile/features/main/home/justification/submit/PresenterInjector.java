/*
 * Assigns the presenter from the injection graph to the fragment's package-private presenter
 * field.
 */
package net.pelnolia.mobile.features.main.home.justification.submit;

import absence.request.AbsenceRequestPresenter;

public final class PresenterInjector {

    public static void injectPresenter(JustificationSubmitFragment target, AbsenceRequestPresenter mPresenter) {
        target.presenter = mPresenter;
    }
}
