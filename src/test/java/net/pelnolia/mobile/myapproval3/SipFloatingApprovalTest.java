package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivity;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G20: SIP floating requests waiting for the approver, a request's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class SipFloatingApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SIPFloatingActivity openList() {
        return Ui.open(SIPFloatingActivity.class,
                SIPFloatingActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailSIPFloatingActivity openFirst(int row) {
        SIPFloatingActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recyclerView_10c2), row);
        return Ui.openStarted(list, DetailSIPFloatingActivity.class);
    }

    @Test
    public void approveARequestAndItLeavesTheList() {
        SIPFloatingActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView_10c2);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("PNW-JKT-014"));

        DetailSIPFloatingActivity detail = openFirst(0);
        assertEquals("Jakarta Microwave Rollout", Ui.text(detail, R.id.pname_10b5));
        assertTrue(Ui.text(detail, R.id.requestor_10ba).contains("Rina Kartika"));

        Ui.click(detail, R.id.accept_10a8);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("flt-5202", server.lastRequest("advance-sip/set-approval-floating").field("hash"));
        assertEquals("Approved", Ui.item(server, "sip_floating_approval", "hash", "flt-5202").get("status").getAsString());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recyclerView_10c2)));
    }

    @Test
    public void rejectSendsTheTrimmedReason() {
        DetailSIPFloatingActivity detail = openFirst(1);
        Ui.click(detail, R.id.reject_10b9);
        Ui.dialogType(" Budget exceeded ");
        assertEquals("Rejected", Ui.item(server, "sip_floating_approval", "hash", "flt-5201").get("status").getAsString());
        assertEquals("Budget exceeded", Ui.item(server, "sip_floating_approval", "hash", "flt-5201").get("reject_reason").getAsString());
    }

    @Test
    public void aRefusedDecisionLeavesTheRequestWaiting() {
        DetailSIPFloatingActivity detail = openFirst(0);
        server.expireTokens("1002010");
        Ui.click(detail, R.id.accept_10a8);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals(1, server.requests("advance-sip/set-approval-floating").size());
        assertEquals("Waiting", Ui.item(server, "sip_floating_approval", "hash", "flt-5202").get("status").getAsString());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.approval_10aa).getVisibility());
    }
}
