package net.pelnolia.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.thirdparty.FCMessagingService;
import net.pelnolia.mobile.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/** B1: after an agreement push, the main screen opens the agreement's signature form filled with the user's values. */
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
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "server")
                .putExtra("subject", "agreement").putExtra("title", "Agreement").putExtra("id_notif", "1");
        Robolectric.buildService(FCMessagingService.class, push).create().startCommand(0, 1);
        MainHome.openMain();
        MainHome.openMain();
        // the form opens once the agreement's text has loaded (the agreement's acknowledge dialog may open above it)
        assertTrue(TestApp.waitFor(() -> form() != null, 10_000));
        Dialog form = form();
        assertEquals("Dewi Anggraini", ((TextView) form.findViewById(R.id.nameView)).getText().toString());
        // the agreement text is filled with the user's own ID number, NIK, position and location
        String page = shadowOf((WebView) form.findViewById(R.id.webView_12c7)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("(ID number 3173014411920003, NIK 1003010), Staff at Jakarta:"));
    }

    private static Dialog form() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.nameView) != null).findFirst().orElse(null);
    }
}
