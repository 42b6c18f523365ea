package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kennyc.view.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;
import net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The Work screen's leave tab, as Home's permission count opens it, and a leave's detail. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    private static final int LIST = 2131364878;
    private static final int STATE = 2131364879;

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

    /** The Intent Home's permission count builds: the Work screen on its second tab. */
    private static WorkActivity openLeaveTab() {
        Intent intent = WorkActivity.getStartIntent(RuntimeEnvironment.getApplication()).putExtra("navigation", 1);
        return Ui.open(WorkActivity.class, intent);
    }

    @Test
    public void aLeaveOpensItsDetailWithTheDateRange() {
        WorkActivity work = openLeaveTab();
        RecyclerView rows = work.findViewById(LIST);
        // Only the signed-in person's leaves, newest first.
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Sick leave"));

        Ui.clickRow(rows, 0);
        LeaveDetailActivity detail = Ui.openStarted(work, LeaveDetailActivity.class);
        assertEquals("12", server.lastRequest("attendance/get-attendance-permission-detail").field("master_id"));
        assertEquals("Sick leave", Ui.text(detail, R.id.permission_title));
        assertEquals("Rina Kartika", Ui.text(detail, R.id.permission_name));
        assertEquals("Bayu Pratama", Ui.text(detail, R.id.permission_superior));
        assertEquals("10 December 2026 - 11 December 2026", Ui.text(detail, R.id.permission_date));
    }

    @Test
    public void aLeaveWaitingForItsProofSaysSoOverItsStatus() {
        RecyclerView rows = openLeaveTab().findViewById(LIST);
        // id 12 is approved but still needs its proof; id 11 waits for approval.
        assertTrue(Ui.rowText(rows, 0).contains("Waiting for documents"));
        assertTrue(Ui.rowText(rows, 1).contains("Waiting for approval"));
    }

    @Test
    public void anExpiredSessionShowsTheErrorState() {
        server.expireTokens("1001010");
        WorkActivity work = openLeaveTab();
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) work.findViewById(STATE)).getViewState());
        assertEquals(0, Ui.rows(work.findViewById(LIST)));
    }

    @Test
    public void aPullOnTheLeaveDetailShowsItAgain() {
        WorkActivity work = openLeaveTab();
        Ui.clickRow(work.findViewById(LIST), 0);
        LeaveDetailActivity detail = Ui.openStarted(work, LeaveDetailActivity.class);
        View swipe = detail.findViewById(R.id.swipeRefreshLayout);
        Ui.pull(swipe);
        assertEquals(MultiStateView.ViewState.CONTENT, ((MultiStateView) detail.findViewById(R.id.stateView)).getViewState());
        assertFalse(((SwipeRefreshLayout) swipe).isRefreshing());
    }
}
