/*
 * Assigns the presenter field of a SearchInterviewerActivity from outside the class, giving
 * injection access to that package-private field.
 */
package net.pelnolia.mobile.features.main.home.employee.search;

import app.search.SearchPresenter;

public final class SearchInterviewerInjector {
    public static void injectPresenter(
            SearchInterviewerActivity fragment,
            SearchPresenter presenter
    ) {
        fragment.presenter = presenter;
    }
}
