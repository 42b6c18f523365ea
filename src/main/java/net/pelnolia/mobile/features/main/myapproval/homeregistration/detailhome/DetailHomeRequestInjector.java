package net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome;

import homerequest.HomeRequestPresenter;

/**
 * Sits in the activity's package because it assigns the non-private presenter field.
 */
public final class DetailHomeRequestInjector {
    // Assigns the injected presenter to the activity.
    public static void injectPresenter(DetailHomeRequestActivity activity, HomeRequestPresenter presenter) {
        activity.presenter = presenter;
    }
}
