package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.ProjectStatusApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.detail.PSDetailApprovalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** G32: monthly project reports waiting for the approver, a report's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class ProjectStatusApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Approvals.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ProjectStatusApprovalActivity openList() {
        return Approvals.open(ProjectStatusApprovalActivity.class,
                ProjectStatusApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveAReportAndItLeavesTheList() {
        ProjectStatusApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.template_recycler);
        assertEquals(2, Approvals.rows(rows));
        assertTrue(Approvals.rowText(rows, 0).contains("November 2026"));

        Approvals.clickRow(rows, 0);
        PSDetailApprovalActivity detail = Approvals.openStarted(list, PSDetailApprovalActivity.class);
        assertEquals("PRJ-JKT-01 - Jakarta fiber rollout", Approvals.text(detail, R.id.ps_detail_project));
        assertEquals("November 2026", Approvals.text(detail, R.id.ps_detail_period));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ps_detail_buttons).getVisibility());

        Approvals.click(detail, R.id.ps_detail_approve);
        Approvals.dialogClick(Approvals.CONFIRM_YES);
        assertEquals("Approved", Approvals.item(server, "pm_approval", "hash", "pm-2026-11-jkt01").get("status").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Approvals.dialogClick(Approvals.NOTICE_OK);
        assertTrue(detail.isFinishing());

        list = openList();
        assertEquals(1, Approvals.rows(list.findViewById(R.id.template_recycler)));
    }

    @Test
    public void rejectKeepsTheReasonAndADecidedReportOffersNoButtons() {
        Intent intent = PSDetailApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("hash", "pm-2026-10-bdg02");
        PSDetailApprovalActivity detail = Approvals.open(PSDetailApprovalActivity.class, intent);
        Approvals.click(detail, R.id.ps_detail_reject);
        Approvals.dialogType("Progress figures missing");
        assertEquals("Rejected", Approvals.item(server, "pm_approval", "hash", "pm-2026-10-bdg02").get("status").getAsString());
        assertEquals("Progress figures missing", Approvals.item(server, "pm_approval", "hash", "pm-2026-10-bdg02").get("reject_reason").getAsString());

        PSDetailApprovalActivity again = Approvals.open(PSDetailApprovalActivity.class, intent);
        assertEquals("Rejected", Approvals.text(again, R.id.ps_detail_progress));
        assertEquals(View.GONE, again.findViewById(R.id.ps_detail_buttons).getVisibility());
    }
}
