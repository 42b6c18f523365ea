package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearanceRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** G14 and G15: SIP requests and SIP clearances waiting for the approver; reject a request. */
@RunWith(RobolectricTestRunner.class)
public class SipApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rejectASipRequestWithItsReason() {
        SIPRequestActivity list = Screens.open(SIPRequestActivity.class,
                SIPRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = Screens.list(list);
        assertEquals(2, Screens.rows(rows));
        assertTrue(Screens.rowText(rows, 0).contains("SIP/2024/05/9102"));
        assertEquals("false", server.lastRequest("sip/list-approval").field("is_clearance"));

        Screens.clickRow(rows, 0);
        DetailSIPRequestActivity detail = Screens.openStarted(list, DetailSIPRequestActivity.class);
        String shown = Screens.screenText(detail);
        assertTrue(shown, shown.contains("Rina Kartika"));
        assertTrue(shown, shown.contains("Site visit Bekasi"));

        Screens.click(detail, R.id.reject_button);
        Screens.dialogClick(Screens.CONFIRM_YES);
        Screens.dialogType("Budget closed");
        assertEquals("reject", server.lastRequest("sip/approval").field("action"));
        assertEquals("Budget closed", server.lastRequest("sip/approval").field("remark_reject"));
        assertEquals("Rejected", Screens.item(server, "sip", "id", "9102").get("status").getAsString());
    }

    @Test
    public void theClearanceListAsksForClearancesOnly() {
        SIPClearanceRequestActivity list = Screens.open(SIPClearanceRequestActivity.class,
                SIPClearanceRequestActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        RecyclerView rows = Screens.list(list);
        assertEquals("true", server.lastRequest("sip/list-approval").field("is_clearance"));
        assertEquals(1, Screens.rows(rows));
        assertTrue(Screens.rowText(rows, 0).contains("SIP/2024/05/9090"));
    }
}
