/*
 * Hands an account presenter to a reimbursement detail activity by assigning its presenter field
 * directly.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail;

import app.account2.AccountPresenter;

public final class ReimbursementDetailInjector {

	public static void injectPresenter(ReimbursementDetailActivity injectee, AccountPresenter presenter) {
		injectee.presenter = presenter;
	}

}
