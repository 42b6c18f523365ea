/*
 * Gives a DocumentFragment its presenter by assigning the supplied DocumentViewModel to the
 * fragment's presenter field.
 */
package net.pelnolia.mobile.features.registration.register.form.document;

import documents.DocumentViewModel;

public final class DocumentFragmentInjector {
    public static void injectViewModel(DocumentFragment f, DocumentViewModel viewModel) {
        f.presenter = viewModel;
    }
}
