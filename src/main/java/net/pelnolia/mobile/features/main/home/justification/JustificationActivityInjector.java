/*
 * Static helper that stores a given JustificationPresenter directly in the activity's presenter
 * field.
 */
package net.pelnolia.mobile.features.main.home.justification;

import justification.JustificationPresenter;

public final class JustificationActivityInjector {

    public static void injectPresenter(JustificationActivity activity, JustificationPresenter presenter) {
        activity.presenter = presenter;
    }
}
