package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.funds.FundsRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Fund requests waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class RequestDanaApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        FundsRequestActivity list = Ui.openCategory("Request Dana", FundsRequestActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(6, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailRequestFundsActivity detail = Ui.openStarted(list, DetailRequestFundsActivity.class);
        assertEquals("Approve", Ui.text(detail, R.id.detail_approval_btn_accept));
        assertFalse(detail.findViewById(R.id.detail_approval_tv_subtitle_reject).isShown());
        Ui.click(detail, R.id.detail_approval_btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("dana-7302", server.lastRequest("advance-sip/set-approval-request-dana").field("hash"));
        assertEquals("approve", server.lastRequest("advance-sip/set-approval-request-dana").field("action"));
        Ui.back(detail, list);
        assertEquals(5, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailRequestFundsActivity.class);
        Ui.click(detail, R.id.detail_approval_btn_reject);
        Ui.dialogType("Not planned");
        assertEquals("dana-7301", server.lastRequest("advance-sip/set-approval-request-dana").field("hash"));
        assertEquals("Not planned", server.lastRequest("advance-sip/set-approval-request-dana").field("reject_reason"));
    }
}
