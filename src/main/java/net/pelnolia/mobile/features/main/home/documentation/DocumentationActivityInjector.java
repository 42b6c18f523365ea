/*
 * Stores the given SearchPresenter directly into a DocumentationActivity's package-visible
 * presenter field.
 */
package net.pelnolia.mobile.features.main.home.documentation;

import app.search4.SearchPresenter;

public final class DocumentationActivityInjector {

    public static void setPresenter(DocumentationActivity activity,
                                    SearchPresenter searchPresenter) {
        activity.presenter = searchPresenter;
    }

}
