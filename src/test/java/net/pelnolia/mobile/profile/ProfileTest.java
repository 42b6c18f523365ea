package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.firebase.messaging.FirebaseMessagingService;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.profile.about.AboutActivity;
import net.pelnolia.mobile.features.splash.SplashActivity;
import net.pelnolia.mobile.shared.thirdparty.FCMessagingService;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The profile page of the main screen, its About and privacy-policy links and signing out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theProfilePageShowsThePersonAndOpensAboutAndThePrivacyPolicy() {
        MainActivity main = Profile.openTab();
        assertEquals("Rina Kartika", Ui.text(main, R.id.name));
        assertEquals("Field Engineer", Ui.text(main, R.id.position));
        assertEquals("Network Operations", Ui.text(main, R.id.division));
        // the leave days left, as the server's profile gives them
        assertEquals("10", Ui.text(main, R.id.leave_totalUser));

        Ui.click(main, R.id.about);
        Ui.started(main, AboutActivity.class);
        // the privacy-policy page, as the login screen opens it
        Ui.click(main, R.id.privacy);
        Intent page = Ui.started(main);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://company.example/blog-post/privacy-policy", page.getDataString());
    }

    @Test
    public void signingOutEndsTheSessionAndStartsAgainAtTheSplash() {
        MainActivity main = Profile.openTab();
        Ui.click(main, R.id.logout);
        assertEquals("101", server.lastRequest("user/signout").claim("accesscode", "user_id"));
        Ui.started(main, SplashActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theNextUserSignedInAfterASignOutGetsTheirOwnRosterAndAttendance() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the push's sound
        Robolectric.buildService(FCMessagingService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "server").putExtra("subject", "agreement").putExtra("title", "Agreement").putExtra("id_notif", "1")).create().startCommand(0, 1);
        Ui.click(Profile.openTab(), R.id.logout);
        TestApp.signIn("1034010", "rahasia34");
        server.clearLog();
        Profile.openTab();
        // the first user's roster (kept for today) is not kept for the next one: theirs is asked for
        assertTrue(server.requests("attendance/get-roster").stream().anyMatch(r -> "1034010".equals(r.user())));
        // nor their attendance list and summary (kept for Home), nor the acknowledgement a push to them left unread
        assertTrue(server.requests("home/list-attendance").stream().anyMatch(r -> "1034010".equals(r.user())));
        assertTrue(server.requests("attendance/get-data-chart").stream().anyMatch(r -> "1034010".equals(r.user())));
        assertTrue(server.requests("agreement/get-acknowledge").isEmpty());
    }

    @Test
    public void aLanguageChosenOnTheProfilePageIsKept() {
        MainActivity main = Profile.openTab();
        Ui.click(main, R.id.language);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestApp.settle();
        assertEquals("en_US", TestApp.facade().getLocale());
        assertEquals("en_US", Ui.text(main, R.id.default_lang));
    }
}
