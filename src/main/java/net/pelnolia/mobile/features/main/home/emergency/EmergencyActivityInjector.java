package net.pelnolia.mobile.features.main.home.emergency;

import app.form3.FormPresenter;

public final class EmergencyActivityInjector {

    // Sets the injected presenter on the activity
    public static void injectDependency(EmergencyActivity activity, FormPresenter presenter)
    {
        // Replaces any presenter already set, so call it before the activity uses the presenter.
        activity.presenter = presenter;
    }

}
