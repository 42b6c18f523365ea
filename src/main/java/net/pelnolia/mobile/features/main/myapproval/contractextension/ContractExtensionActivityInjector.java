/*
 * Assigns the presenter straight into the activity's package-private field, which only code in
 * this package can reach.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension;

import presenter.ContractExtensionPresenter;

public final class ContractExtensionActivityInjector {

    public static void injectPresenter(ContractExtensionActivity activity, ContractExtensionPresenter presenter) {
        activity.presenter = presenter;
    }
}
