package net.pelnolia.mobile.myapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** HSE checklists waiting for the approver: approve one, reject the other with a remark. */
@RunWith(RobolectricTestRunner.class)
public class HseApprovalTest {
    private static final int LIST = 2131364095;

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        HseApprovalActivity list = Ui.openCategory("HSE", HseApprovalActivity.class);
        RecyclerView rows = list.findViewById(LIST);
        assertEquals(4, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        HSEDetailActivity detail = Ui.openStarted(list, HSEDetailActivity.class);
        // The text item (row 1) shows its title and text, not the yes/no switch of a bool item.
        RecyclerView items = detail.findViewById(R.id.recycler_view);
        assertFalse(Ui.row(items, 1).findViewById(R.id.isBool).isShown());
        Ui.click(detail, R.id.approve_btn);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("41", server.lastRequest("hse/change-status").field("id"));
        Ui.back(detail, list);
        // The list loads again once on the result: the decided request is gone and no row shows twice.
        assertFalse(Ui.texts(rows).contains("ID #41\n"));
        assertEquals(3, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, HSEDetailActivity.class);
        Ui.click(detail, R.id.reject_btn);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Harness photo missing");
        assertEquals("Harness photo missing", server.lastRequest("hse/change-status").field("remark"));
        assertTrue(Ui.dialogText(), Ui.dialogText().contains("Request rejected"));
    }
}
