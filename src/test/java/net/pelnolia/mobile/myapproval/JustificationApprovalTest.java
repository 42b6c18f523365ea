package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Attendance justifications waiting for the approver: approve one, reject the other with a remark. */
@RunWith(RobolectricTestRunner.class)
public class JustificationApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        JustificationApprovalActivity list = Ui.openCategory("Justifikasi", JustificationApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvMaster);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        JustificationRequestDetailActivity detail = Ui.openStarted(list, JustificationRequestDetailActivity.class);
        Ui.click(detail, R.id.btnAccept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("attendance/submit-justification-approval").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, JustificationRequestDetailActivity.class);
        Ui.click(detail, R.id.btnReject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("No proof of the visit");
        assertEquals("No proof of the visit", server.lastRequest("attendance/submit-justification-approval").field("reason"));
    }
}
