/*
 * Gives a requisition approval activity its presenter by assigning the field directly.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition;

import approval.RequisitionApprovalPresenter;

public final class RequisitionApprovalInjector {

	public static void injectPresenter(RequisitionApprovalActivity injectee, RequisitionApprovalPresenter presenter) {
		injectee.presenter = presenter;
	}

}
