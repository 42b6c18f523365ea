package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenActivity;
import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** SIP budgets waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class SipBudgetApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        TalroFenActivity list = Ui.openCategory("SIP Budget", TalroFenActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailTalroFenActivity detail = Ui.openStarted(list, DetailTalroFenActivity.class);
        Ui.click(detail, R.id.accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("bgt-9102", server.lastRequest("advance-sip/set-approval-budget").field("hash"));
        assertEquals("approve", server.lastRequest("advance-sip/set-approval-budget").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailTalroFenActivity.class);
        Ui.click(detail, R.id.reject);
        Ui.dialogType("Over budget");
        assertEquals("bgt-9101", server.lastRequest("advance-sip/set-approval-budget").field("hash"));
        assertEquals("Over budget", server.lastRequest("advance-sip/set-approval-budget").field("reject_reason"));
    }
}
