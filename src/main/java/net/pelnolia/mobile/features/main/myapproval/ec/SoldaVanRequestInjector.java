/*
 * Sets the list activity's presenter field from outside its class.
 */
package net.pelnolia.mobile.features.main.myapproval.ec;

import app.transport.report.ReportPresenter;

public final class SoldaVanRequestInjector {
	public static void setPresenter(SoldaVanRequestActivity activity,
			ReportPresenter presenter) {
		activity.presenter = presenter;
	}
}
