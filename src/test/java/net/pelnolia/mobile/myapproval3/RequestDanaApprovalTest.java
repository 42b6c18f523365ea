package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.funds.FundsRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G22: Request Dana (funds) requests waiting for the approver, a request's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class RequestDanaApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static FundsRequestActivity openList() {
        return Ui.open(FundsRequestActivity.class, FundsRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailRequestFundsActivity openRow(int row) {
        FundsRequestActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recyclerView), row);
        return Ui.openStarted(list, DetailRequestFundsActivity.class);
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        FundsRequestActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("SIP/PNW-JKT-014/7302"));

        DetailRequestFundsActivity detail = openRow(0);
        assertEquals("PNW-JKT-014", Ui.text(detail, R.id.detail_approval_tv_pcode));
        assertEquals("Fuel", Ui.text(detail, R.id.detail_approval_tv_item_cost_detail));

        Ui.click(detail, R.id.detail_approval_btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("advance-sip/set-approval-request-dana").field("action"));
        assertEquals("Approved", Ui.item(server, "request_dana_approval", "hash", "dana-7302").get("status").getAsString());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectSendsTheReason() {
        DetailRequestFundsActivity detail = openRow(1);
        Ui.click(detail, R.id.detail_approval_btn_reject);
        Ui.dialogType("No receipt attached");
        assertEquals("Rejected", Ui.item(server, "request_dana_approval", "hash", "dana-7301").get("status").getAsString());
        assertEquals("No receipt attached", Ui.item(server, "request_dana_approval", "hash", "dana-7301").get("reject_reason").getAsString());
    }
}
