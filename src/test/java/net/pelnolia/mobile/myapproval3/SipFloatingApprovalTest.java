package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivity;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** SIP floating requests waiting for the approver: approve one; reject the other, first with no reason. */
@RunWith(RobolectricTestRunner.class)
public class SipFloatingApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        SIPFloatingActivity list = Ui.openCategory("Advance Floating", SIPFloatingActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView_10c2);
        assertEquals(6, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailSIPFloatingActivity detail = Ui.openStarted(list, DetailSIPFloatingActivity.class);
        assertTrue(Ui.screenText(detail).contains(" - at 04 June 2024 08:00"));
        // The bank texts start folded; the bank header shows them, a second tap hides them again.
        assertFalse(detail.findViewById(R.id.bank_name_10b0).isShown());
        Ui.click(detail, R.id.status_10ae);
        assertTrue(detail.findViewById(R.id.bank_name_10b0).isShown());
        Ui.click(detail, R.id.status_10ae);
        assertFalse(detail.findViewById(R.id.bank_name_10b0).isShown());
        Ui.click(detail, R.id.accept_10a8);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("flt-5202", server.lastRequest("advance-sip/set-approval-floating").field("hash"));
        assertEquals("approve", server.lastRequest("advance-sip/set-approval-floating").field("action"));
        Ui.back(detail, list);
        assertEquals(5, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailSIPFloatingActivity.class);
        Ui.click(detail, R.id.reject_10b9);
        Ui.dialogType("");
        assertEquals("Enter reason", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("advance-sip/set-approval-floating").size());
        Ui.dialogType("Budget exceeded");
        assertEquals("flt-5201", server.lastRequest("advance-sip/set-approval-floating").field("hash"));
        assertEquals("Budget exceeded", server.lastRequest("advance-sip/set-approval-floating").field("reject_reason"));
    }
}
