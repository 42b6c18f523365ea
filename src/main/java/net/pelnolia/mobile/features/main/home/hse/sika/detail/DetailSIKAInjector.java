/*
 * Sets the given RequestFormPresenter directly into the DetailSIKAActivity's presenter field, with
 * no other work.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.detail;

import app.transport.form.RequestFormPresenter;

public final class DetailSIKAInjector {
    public static void injectPresenter(DetailSIKAActivity activity, RequestFormPresenter presenter) {
        activity.presenter = presenter;
    }
}
