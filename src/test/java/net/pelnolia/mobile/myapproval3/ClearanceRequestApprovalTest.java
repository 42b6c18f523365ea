package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivity;
import net.pelnolia.mobile.features.main.myapproval.clearance.detail.DetailRequestClearanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G23: SIP clearance requests waiting for the approver, a clearance's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class ClearanceRequestApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RequestClearanceActivity openList() {
        return Ui.open(RequestClearanceActivity.class, RequestClearanceActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailRequestClearanceActivity openRow(int row) {
        RequestClearanceActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recyclerView_0f91), row);
        return Ui.openStarted(list, DetailRequestClearanceActivity.class);
    }

    @Test
    public void approveAClearanceAndItLeavesTheList() {
        RequestClearanceActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView_0f91);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("CLR/PNW-JKT-014/8202"));

        DetailRequestClearanceActivity detail = openRow(0);
        assertEquals("CLR/PNW-JKT-014/8202", Ui.text(detail, R.id.number));
        assertEquals("PNW-JKT-014", Ui.text(detail, R.id.pcode));

        Ui.click(detail, R.id.accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("clr-8202", server.lastRequest("advance-sip/set-approval-clearance").field("hash"));
        assertEquals("Approved", Ui.item(server, "sip_clearance_request_approval", "hash", "clr-8202").get("status").getAsString());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recyclerView_0f91)));
    }

    @Test
    public void rejectSendsTheTrimmedReason() {
        DetailRequestClearanceActivity detail = openRow(1);
        Ui.click(detail, R.id.reject);
        Ui.dialogType(" Amount differs from receipt ");
        assertEquals("Rejected", Ui.item(server, "sip_clearance_request_approval", "hash", "clr-8201").get("status").getAsString());
        assertEquals("Amount differs from receipt", server.lastRequest("advance-sip/set-approval-clearance").field("reject_reason"));
    }
}
