package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G1: permission requests waiting for the approver, a request's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class PermissionApprovalTest {
    private static final int TITLE = 2131361854;
    private static final int NAME = 2131361845;
    private static final int ACCEPT = 2131361838;
    private static final int REJECT = 2131361849;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PermissionApprovalActivity openList() {
        return Ui.open(PermissionApprovalActivity.class,
                PermissionApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        PermissionApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Only the requests waiting for 1002010, newest first.
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Family event out of town"));

        Ui.clickRow(rows, 0);
        AbsentDetailActivity detail = Ui.openStarted(list, AbsentDetailActivity.class);
        assertEquals("Permission", Ui.text(detail, TITLE));
        assertEquals("Rina Kartika", Ui.text(detail, NAME));

        Ui.click(detail, ACCEPT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("3", server.lastRequest("attendance/approve").field("id"));
        assertEquals("Approved", Ui.status(server, "attendance_approval", "id", "3"));

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recycler_view)));
    }

    @Test
    public void rejectSendsTheTrimmedReason() {
        PermissionApprovalActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recycler_view), 1);
        AbsentDetailActivity detail = Ui.openStarted(list, AbsentDetailActivity.class);

        Ui.click(detail, REJECT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType(" Project deadline that day ");
        assertEquals("Rejected", Ui.status(server, "attendance_approval", "id", "2"));
        assertEquals("Project deadline that day",
                Ui.item(server, "attendance_approval", "id", "2").get("reject_note").getAsString());
    }

    @Test
    public void aRequestDecidedElsewhereIsRefused() {
        PermissionApprovalActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recycler_view), 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The same request open twice (from the list and from its push): the first decides.
        AbsentDetailActivity first = Ui.open(AbsentDetailActivity.class, opened);
        AbsentDetailActivity second = Ui.open(AbsentDetailActivity.class, opened);
        Ui.click(first, ACCEPT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());

        Ui.click(second, ACCEPT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals(2, server.requests("attendance/approve").size());
        // The refusal keeps the second screen open and gives the list no RESULT_OK to reload on.
        assertFalse(second.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        assertEquals("Approved", Ui.status(server, "attendance_approval", "id", "3"));
    }
}
