package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.patrol.PatrolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.LoggedRequest;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

/** The e-patrol screen (no screen of the app starts it; the manifest registers it). */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        FieldWork.grantAndLocate(-6.2001, 106.8166);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private org.robolectric.android.controller.ActivityController<PatrolActivity> controller;

    private PatrolActivity open() throws Exception {
        controller = Robolectric.buildActivity(PatrolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatrolActivity.class)).setup();
        FieldWork.settle(server);
        return controller.get();
    }

    @Test
    public void startPatrolPinAndReport() throws Exception {
        PatrolActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.patrol_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.patrol_main_layout).getVisibility());

        activity.findViewById(R.id.patrol_start).performClick();
        FieldWork.settle(server);
        assertNotNull(server.lastRequest("epatrol/get-settings"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.patrol_main_layout).getVisibility());

        ((EditText) activity.findViewById(R.id.report_title)).setText("Gate B round");
        ((EditText) activity.findViewById(R.id.report_description)).setText("Fence intact, lights on at gate B.");
        activity.findViewById(R.id.report_image1).performClick();
        FieldWork.settle(server);
        FieldWork.takePhoto(activity);
        activity.findViewById(R.id.report_submit).performClick();
        FieldWork.settle(server);

        LoggedRequest report = server.lastRequest("emergency-report/create-emergency-report");
        assertEquals("Gate B round", report.field("title"));
        assertEquals("106.8166", report.field("longitude"));
        assertEquals(1, report.files.size());
        assertTrue(Ui.dialogText().contains(activity.getString(R.string.subscribed)));
        assertEquals("", ((EditText) activity.findViewById(R.id.report_title)).getText().toString());
    }

    @Test
    public void runningPatrolPinsThePositionOnResume() throws Exception {
        PatrolActivity activity = open();
        activity.findViewById(R.id.patrol_start).performClick();
        FieldWork.settle(server);
        controller.pause().resume();
        FieldWork.grantAndLocate(-6.2005, 106.8170);
        FieldWork.settle(server);

        LoggedRequest pin = server.lastRequest("epatrol/move");
        assertNotNull(pin);
        assertEquals("0", pin.field("post_id"));
        assertEquals("1001010", server.collection("epatrol_moves").get(0).getAsJsonObject().get("created_by").getAsString());
    }

    @Test
    public void patrolIsRefusedWhenTheServerDeniesAccess() throws Exception {
        server.expireTokens("1001010");
        PatrolActivity activity = open();
        activity.findViewById(R.id.patrol_start).performClick();
        FieldWork.settle(server);
        assertFalse(server.lastRequest("epatrol/get-settings").status());
        assertEquals(View.GONE, activity.findViewById(R.id.patrol_main_layout).getVisibility());
    }
}
