package net.pelnolia.mobile.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.profile.session.SessionActivity;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The sessions opened from the profile page: this one on top, the others below. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Profile.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<String> sessionIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.collection("devices")) {
            if (e.getAsJsonObject().get("username").getAsString().equals("1001010")) {
                ids.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void removingAnotherSessionTakesItOffTheList() {
        SessionActivity screen = Profile.openFrom(R.id.session, SessionActivity.class);
        // the newest session is this one
        assertEquals("android", Ui.text(screen, R.id.session_platform));
        assertEquals("10.0.2.15", Ui.text(screen, R.id.session_ip));
        assertTrue(Ui.screenText(screen).contains("This session"));
        RecyclerView rows = screen.findViewById(R.id.recycler);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("6", server.lastRequest("assist/devices-single-delete").field("id"));
        assertEquals(List.of("7", "5"), sessionIds());
        assertEquals(1, Ui.rows(rows));
    }

    @Test
    public void terminatingKeepsOnlyThisSession() {
        SessionActivity screen = Profile.openFrom(R.id.session, SessionActivity.class);
        Ui.click(screen, R.id.terminate);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("7", server.lastRequest("assist/devices-multi-delete").field("id"));
        assertEquals(List.of("7"), sessionIds());
    }
}
