package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** C1: the Work screen's attendance tab, as Home's Work shortcut opens it: the history and one record. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private static final int LIST = 2131362268;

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

    private static WorkActivity openWork() {
        return Ui.open(WorkActivity.class, WorkActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theHistoryListsTheRecordsAndOpensOne() {
        WorkActivity work = openWork();
        RecyclerView rows = work.findViewById(LIST);
        // the person's own records, newest first
        assertEquals(3, Ui.rows(rows));
        assertEquals("0", server.lastRequest("attendance/list-attendance-v3").field("offset"));
        assertTrue(Ui.rowText(rows, 0).contains("Head Office Jakarta"));

        Ui.clickRow(rows, 0);
        Intent detail = Ui.started(work, AttendanceDetailActivity.class);
        assertEquals("return", detail.getStringExtra("status"));
        assertEquals("Head Office Jakarta", detail.getStringExtra("office_name"));
        assertEquals("2026-12-15 17:02:11", detail.getStringExtra("datetime"));
    }

    @Test
    public void aDayWithoutClockOutOpensTheJustification() {
        WorkActivity work = openWork();
        Ui.clickRow(work.findViewById(LIST), 2);
        assertEquals("2026-12-14 08:00:00", Ui.started(work, JustificationActivity.class).getStringExtra("date"));
    }
}
