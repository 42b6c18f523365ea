package net.pelnolia.mobile.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.change.ChangePasswordActivity;
import net.pelnolia.mobile.features.forgot.ForgotActivity;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.reset.ResetActivity;
import net.pelnolia.mobile.testing.TestApp;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** A reset asked on the forgot screen, the new password set from the mailed link, and a change. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private ForgotActivity forgot(String email) {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class,
                ForgotActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) forgot.findViewById(R.id.email)).setText(email);
        TestApp.settle();
        return forgot;
    }

    // The link of the mail opens the reset screen with the token as its last path segment.
    private ResetActivity openLink(String token) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/reset-password/" + token));
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class, link).setup().get();
        TestApp.settle();
        return reset;
    }

    private void typeNewPassword(ResetActivity reset, String password, String retype) {
        ((EditText) reset.findViewById(R.id.reset_newpwd)).setText(password);
        ((EditText) reset.findViewById(R.id.reset_retype)).setText(retype);
        TestApp.settle();
        reset.findViewById(R.id.reset_submit).performClick();
        TestApp.settle();
    }

    @Test
    public void forgotMailsAResetAndTheLinkSetsTheNewPassword() {
        ForgotActivity forgot = forgot("rina.kartika@example.com");
        assertTrue(forgot.findViewById(R.id.submit).isEnabled());
        forgot.findViewById(R.id.submit).performClick();
        TestApp.settle();

        assertEquals("rina.kartika@example.com", server.lastRequest("user/forgot").claim("accesscode", "email"));
        JsonObject asked = server.collection("password_reset").get(0).getAsJsonObject();
        assertEquals("rina.kartika@example.com", asked.get("email").getAsString());
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("A link to reset your password was sent"));

        ResetActivity reset = openLink(asked.get("token").getAsString());
        assertEquals(1, server.requests("user/check-token-reset").size());
        typeNewPassword(reset, "barubaru9", "barubaru9");

        JsonObject done = server.collection("password_reset").get(0).getAsJsonObject();
        assertEquals("Reset", done.get("status").getAsString());
        assertEquals("barubaru9", done.get("new_password").getAsString());
        assertEquals("barubaru9", server.user("1001010").get("password").getAsString());
        Ui.dialogClick(reset.getString(2131886150));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvalidEmailKeepsTheRequestBack() {
        ForgotActivity forgot = forgot("budi.santoso");

        assertFalse(forgot.findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.email_alert).getVisibility());
    }

    @Test
    public void anUnknownOrUsedTokenIsRefused() {
        openLink("rst-unknown");

        assertTrue(Ui.dialogText(), Ui.dialogText().contains("Data not found"));
    }

    @Test
    public void aShortOrMistypedPasswordIsNotSent() {
        ResetActivity reset = openLink("rst-seed-1");

        typeNewPassword(reset, "pendek", "pendek");
        assertEquals(View.VISIBLE, reset.findViewById(R.id.reset2).getVisibility());
        typeNewPassword(reset, "barubaru9", "barubaru8");
        assertEquals(View.VISIBLE, reset.findViewById(R.id.reset3).getVisibility());
        assertEquals(0, server.requests("user/reset-password").size());
    }

    private ChangePasswordActivity change(String old, String password) {
        TestApp.signIn("1001010", "rahasia1");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                ChangePasswordActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) change.findViewById(R.id.oldpwd)).setText(old);
        ((EditText) change.findViewById(R.id.newpwd)).setText(password);
        ((EditText) change.findViewById(R.id.retype)).setText(password);
        TestApp.settle();
        change.findViewById(R.id.submit).performClick();
        TestApp.settle();
        return change;
    }

    @Test
    public void aSignedInEmployeeChangesThePasswordAndSignsInAgain() {
        ChangePasswordActivity change = change("rahasia1", "gantibaru8");

        assertTrue(TestApp.waitFor(() -> Ui.dialogText().contains("Your password has been changed"), 5000));
        assertEquals("gantibaru8", server.user("1001010").get("password").getAsString());
        Ui.dialogClick(change.getString(R.string.ok));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCurrentPasswordChangesNothing() {
        change("salah123", "gantibaru8");

        assertTrue(TestApp.waitFor(() -> Ui.dialogText().contains("The current password is wrong"), 5000));
        assertEquals("rahasia1", server.user("1001010").get("password").getAsString());
    }
}
