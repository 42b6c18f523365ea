package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.FileUtils;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.LoggedRequest;
import standin.server.StandInServer;

/** H2: the face-detector check-in: a face is found, the photo is taken and the attendance recorded. */
@RunWith(RobolectricTestRunner.class)
public class FaceTrackerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFoundFaceLetsThePersonCheckIn() {
        Application app = RuntimeEnvironment.getApplication();
        // as Home does before it opens the face check-in for the office picked
        FileUtils.createAttendanceImageFile(app, "work", "1001010", "081200000101");
        Intent intent = FaceTrackerActivity.getStartIntent(app)
                .putExtra("attendance", true)
                .putExtra("lat", "-6.2088").putExtra("lng", "106.8456")
                .putExtra("status", "work")
                .putExtra("office_id", "1").putExtra("office_name", "Head Office Jakarta")
                .putExtra("office_lat", "-6.2088").putExtra("office_lng", "106.8456")
                .putExtra("office_dist", "12").putExtra("office_type", "1")
                .putExtra("reason", "").putExtra("ci_justification", "").putExtra("co_justification", "")
                .putExtra("issueat", Calendar.getInstance().getTime())
                .putExtra("expired", Calendar.getInstance().getTime())
                .putExtra("officeList", "[]");
        FaceTrackerActivity tracker = Ui.open(FaceTrackerActivity.class, intent);

        View send = tracker.findViewById(R.id.send);
        assertTrue("no face was reported", TestApp.waitFor(() -> send.getVisibility() == View.VISIBLE, 10_000));
        Ui.click(send);
        assertTrue(TestApp.waitFor(tracker::isFinishing, 20_000));
        assertEquals(Activity.RESULT_OK, shadowOf(tracker).getResultCode());

        LoggedRequest sent = server.lastRequest("attendance/new-attendance-v2");
        assertEquals("work", sent.claim("data", "status"));
        assertEquals("1", sent.claim("data", "office"));
        JsonObject stored = null;
        for (JsonElement e : server.collection("attendance")) {
            if (e.getAsJsonObject().get("id_attendance").getAsInt() == 2106) {
                stored = e.getAsJsonObject();
            }
        }
        assertEquals("1001010", stored.get("username").getAsString());
        assertEquals("work", TestApp.facade().getStatus());
    }
}
