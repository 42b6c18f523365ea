/*
 * Lets code outside the fragment set its presenter field, which onCreateView then uses.
 */
package net.pelnolia.mobile.features.main.home.er.request;

import app.request.form.FormPresenter;

public final class ERRequestPresenterBinder {
    public static void injectPresenter(ERRequestFragment fragment, FormPresenter presenter) {
        fragment.presenter = presenter;
    }
}
