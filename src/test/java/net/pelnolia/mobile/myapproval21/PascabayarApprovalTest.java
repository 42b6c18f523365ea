package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.PascabayarRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarRequestActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Postpaid invoices waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class PascabayarApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        PascabayarRequestActivity list = Ui.openCategory("Pascabayar", PascabayarRequestActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(4, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailPascabayarRequestActivity detail = Ui.openStarted(list, DetailPascabayarRequestActivity.class);
        // The approver uploads this invoice's faktur and has not yet: Upload shows beside the decision.
        assertTrue(detail.findViewById(R.id.pascabayar_detail_upload).isShown());
        Ui.click(detail, R.id.pascabayar_detail_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("pascabayar/approval").field("action"));
        Ui.back(detail, list);
        assertEquals(3, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailPascabayarRequestActivity.class);
        Ui.click(detail, R.id.pascabayar_detail_reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Amount does not match");
        assertEquals("Amount does not match", server.lastRequest("pascabayar/approval").field("reject_reason"));
    }
}
