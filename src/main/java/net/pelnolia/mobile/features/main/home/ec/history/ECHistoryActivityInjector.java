package net.pelnolia.mobile.features.main.home.ec.history;

import app.search6.SearchPresenter;

public final class ECHistoryActivityInjector {

    // Sets the injected presenter on the activity
    public static void injectDependency(ECHistoryActivity activity, SearchPresenter presenter)
    {
        // Replaces any presenter already set, so call it before the activity uses the presenter.
        activity.presenter = presenter;
    }

}
