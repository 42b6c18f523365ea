/*
 * Sets the fragment's presenter field directly to the supplied DetailPresenter, with no check on
 * the argument.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive;

import app.catalog.detail.DetailPresenter;

public final class FragmentToReceiveEmployeeInjector {

    public static void inject(FragmentToReceiveEmployee fragment, DetailPresenter presenter) {
        fragment.presenter = presenter;
    }
}
