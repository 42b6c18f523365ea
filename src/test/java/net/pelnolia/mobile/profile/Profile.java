package net.pelnolia.mobile.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** Shared steps of the profile tests: 1001010's session and the main screen's profile tab. */
final class Profile {
    private Profile() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    /** The main screen with its Profile tab chosen in the bottom navigation. */
    static MainActivity openTab() {
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        ((AHBottomNavigation) main.findViewById(R.id.navigationView)).setCurrentItem(1);
        TestApp.settle();
        return main;
    }

    /** Taps a row of the profile page and opens the screen it starts. */
    static <T extends Activity> T openFrom(int row, Class<T> screen) {
        MainActivity main = openTab();
        Ui.click(main, row);
        return Ui.openStarted(main, screen);
    }
}
