/*
 * Gives a fragment its presenter by writing the package-visible field directly.
 */
package net.pelnolia.mobile.features.eaf.form.relation;

import app.presenter.signature.SignaturePresenter;

public final class RelationEAFPresenterInjector {

    public static void inject(RelationEAFFragment fragment, SignaturePresenter presenter) {
        fragment.presenter = presenter;
    }
}
