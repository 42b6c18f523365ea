/*
 * Assigns an ItemPresenter to an AssetsDetailActivity's presenter field, replacing any value it
 * held.
 */
package net.pelnolia.mobile.features.main.home.assets.detail;

import app.transport.detail.ItemPresenter;

public final class AssetsDetailActivityFieldSetter {
    public static void setPresenter(AssetsDetailActivity target, ItemPresenter value) {
        target.presenter = value;
    }
}
