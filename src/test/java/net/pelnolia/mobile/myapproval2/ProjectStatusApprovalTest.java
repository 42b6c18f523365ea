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
import net.pelnolia.mobile.testing.Ui;

/** G32: monthly project reports waiting for the approver, a report's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class ProjectStatusApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ProjectStatusApprovalActivity openList() {
        return Ui.open(ProjectStatusApprovalActivity.class,
                ProjectStatusApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void approveAReportAndItLeavesTheList() {
        ProjectStatusApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.template_recycler);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("November 2026"));

        Ui.clickRow(rows, 0);
        PSDetailApprovalActivity detail = Ui.openStarted(list, PSDetailApprovalActivity.class);
        assertEquals("PRJ-JKT-01 - Jakarta fiber rollout", Ui.text(detail, R.id.ps_detail_project));
        assertEquals("November 2026", Ui.text(detail, R.id.ps_detail_period));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ps_detail_buttons).getVisibility());

        Ui.click(detail, R.id.ps_detail_approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approved", Ui.item(server, "pm_approval", "hash", "pm-2026-11-jkt01").get("status").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Ui.dialogClick(Ui.NOTICE_OK);
        assertTrue(detail.isFinishing());

        list = openList();
        assertEquals(1, Ui.rows(list.findViewById(R.id.template_recycler)));
    }

    @Test
    public void rejectKeepsTheReasonAndADecidedReportOffersNoButtons() {
        Intent intent = PSDetailApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("hash", "pm-2026-10-bdg02");
        PSDetailApprovalActivity detail = Ui.open(PSDetailApprovalActivity.class, intent);
        Ui.click(detail, R.id.ps_detail_reject);
        Ui.dialogType("Progress figures missing");
        assertEquals("Rejected", Ui.item(server, "pm_approval", "hash", "pm-2026-10-bdg02").get("status").getAsString());
        assertEquals("Progress figures missing", Ui.item(server, "pm_approval", "hash", "pm-2026-10-bdg02").get("reject_reason").getAsString());

        PSDetailApprovalActivity again = Ui.open(PSDetailApprovalActivity.class, intent);
        assertEquals("Rejected", Ui.text(again, R.id.ps_detail_progress));
        assertEquals(View.GONE, again.findViewById(R.id.ps_detail_buttons).getVisibility());
    }
}
