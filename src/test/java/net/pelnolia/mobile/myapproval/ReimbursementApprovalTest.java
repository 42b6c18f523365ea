package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.ReimbursementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Reimbursements waiting for the approver: approve one, reject the other; send one back for revision. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementApprovalTest {
    private static final int LIST = 2131365711;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ReimbursementApprovalActivity list = Ui.openCategory("Reimbursement", ReimbursementApprovalActivity.class);
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(4, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        ReimbursementDetailActivity detail = Ui.openStarted(list, ReimbursementDetailActivity.class);
        Ui.click(detail, R.id.btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("52", server.lastRequest("reimbursement/approval-approve-reimbursement").field("id"));
        // The decided item offers no second decision.
        assertFalse(detail.findViewById(R.id.btn_reject).isShown());
        Ui.back(detail, list);
        assertEquals(3, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, ReimbursementDetailActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("53", server.lastRequest("reimbursement/approval-reject-reimbursement").field("id"));
    }

    @Test
    public void aRevisionIsSentWithItsRemarkFromSave() throws Exception {
        server = Ui.startAsApprover();
        ReimbursementApprovalActivity list = Ui.openCategory("Reimbursement", ReimbursementApprovalActivity.class);
        Ui.clickRow(list.findViewById(LIST), 3); // 4502 waits at "form revise"
        ReimbursementDetailActivity detail = Ui.openStarted(list, ReimbursementDetailActivity.class);
        Ui.click(detail, R.id.btn_revise);
        Ui.dialogType(Ui.INPUT_TEXT, "Fix the receipt total");
        Ui.dialogClick("Save");
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Fix the receipt total", server.lastRequest("reimbursement/approval-revise-reimbursement").field("remark_reason"));
    }
}
