package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;
import net.pelnolia.mobile.features.main.notification.NotificationActivity;
import net.pelnolia.mobile.testing.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** Permission requests waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class PermissionApprovalTest {
    private static final int ACCEPT = 2131361838;
    private static final int REJECT = 2131361849;
    private static final int CALENDAR = 2131361842;
    private static final int SWIPE = 2131361853;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        PermissionApprovalActivity list = Ui.openCategory("Permission", PermissionApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(4, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        AbsentDetailActivity detail = Ui.openStarted(list, AbsentDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.confirm_0033).getVisibility());
        Ui.click(detail, ACCEPT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("3", server.lastRequest("attendance/approve").field("id"));
        Ui.dialogClick(Ui.NOTICE_OK);
        Ui.back(detail, list);
        assertEquals(3, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, AbsentDetailActivity.class);
        Ui.click(detail, REJECT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType(" Project deadline that day ");
        assertEquals("Project deadline that day", server.lastRequest("attendance/reject").field("reject_note"));
        assertEquals("Rejected", Ui.status(server, "attendance_approval", "id", "2"));
    }

    @Test
    public void aPullShowsTheCalendarOfARequestOpenedFromItsNotification() throws Exception {
        server = Ui.startAsApprover();
        NotificationActivity inbox = Ui.open(NotificationActivity.class, NotificationActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.clickRow(inbox.findViewById(R.id.recycler_view), 0);
        AbsentDetailActivity detail = Ui.open(AbsentDetailActivity.class, Ui.started(inbox, AbsentDetailActivity.class));
        // The notification carries no dates: the calendar waits for the server's.
        assertFalse(detail.findViewById(CALENDAR).isShown());
        pull(detail.findViewById(SWIPE));
        TestApp.settle();
        assertTrue(detail.findViewById(CALENDAR).isShown());
    }

    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
