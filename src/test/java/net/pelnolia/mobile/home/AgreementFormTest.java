package net.pelnolia.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.thirdparty.FCMessagingService;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/** After an agreement push, the main screen opens the agreement's signature form filled with the user's values. */
@RunWith(RobolectricTestRunner.class)
public class AgreementFormTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Home.start("1003010", "rahasia3");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSignatureFormOpensWithTheUsersName() {
        Dialog form = openForm();
        assertEquals("Dewi Anggraini", ((TextView) form.findViewById(R.id.nameView)).getText().toString());
        // the agreement text is filled with the user's own ID number, NIK, position and location
        String page = shadowOf((WebView) form.findViewById(R.id.webView_12c7)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("(ID number 3173014411920003, NIK 1003010), Staff at Jakarta:"));
    }

    /** Signed, then signed out (the thank-you dialog's button) and in again: the main screen asks no more. */
    @Test
    public void aSignedAgreementIsNotAskedAtTheNextSignIn() {
        View pad = openForm().findViewById(R.id.signaturePad_00e7);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 40, 0));
        form().findViewById(R.id.id_0x7f0a04ad).performClick();
        assertTrue(TestApp.waitFor(() -> shown(R.id.dialog_suggestion_login_positive) != null, 10_000));
        Ui.click(shown(R.id.dialog_suggestion_login_positive).findViewById(R.id.dialog_suggestion_login_positive));
        assertTrue(TestApp.waitFor(() -> !server.requests("user/signout").isEmpty(), 10_000));

        int asked = server.requests("agreement/get-agreement").size();
        TestApp.signIn("1003010", "rahasia3");
        MainHome.openMain();
        MainHome.openMain();
        assertEquals(asked, server.requests("agreement/get-agreement").size());
    }

    /** The main screen after an agreement push, once the agreement's signature form has opened. */
    private static Dialog openForm() {
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "server")
                .putExtra("subject", "agreement").putExtra("title", "Agreement").putExtra("id_notif", "1");
        Robolectric.buildService(FCMessagingService.class, push).create().startCommand(0, 1);
        MainHome.openMain();
        MainHome.openMain();
        // the form opens once the agreement's text has loaded (the agreement's acknowledge dialog may open above it)
        assertTrue(TestApp.waitFor(() -> form() != null, 10_000));
        return form();
    }

    private static Dialog form() {
        return shown(R.id.nameView);
    }

    private static Dialog shown(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(id) != null).findFirst().orElse(null);
    }
}
