package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivity;
import net.pelnolia.mobile.features.main.myapproval.clearance.detail.DetailRequestClearanceActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** SIP clearances waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ClearanceRequestApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        RequestClearanceActivity list = Ui.openCategory("Clearance SIP", RequestClearanceActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView_0f91);
        assertEquals(6, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailRequestClearanceActivity detail = Ui.openStarted(list, DetailRequestClearanceActivity.class);
        assertTrue(Ui.screenText(detail).contains(" - at 08 June 2024 08:00"));
        Ui.click(detail, R.id.accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("clr-8202", server.lastRequest("advance-sip/set-approval-clearance").field("hash"));
        assertEquals("approve", server.lastRequest("advance-sip/set-approval-clearance").field("action"));
        Ui.back(detail, list);
        assertEquals(5, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailRequestClearanceActivity.class);
        Ui.click(detail, R.id.reject);
        Ui.dialogType("Receipt missing");
        assertEquals("clr-8201", server.lastRequest("advance-sip/set-approval-clearance").field("hash"));
        assertEquals("Receipt missing", server.lastRequest("advance-sip/set-approval-clearance").field("reject_reason"));
    }
}
