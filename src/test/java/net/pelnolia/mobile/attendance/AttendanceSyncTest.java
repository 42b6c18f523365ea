package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.LocationLog;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.LoggedRequest;
import standin.server.StandInServer;

/** The attendance kept on the device is sent by the "workjob" the main screen enqueues. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSyncTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int storedLogs() {
        return TestApp.facade().getLocationLogCount().blockingFirst();
    }

    @Test
    public void aStoredCheckInIsSentThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "checkin.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        TestApp.facade().saveLocationLog(new LocationLog("101", "work", "-6.2088", "106.8456", "Asia/Jakarta",
                "0", "2026-12-16 08:00:00", photo.getPath(), "checkin.jpg")).subscribe();
        assertEquals(1, storedLogs());

        // The main screen enqueues the job on resume; the work stand-in runs it.
        Ui.open(MainActivity.class, MainActivity.getStartIntent(app));
        assertTrue(TestApp.waitFor(() -> storedLogs() == 0, 20_000));

        LoggedRequest sent = server.lastRequest("attendance/new-attendance-v2");
        assertEquals("work", sent.claim("data", "status"));
        assertEquals("2026-12-16 08:00:00", sent.claim("data", "datetime"));
        assertEquals(11, server.collection("attendance").size());
    }

    @Test
    public void aCheckInStoredAfterTheMainScreenCameBackIsSentOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(app));
        // The user leaves the main screen and comes back: the job runs again on each resume.
        Ui.click(main, R.id.emergency);
        Ui.back(Ui.openStarted(main, EmergencyActivity.class), main);
        TestApp.facade().saveLocationLog(new LocationLog("101", "work", "-6.2088", "106.8456", "Asia/Jakarta",
                "0", "2026-12-16 08:00:00", "", "")).subscribe();
        Ui.click(main, R.id.emergency);
        Ui.back(Ui.openStarted(main, EmergencyActivity.class), main);
        assertTrue(TestApp.waitFor(() -> storedLogs() == 0, 20_000));
        TestApp.settle();

        assertEquals(1, server.requests("attendance/new-attendance-v2").size());
        assertEquals(11, server.collection("attendance").size());
    }
}
