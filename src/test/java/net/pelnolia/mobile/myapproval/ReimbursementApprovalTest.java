package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.ReimbursementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach.ReimbursementAttachActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** G8: reimbursements waiting for the approver, the detail and receipts, approve, revise, reject. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementApprovalTest {
    private static final int LIST = 2131365711;
    private static final int ATTACHMENTS = 2131365875;
    private static final int ATTACH_LIST = 2131365867;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Flow.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ReimbursementApprovalActivity openList() {
        return Flow.open(ReimbursementApprovalActivity.class,
                ReimbursementApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private ReimbursementDetailActivity openFirst() {
        ReimbursementApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(1, Flow.rows(rows));
        assertTrue(Flow.rowText(rows, 0).contains("RB/2026/12/052"));
        Flow.clickRow(rows, 0);
        return Flow.openStarted(list, ReimbursementDetailActivity.class);
    }

    @Test
    public void approveAReimbursementAndItLeavesTheList() {
        ReimbursementDetailActivity detail = openFirst();
        assertEquals("RB/2026/12/052", Flow.text(detail, R.id.id));
        assertEquals("2", Flow.text(detail, R.id.attach_total));

        Flow.click(detail, R.id.btn_accept);
        Flow.dialogClick(Flow.CONFIRM_YES);
        assertEquals("3", server.lastRequest("reimbursement/approval-approve-reimbursement").field("next_step"));
        assertEquals("Approved", Flow.status(server, "reimbursement_approval", "id_reimbursement", "52"));

        assertEquals(0, Flow.rows(openList().findViewById(LIST)));
    }

    @Test
    public void rejectAReimbursement() {
        ReimbursementDetailActivity detail = openFirst();
        Flow.click(detail, R.id.btn_reject);
        Flow.dialogClick(Flow.CONFIRM_YES);
        assertEquals("Rejected", Flow.status(server, "reimbursement_approval", "id_reimbursement", "52"));
    }

    @Test
    public void theReceiptsOpenFromTheDetail() {
        ReimbursementDetailActivity detail = openFirst();
        Flow.click(detail, ATTACHMENTS);
        ReimbursementAttachActivity attach = Flow.openStarted(detail, ReimbursementAttachActivity.class);
        RecyclerView rows = attach.findViewById(ATTACH_LIST);
        assertEquals(2, Flow.rows(rows));
        assertTrue(Flow.rowText(rows, 0).contains("Toll receipt"));
    }
}
