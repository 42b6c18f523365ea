/*
 * Sets the activity's injected presenter field directly, without going through the component's
 * inject call.
 */
package net.pelnolia.mobile.features.main.home.task.detail;

import app.items.ItemListPresenter;

public final class MyTaskDetailActivityInjector {

    public static void injectPresenter(MyTaskDetailActivity activity, ItemListPresenter presenter) {
        activity.presenter = presenter;
    }
}
