package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ac.AdvanceClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Advance clearances waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceClearanceApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        AdvanceClearanceRequestActivity list = Ui.openCategory("Advance Clearance", AdvanceClearanceRequestActivity.class);
        RecyclerView rows = list.findViewById(R.id.ac_recycler_view);
        assertEquals(4, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailAdvanceClearanceRequestActivity detail = Ui.openStarted(list, DetailAdvanceClearanceRequestActivity.class);
        assertTrue(detail.findViewById(R.id.accept_0040).isShown());
        // A clearance hides the advance-only rows with their values.
        assertFalse(detail.findViewById(R.id.crf).isShown());
        Ui.click(detail, R.id.accept_0040);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("approve", server.lastRequest("advanceclearance/process-approval").field("action"));
        Ui.back(detail, list);
        assertEquals(3, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailAdvanceClearanceRequestActivity.class);
        Ui.click(detail, R.id.reject_0058);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Receipts missing");
        assertEquals("Receipts missing", server.lastRequest("advanceclearance/process-approval").field("reject_reason"));
    }
}
