package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.detail.DetailSIPClearanceRequestActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** G14: SIP requests waiting for the approver: approve one, reject the other with a reason; G15: a SIP clearance opens with the account number. */
@RunWith(RobolectricTestRunner.class)
public class SipApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        SIPRequestActivity list = Ui.openCategory("SIP", SIPRequestActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailSIPRequestActivity detail = Ui.openStarted(list, DetailSIPRequestActivity.class);
        Ui.click(detail, R.id.accept_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("sip/approval").field("action"));
        assertFalse(detail.findViewById(R.id.reject_button).isShown());
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailSIPRequestActivity.class);
        Ui.click(detail, R.id.reject_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Budget closed");
        assertEquals("reject", server.lastRequest("sip/approval").field("action"));
        assertEquals("Budget closed", server.lastRequest("sip/approval").field("remark_reject"));
    }

    @Test
    public void theClearanceListAsksForClearancesOnlyAndARowOpensWithTheAccountNumber() throws Exception {
        server = Ui.startAsApprover();
        SIPClearanceRequestActivity list = Ui.openCategory("SIP Clearance", SIPClearanceRequestActivity.class);
        RecyclerView rows = Ui.list(list);
        assertEquals("true", server.lastRequest("sip/list-approval").field("is_clearance"));
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("SIP/2024/05/9090"));

        Ui.clickRow(rows, 0);
        DetailSIPClearanceRequestActivity detail = Ui.openStarted(list, DetailSIPClearanceRequestActivity.class);
        // the empty account number row is filled from norek_hash of user/profile, sent encoded
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("0098765432"));
    }
}
