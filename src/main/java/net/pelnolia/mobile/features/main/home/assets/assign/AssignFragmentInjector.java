/*
 * Writes the given TransferPresenter into the fragment's package-private presenter field, which it
 * can reach because both classes share this package.
 */
package net.pelnolia.mobile.features.main.home.assets.assign;

import app.transfer.TransferPresenter;

public final class AssignFragmentInjector {

    public static void injectPresenter(AssignFragment injectable, TransferPresenter presenter) {
        injectable.presenter = presenter;
    }

}
