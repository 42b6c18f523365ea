/*
 * Assigns a PascabayarRequestPresenter to the presenter field of a PascabayarRequestActivity from
 * outside the class.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar;

import request.PascabayarRequestPresenter;

public final class PascabayarRequestPresenterSetter {
    public static void setPresenter(PascabayarRequestActivity activity, PascabayarRequestPresenter presenter) {
        activity.presenter = presenter;
    }
}
