/*
 * Sets the given ItemPresenter directly into GroupSIKAActivity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.group;

import app.item.presenter.ItemPresenter;

public final class GroupSIKAInjector {
    public static void injectPresenter(GroupSIKAActivity activity, ItemPresenter presenter) {
        activity.presenter = presenter;
    }
}
