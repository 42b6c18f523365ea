/*
 * Gives a DocumentPreviewActivity its presenter by assigning the supplied DocumentPreviewPresenter
 * to the activity's presenter field.
 */
package net.pelnolia.mobile.features.registration.register.form.document.preview;

import documentpreview.DocumentPreviewPresenter;

public final class DocumentPreviewInjector {
    public static void injectPresenter(DocumentPreviewActivity a, DocumentPreviewPresenter presenter) {
        a.presenter = presenter;
    }
}
