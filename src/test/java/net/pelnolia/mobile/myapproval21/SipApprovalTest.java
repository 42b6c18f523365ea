package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.detail.DetailSIPClearanceRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G14 and G15: SIP requests and SIP clearances waiting for the approver; reject a request. */
@RunWith(RobolectricTestRunner.class)
public class SipApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rejectASipRequestWithItsReason() {
        SIPRequestActivity list = Ui.open(SIPRequestActivity.class,
                SIPRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = Ui.list(list);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("SIP/2024/05/9102"));
        assertEquals("false", server.lastRequest("sip/list-approval").field("is_clearance"));

        Ui.clickRow(rows, 0);
        DetailSIPRequestActivity detail = Ui.openStarted(list, DetailSIPRequestActivity.class);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("Rina Kartika"));
        assertTrue(shown, shown.contains("Site visit Bekasi"));

        Ui.click(detail, R.id.reject_button);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Budget closed");
        assertEquals("reject", server.lastRequest("sip/approval").field("action"));
        assertEquals("Budget closed", server.lastRequest("sip/approval").field("remark_reject"));
        assertEquals("Rejected", Ui.item(server, "sip", "id", "9102").get("status").getAsString());
    }

    @Test
    public void theClearanceListAsksForClearancesOnlyAndARowOpensWithTheAccountNumber() {
        SIPClearanceRequestActivity list = Ui.open(SIPClearanceRequestActivity.class,
                SIPClearanceRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = Ui.list(list);
        assertEquals("true", server.lastRequest("sip/list-approval").field("is_clearance"));
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("SIP/2024/05/9090"));

        Ui.clickRow(rows, 0);
        DetailSIPClearanceRequestActivity detail = Ui.openStarted(list, DetailSIPClearanceRequestActivity.class);
        // the empty account number row is filled from norek_hash of user/profile, sent encoded
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("0098765432"));
    }
}
