/*
 * Writes the given ItemListPresenter straight into the fragment's package-visible presenter field.
 */
package net.pelnolia.mobile.features.eaf.form.experience;

import app.feature.items.ItemListPresenter;

public final class ExperienceEAFFragmentInjector {
    public static void injectPresenter(ExperienceEAFFragment fragment, ItemListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
