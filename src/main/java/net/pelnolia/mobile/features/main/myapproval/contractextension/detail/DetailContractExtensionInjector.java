/*
 * Assigns the activity's presenter field from outside the activity, given both objects.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension.detail;

import report.ReportPresenter;

public final class DetailContractExtensionInjector {
	public static void setPresenter(DetailContractExtensionActivity activity,
			ReportPresenter presenter) {
		activity.presenter = presenter;
	}
}
