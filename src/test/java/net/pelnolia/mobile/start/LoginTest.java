package net.pelnolia.mobile.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** Signing in through the notice dialog, and the rules the sign-in rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;
    private LoginActivity login;

    @Before
    public void open() throws Exception {
        server = TestApp.startServer();
        // the person allowed the storage prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestApp.settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Types the access code and password, taps sign in and accepts the notice the server sends. */
    private void signIn(String username, String password) {
        ((EditText) login.findViewById(R.id.username_0c44)).setText(username);
        ((EditText) login.findViewById(R.id.password_0c40)).setText(password);
        TestApp.settle();
        login.findViewById(R.id.submit_0c43).performClick();
        TestApp.settle();
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("Privacy notice"));
        Ui.dialogClick(login.getString(R.string.msg_ok));
        TestApp.settle();
    }

    @Test
    public void employeeSignsInAndReachesMain() {
        signIn("1001010", "rahasia1");

        assertEquals("1001010", server.lastRequest("user/signin").claim("accesscode", "username"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestApp.facade().isLogin());
        assertEquals("1001010", TestApp.facade().getUsername());
        assertEquals("Rina Kartika", TestApp.facade().getFullName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        signIn("1001010", "salah");

        assertTrue(Ui.dialogText(), TestApp.waitFor(
                () -> Ui.dialogText().contains("Access code or password is wrong"), 5000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(TestApp.facade().isLogin());
    }

    @Test
    public void theLanguageToggleSwitchesOnceConfirmed() {
        Ui.click(login, "English");
        Ui.dialogClick("Yes");
        assertEquals("en_US", TestApp.facade().getLocale());
        assertEquals(Locale.US, login.getResources().getConfiguration().locale);
    }

    @Test
    public void privacyPolicyIsAcceptedOnFirstSignIn() {
        signIn("1003010", "rahasia3");

        assertEquals(1, server.requests("agreement/submit-user-privacy-policy").size());
        assertTrue(server.user("1003010").getAsJsonObject("profile").get("policy_user").getAsBoolean());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
