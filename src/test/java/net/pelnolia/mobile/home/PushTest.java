package net.pelnolia.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import net.pelnolia.mobile.shared.thirdparty.FCMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/** A push message handed to the messaging service shows a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Home.start("1002010", "rahasia2");
        // The notification sound is played through MediaPlayer; any sound plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Delivers a message the way the messaging stand-in does (an intent to the service) and returns
     * the notifications it posted.
     */
    private static List<Notification> push(String from, String... data) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        intent.putExtra("from", from);
        for (int i = 0; i + 1 < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        FCMessagingService service = Robolectric.buildService(FCMessagingService.class, intent)
                .create().startCommand(0, 1).get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The screen a notification's tap opens: the last intent of its back stack. */
    private static Intent target(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    @Test
    public void aSubjectOpensItsDetailScreen() {
        List<Notification> shown = push("server", "subject", "hse", "extras", "41", "id_notif", "6",
                "title", "HSE checklist waiting", "msg", "An HSE checklist was sent for your approval.");
        assertEquals(1, shown.size());
        assertEquals("HSE checklist waiting", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = target(shown.get(0));
        assertEquals("net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity", tap.getComponent().getClassName());
        assertEquals("41", tap.getStringExtra("id"));
        assertEquals(6, tap.getIntExtra("notif_id", 0));
    }

    @Test
    public void theAttendanceTopicOpensWork() {
        Notification shown = push("/topics/absensi", "message", "Clock in;Your shift starts at 08:00").get(0);
        assertEquals("Clock in", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("net.pelnolia.mobile.features.main.home.work.WorkActivity", target(shown).getComponent().getClassName());
    }

    @Test
    public void anAnnouncementIsKeptForMainAndStillNotifies() {
        List<Notification> shown = push("server", "subject", "announcement", "id_notif", "9",
                "title", "Town hall on Monday", "msg", "09:00 in the main hall");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ptnw_pref", Context.MODE_PRIVATE);
        assertEquals("Town hall on Monday", prefs.getString("announcement_text", ""));
        assertTrue(prefs.getBoolean("announcement_dot", false));
        assertEquals(1, shown.size());
    }

    @Test
    public void aMessageWithoutSenderIsDropped() {
        assertEquals(0, push(null, "subject", "hse", "extras", "41", "id_notif", "6", "title", "t", "msg", "m").size());
    }
}
