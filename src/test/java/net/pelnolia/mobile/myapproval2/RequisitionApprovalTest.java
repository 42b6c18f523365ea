package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.requisition.detail.RequisitionDetailApprovalActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Employee requisitions waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class RequisitionApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        RequisitionApprovalActivity list = Ui.openCategory("Resource Requisition", RequisitionApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("30 June 2027"));
        Ui.clickRow(rows, 0);
        RequisitionDetailApprovalActivity detail = Ui.openStarted(list, RequisitionDetailApprovalActivity.class);
        Ui.click(detail, R.id.btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("21", server.lastRequest("vacancy/er-submit-approval").field("id_vacancy"));
        assertEquals("approve", server.lastRequest("vacancy/er-submit-approval").field("action"));
        Ui.back(detail, list);
        assertEquals(2, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, RequisitionDetailApprovalActivity.class);
        Ui.click(detail, R.id.btn_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Budget frozen");
        assertEquals("20", server.lastRequest("vacancy/er-submit-approval").field("id_vacancy"));
        assertEquals("Budget frozen", server.lastRequest("vacancy/er-submit-approval").field("remark"));
    }
}
