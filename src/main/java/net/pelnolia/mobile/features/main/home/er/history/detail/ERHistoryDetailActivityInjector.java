/*
 * Assigns the given ListPresenter to an ERHistoryDetailActivity's package-level presenter field.
 */
package net.pelnolia.mobile.features.main.home.er.history.detail;

import app.list.presenter.ListPresenter;

public final class ERHistoryDetailActivityInjector {
	public static void injectPresenter(ERHistoryDetailActivity target, ListPresenter t) {
		target.presenter = t;
	}
}
