/*
 * Assigns the given ListPresenter to an ERHistoryFragment's package-level presenter field.
 */
package net.pelnolia.mobile.features.main.home.er.history;

import app.transport.list.ListPresenter;

public final class ERHistoryFragmentInjector {
	public static void injectPresenter(ERHistoryFragment target, ListPresenter t) {
		target.presenter = t;
	}
}
