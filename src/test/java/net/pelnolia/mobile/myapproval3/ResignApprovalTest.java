package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignActivity;
import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Resignations waiting for the approver: approve one, reject the other. */
@RunWith(RobolectricTestRunner.class)
public class ResignApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ApprovalResignActivity list = Ui.openCategory("Resign", ApprovalResignActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailApprovalResignActivity detail = Ui.openStarted(list, DetailApprovalResignActivity.class);
        Ui.click(detail, R.id.approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("3102", server.lastRequest("resign/approval").field("id"));
        assertEquals("approve", server.lastRequest("resign/approval").field("action"));
        assertFalse(detail.findViewById(R.id.reject).isShown());
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailApprovalResignActivity.class);
        Ui.click(detail, R.id.reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("3101", server.lastRequest("resign/approval").field("id"));
        assertEquals("reject", server.lastRequest("resign/approval").field("action"));
    }
}
