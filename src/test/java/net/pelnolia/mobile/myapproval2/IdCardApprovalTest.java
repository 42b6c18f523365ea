package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** ID card requests waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class IdCardApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        IdCardApprovalActivity list = Ui.openCategory("ID Card", IdCardApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.card_approval_recycler);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        IdCardDetailApprovalActivity detail = Ui.openStarted(list, IdCardDetailApprovalActivity.class);
        Ui.click(detail, R.id.btn_approve_0913);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("1001010", server.lastRequest("idcard/process-approval").field("nik_employee"));
        assertEquals("approve", server.lastRequest("idcard/process-approval").field("action"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, IdCardDetailApprovalActivity.class);
        Ui.click(detail, R.id.btn_reject_0918);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Photo is blurred");
        assertEquals("1003010", server.lastRequest("idcard/process-approval").field("nik_employee"));
        assertEquals("Photo is blurred", server.lastRequest("idcard/process-approval").field("reject_reason"));
    }
}
