package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.movement.MovementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.movement.detail.MovementDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Asset movements of the approver: the planned date shows; approve one with an asset ticked (none ticked asks for one), reject another with a reason. */
@RunWith(RobolectricTestRunner.class)
public class MovementApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        MovementApprovalActivity list = Ui.openCategory("Movement", MovementApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(3, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        MovementDetailActivity detail = Ui.openStarted(list, MovementDetailActivity.class);
        assertTrue(Ui.rowText(rows, 0).contains("22 December 2026"));
        Ui.click(detail, R.id.btn_submit);
        assertEquals("Tick at least one asset to approve the movement", Ui.text(detail, R.id.tv_alert_movement));
        assertEquals(0, server.requests("movement/approval-movement").size());
        assertTrue(Ui.rowText(detail.findViewById(R.id.rv_assets), 0).contains("Move this asset"));
        Ui.click(Ui.row(detail.findViewById(R.id.rv_assets), 0).findViewById(R.id.item_asset_checkbox));
        Ui.click(detail, R.id.btn_submit);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("6", server.lastRequest("movement/approval-movement").field("id"));
        assertEquals("[33]", server.lastRequest("movement/approval-movement").field("assets"));
        Ui.back(detail, list);
        assertTrue(Ui.rowText(rows, 0).contains("Approved"));

        Ui.clickRow(rows, 1);
        detail = Ui.openStarted(list, MovementDetailActivity.class);
        Ui.click(detail, R.id.btn_cancel);
        Ui.dialogType("Assets still needed");
        assertEquals("5", server.lastRequest("movement/approval-movement").field("id"));
        assertEquals("Assets still needed", server.lastRequest("movement/approval-movement").field("remark"));
    }
}
