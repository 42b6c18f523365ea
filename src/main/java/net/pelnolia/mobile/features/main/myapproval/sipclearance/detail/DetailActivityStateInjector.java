/*
 * Hands a SipDetailState to the activity by assigning it straight to the activity's presenter
 * field.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import sipdetail.SipDetailState;

public final class DetailActivityStateInjector {
	public static void injectState(DetailSIPClearanceRequestActivity target, SipDetailState state) {
		target.presenter = state;
	}
}
