/*
 * Writes the AttachmentPresenter straight into the activity's package-private presenter field,
 * which onCreate uses before attachView.
 */
package net.pelnolia.mobile.features.main.home.ec;

import app.attachment.AttachmentPresenter;

public final class ECActivityInjector {
    public static void injectPresenter(ECActivity instance, AttachmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
