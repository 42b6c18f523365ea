package net.pelnolia.mobile.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import net.pelnolia.mobile.testing.Ui;

import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The session the home, news, notification and push tests start from. */
final class Home {
    private Home() {
    }

    /** The stand-in server with its data, signed in as the given seed user, location allowed. */
    static StandInServer start(String username, String password) throws Exception {
        StandInServer server = Ui.startAs(username, password);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }
}
