package net.pelnolia.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;
import net.pelnolia.mobile.features.main.notification.NotificationActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The notification inbox: its rows, opening one, marking read, read-all. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Home.start("1002010", "rahasia2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int readFlag(int id) {
        for (JsonElement e : server.collection("notifications")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id_notification").getAsInt() == id) {
                return item.get("read").getAsInt();
            }
        }
        throw new AssertionError("no notification " + id);
    }

    private static NotificationActivity openInbox() {
        return Ui.open(NotificationActivity.class, NotificationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theInboxListsTheUsersNotificationsAndARowOpensItsDetail() {
        NotificationActivity inbox = openInbox();
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        // 1002010's six notifications, newest first; another user's are not listed.
        assertEquals(6, Ui.rows(list));
        assertTrue(Ui.rowText(list, 0).contains("Attendance permission waiting"));
        assertEquals("0", server.lastRequest("notification/notif-list").field("offset"));

        Ui.clickRow(list, 0);
        Intent detail = Ui.started(inbox, AbsentDetailActivity.class);
        assertEquals(3, detail.getIntExtra("id", 0));
        assertEquals(8, detail.getIntExtra("notif_id", 0));
        // The detail screen marks its notification read.
        Ui.open(AbsentDetailActivity.class, detail);
        assertEquals("8", server.lastRequest("notification/notif-read").field("id_notif"));
        assertEquals(1, readFlag(8));
        assertEquals(0, readFlag(7));
    }

    @Test
    public void anAttendanceRowOpensTheUsersOwnRequest() throws Exception {
        server.stop();
        server = Home.start("2001001", "rahasia7");
        NotificationActivity inbox = openInbox();
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        assertTrue(Ui.rowText(list, 2).contains("Leave approved"));
        Ui.clickRow(list, 2);
        AbsentDetailActivity detail = Ui.open(AbsentDetailActivity.class, Ui.started(inbox, AbsentDetailActivity.class));
        assertTrue(Ui.screenText(detail).contains("Dewi Anggraini"));
    }

    @Test
    public void anInformationRowIsMarkedReadWithoutOpeningAScreen() {
        NotificationActivity inbox = openInbox();
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        assertTrue(Ui.rowText(list, 4).contains("Office closed on Friday"));
        Ui.clickRow(list, 4);
        assertEquals("4", server.lastRequest("notification/notif-read").field("id_notif"));
        assertEquals(1, readFlag(4));
        assertNull(shadowOf(inbox).getNextStartedActivity());
    }

    @Test
    public void readAllMarksEveryNotificationOfTheUser() {
        NotificationActivity inbox = openInbox();
        shadowOf(inbox).clickMenuItem(R.id.action_read_all);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertTrue(server.lastRequest("notification/notif-read-all").claim("data", "id_notif").contains("\"id_notif\":8"));
        for (int id : new int[] {3, 4, 5, 6, 7, 8}) {
            assertEquals(1, readFlag(id));
        }
        // Another user's unread notification stays unread.
        assertEquals(0, readFlag(2));
        // The list reloads with every row read.
        assertEquals(6, Ui.rows(inbox.findViewById(R.id.recycler_view)));
    }
}
