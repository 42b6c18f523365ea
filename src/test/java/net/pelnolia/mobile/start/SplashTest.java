package net.pelnolia.mobile.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.form.FormEAFActivity;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.splash.SplashActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;

/** The splash shows the version, then routes by the stored session after its timer. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent routeOf(Activity splash) {
        assertTrue("the splash did not move on",
                TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static SplashActivity openSplash() {
        return Robolectric.buildActivity(SplashActivity.class,
                SplashActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void withoutSessionShowsVersionThenLogin() {
        SplashActivity splash = openSplash();
        TextView version = splash.findViewById(R.id.version);
        assertEquals("v 2.7.2", version.getText().toString());
        assertEquals(LoginActivity.class.getName(), routeOf(splash).getComponent().getClassName());
    }

    @Test
    public void signedInEmployeeGoesToMain() {
        TestApp.signIn("1001010", "rahasia1");
        assertEquals(MainActivity.class.getName(), routeOf(openSplash()).getComponent().getClassName());
    }

    @Test
    public void candidateWithFormSessionGoesToTheForm() {
        TestApp.facade().saveSession(true, "token", "9001", "CD00001", "calon@example.com",
                "1", "2", "3", "4", "1", "2", "3", "4", "5", "6", "7");
        assertEquals(FormEAFActivity.class.getName(), routeOf(openSplash()).getComponent().getClassName());
    }
}
