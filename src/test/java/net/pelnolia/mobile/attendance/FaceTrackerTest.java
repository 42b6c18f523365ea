package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.fieldwork.FieldWork;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.LoggedRequest;
import standin.server.StandInServer;

/** The face-detector check-in from Home's Depart (1004010 checks in by face): a face is found, the photo is taken and the attendance recorded. */
@RunWith(RobolectricTestRunner.class)
public class FaceTrackerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1004010", "rahasia4");
        FieldWork.grantAndLocate(-6.2088, 106.8456); // at the head office
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFoundFaceLetsThePersonCheckIn() {
        checkIn(Ui.open(FaceTrackerActivity.class, depart()));

        LoggedRequest sent = server.lastRequest("attendance/new-attendance-v2");
        assertEquals("work", sent.claim("data", "status"));
        assertEquals("1", sent.claim("data", "office"));
        JsonObject stored = null;
        for (JsonElement e : server.collection("attendance")) {
            if (e.getAsJsonObject().get("id_attendance").getAsInt() == 2106) {
                stored = e.getAsJsonObject();
            }
        }
        assertEquals("1004010", stored.get("username").getAsString());
        assertEquals("work", TestApp.facade().getStatus());
    }

    /** Leaving the face camera for another screen and coming back still lets the person check in. */
    @Test
    public void aPersonWhoLeftAndCameBackCanStillCheckIn() {
        ActivityController<FaceTrackerActivity> tracker = Robolectric.buildActivity(FaceTrackerActivity.class, depart()).setup();
        tracker.pause().stop().restart().start().resume();
        checkIn(tracker.get());
    }

    /** A nearest-office refresh that the server refuses (the session ran out) leaves no progress up and says so. */
    @Test
    public void aRefusedOfficeRefreshDoesNotBlockTheScreen() {
        FaceTrackerActivity tracker = Ui.open(FaceTrackerActivity.class, depart());
        server.expireTokens("1004010");
        Ui.click(tracker, R.id.refresh);
        TestApp.settle();
        assertEquals("", Ui.dialogText());
        assertEquals("com.android.volley.AuthFailureError", ShadowToast.getTextOfLatestToast());
    }

    /** Home's Depart: the face camera it starts. */
    private static Intent depart() {
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(main, R.id.depart);
        return Ui.started(main, FaceTrackerActivity.class);
    }

    /** A face is found, send is tapped and the check-in goes through. */
    private static void checkIn(FaceTrackerActivity tracker) {
        View send = tracker.findViewById(R.id.send);
        assertTrue("no face was reported", TestApp.waitFor(() -> send.getVisibility() == View.VISIBLE, 10_000));
        Ui.click(send);
        assertTrue(TestApp.waitFor(tracker::isFinishing, 20_000));
        assertEquals(Activity.RESULT_OK, shadowOf(tracker).getResultCode());
    }
}
