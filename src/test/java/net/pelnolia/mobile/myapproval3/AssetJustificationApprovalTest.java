package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.justasset.ApprovalJustAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailApprovalJustAssetActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Asset returns waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class AssetJustificationApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        ApprovalJustAssetActivity list = Ui.openCategory("Justification Asset", ApprovalJustAssetActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailApprovalJustAssetActivity detail = Ui.openStarted(list, DetailApprovalJustAssetActivity.class);
        Ui.click(detail, R.id.approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("4402", server.lastRequest("asset/process-approval-asset-justification").field("id"));
        assertEquals("approve", server.lastRequest("asset/process-approval-asset-justification").field("action"));
        Ui.back(detail, list);
        assertEquals(1, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailApprovalJustAssetActivity.class);
        Ui.click(detail, R.id.reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Keep using it");
        assertEquals("4401", server.lastRequest("asset/process-approval-asset-justification").field("id"));
        assertEquals("Keep using it", server.lastRequest("asset/process-approval-asset-justification").field("reason"));
    }
}
