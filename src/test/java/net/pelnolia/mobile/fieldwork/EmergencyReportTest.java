package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivity;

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

/** The emergency report from the Home shortcut. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyReportTest {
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

    private EmergencyActivity open() throws Exception {
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class,
                EmergencyActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        FieldWork.settle(server);
        return activity;
    }

    private static void type(EmergencyActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void reportWithPhotoReachesTheServer() throws Exception {
        EmergencyActivity activity = open();
        type(activity, R.id.report_title, "Flooded cable duct");
        type(activity, R.id.report_description, "Water entered the cable duct at the site gate.");
        activity.findViewById(R.id.report_image1).performClick();
        FieldWork.settle(server);
        FieldWork.takePhoto(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_report_image2).getVisibility());

        assertTrue(activity.findViewById(R.id.report_submit).isEnabled());
        activity.findViewById(R.id.report_submit).performClick();
        FieldWork.settle(server);

        LoggedRequest sent = server.lastRequest("emergency-report/create-emergency-report");
        assertNotNull(sent);
        assertEquals("Flooded cable duct", sent.field("title"));
        assertEquals("Water entered the cable duct at the site gate.", sent.field("description"));
        assertEquals("-6.2001", sent.field("latitude"));
        assertEquals(1, sent.files.size());
        JsonObject stored = server.collection("emergency_reports").get(0).getAsJsonObject();
        assertEquals("1001010", stored.get("created_by").getAsString());
        assertTrue(Ui.dialogText().contains(activity.getString(R.string.DIALOG_REPORT_SUBMITTED)));
        assertEquals("", ((EditText) activity.findViewById(R.id.report_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_report_image2).getVisibility());
    }

    @Test
    public void blankTitleOrShortDescriptionKeepsSubmitOff() throws Exception {
        EmergencyActivity activity = open();
        type(activity, R.id.report_title, "   ");
        type(activity, R.id.report_description, "Too short");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.report_title_alert).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.report_description_alert).getVisibility());
        assertFalse(Ui.text(activity, R.id.report_description_alert).isEmpty()); // it says what is missing
        assertFalse(activity.findViewById(R.id.report_submit).isEnabled());

        type(activity, R.id.report_title, "Fire alarm");
        type(activity, R.id.report_description, "");
        assertEquals(View.GONE, activity.findViewById(R.id.report_title_alert).getVisibility());
        assertFalse(activity.findViewById(R.id.report_submit).isEnabled());
        assertNull(server.lastRequest("emergency-report/create-emergency-report"));
    }

    @Test
    public void refusedSubmitKeepsTheFormAndShowsTheMessage() throws Exception {
        EmergencyActivity activity = open();
        type(activity, R.id.report_title, "Fallen tree");
        type(activity, R.id.report_description, "A tree fell across the access road.");
        server.expireTokens("1001010");
        activity.findViewById(R.id.report_submit).performClick();
        FieldWork.settle(server);

        assertFalse(server.lastRequest("emergency-report/create-emergency-report").status());
        assertEquals(0, server.collection("emergency_reports").size());
        assertEquals("Fallen tree", ((EditText) activity.findViewById(R.id.report_title)).getText().toString());
        assertFalse(Ui.dialogText().contains(activity.getString(R.string.DIALOG_REPORT_SUBMITTED)));
    }
}
