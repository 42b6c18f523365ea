package net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive;

import receive.ToReceivePresenter;

public final class FragmentToReceiveEmployeeInjector {

    /**
     * Sets the presenter field directly, so that field must stay visible within this package.
     */
    public static void inject(FragmentToReceiveEmployee fragment, ToReceivePresenter presenter) {
        fragment.presenter = presenter;
    }
}
