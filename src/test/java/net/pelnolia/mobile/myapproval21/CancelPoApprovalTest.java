package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.CancelPoActivity;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.detail.DetailCancelPoActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Cancel-PO documents waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class CancelPoApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        CancelPoActivity list = Ui.openCategory("Cancel PO", CancelPoActivity.class);
        RecyclerView rows = list.findViewById(R.id.cancel_po_recycler);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailCancelPoActivity detail = Ui.openStarted(list, DetailCancelPoActivity.class);
        assertEquals("Approve", Ui.text(detail, R.id.bt_2_1));
        Ui.click(detail, R.id.bt_2_1);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("7002", server.lastRequest("pc/approve-cancel-po").field("id_master"));
        assertEquals("approve", server.lastRequest("pc/approve-cancel-po").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailCancelPoActivity.class);
        Ui.click(detail, R.id.bt_2_2);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("PO still needed");
        assertEquals("7001", server.lastRequest("pc/approve-cancel-po").field("id_master"));
        assertEquals("PO still needed", server.lastRequest("pc/approve-cancel-po").field("reason"));
    }
}
