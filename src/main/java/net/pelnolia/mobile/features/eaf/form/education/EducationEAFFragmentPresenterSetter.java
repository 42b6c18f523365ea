/*
 * Gives code outside the fragment a way to set its package-visible education presenter field
 * directly.
 */
package net.pelnolia.mobile.features.eaf.form.education;

import education.EducationPresenter;

public final class EducationEAFFragmentPresenterSetter {
    // Injects the presenter into the fragment.
    public static void setPresenter(EducationEAFFragment fragment, EducationPresenter presenter) {
        fragment.presenter = presenter;
    }
}
