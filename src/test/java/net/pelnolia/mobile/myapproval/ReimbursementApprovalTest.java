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
import net.pelnolia.mobile.testing.Ui;

/** G8: reimbursements waiting for the approver, the detail and receipts, approve, revise, reject. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementApprovalTest {
    private static final int LIST = 2131365711;
    private static final int ATTACHMENTS = 2131365875;
    private static final int ATTACH_LIST = 2131365867;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ReimbursementApprovalActivity openList() {
        return Ui.open(ReimbursementApprovalActivity.class,
                ReimbursementApprovalActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private ReimbursementDetailActivity openFirst() {
        ReimbursementApprovalActivity list = openList();
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("RB/2026/12/052"));
        Ui.clickRow(rows, 0);
        return Ui.openStarted(list, ReimbursementDetailActivity.class);
    }

    @Test
    public void approveAReimbursementAndItLeavesTheList() {
        ReimbursementDetailActivity detail = openFirst();
        assertEquals("RB/2026/12/052", Ui.text(detail, R.id.id));
        assertEquals("2", Ui.text(detail, R.id.attach_total));

        Ui.click(detail, R.id.btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("3", server.lastRequest("reimbursement/approval-approve-reimbursement").field("next_step"));
        assertEquals("Approved", Ui.status(server, "reimbursement_approval", "id_reimbursement", "52"));

        assertEquals(0, Ui.rows(openList().findViewById(LIST)));
    }

    @Test
    public void rejectAReimbursement() {
        ReimbursementDetailActivity detail = openFirst();
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Rejected", Ui.status(server, "reimbursement_approval", "id_reimbursement", "52"));
    }

    @Test
    public void theReceiptsOpenFromTheDetail() {
        ReimbursementDetailActivity detail = openFirst();
        Ui.click(detail, ATTACHMENTS);
        ReimbursementAttachActivity attach = Ui.openStarted(detail, ReimbursementAttachActivity.class);
        RecyclerView rows = attach.findViewById(ATTACH_LIST);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Toll receipt"));
    }
}
