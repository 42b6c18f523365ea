package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Home registrations waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class HomeApprovalTest {
    private static final int ACCEPT = 2131364030;
    private static final int REJECT = 2131364041;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        HomeApprovalActivity list = Ui.openCategory("Home Approval", HomeApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailHomeRequestActivity detail = Ui.openStarted(list, DetailHomeRequestActivity.class);
        Ui.click(detail, ACCEPT);
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("Accept this home registration?"));
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("Approve", server.lastRequest("users-home/change-status").field("action"));
        assertFalse(detail.findViewById(R.id.reject_08c9).isShown());
        Ui.back(detail, list);
        // The list loads again once on the result: the decided request is gone and no row shows twice.
        assertFalse(Ui.texts(rows).contains("ID #8\n"));
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailHomeRequestActivity.class);
        Ui.click(detail, REJECT);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Address is outside the project area");
        assertEquals("Address is outside the project area", server.lastRequest("users-home/change-status").field("remark"));
    }
}
