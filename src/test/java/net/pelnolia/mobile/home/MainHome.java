package net.pelnolia.mobile.home;

import android.view.View;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.testing.Ui;

import org.robolectric.RuntimeEnvironment;

/** Main's home tab, where the home, news and notification jobs start. */
final class MainHome {
    private MainHome() {
    }

    /** Main as the program opens it after sign-in; its first tab is the home page. */
    static MainActivity openMain() {
        return Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    /** The home page's own views (the profile tab uses some of the same ids). */
    static View page(MainActivity main) {
        View v = main.findViewById(R.id.title_app);
        while (v.findViewById(R.id.notification_icon) == null && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }
}
