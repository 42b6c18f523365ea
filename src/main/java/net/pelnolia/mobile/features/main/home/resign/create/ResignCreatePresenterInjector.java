/*
 * Puts the given AttachmentPresenter into ResignCreateActivity's package-private presenter field.
 */
package net.pelnolia.mobile.features.main.home.resign.create;

import app.attachments.AttachmentPresenter;

public final class ResignCreatePresenterInjector {
    public static void injectPresenter(ResignCreateActivity activity, AttachmentPresenter presenter) {
        activity.presenter = presenter;
    }
}
