package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.justasset.ApprovalJustAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailApprovalJustAssetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G24: asset returns waiting for the approver, a return's detail, approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class AssetJustificationApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ApprovalJustAssetActivity openList() {
        return Ui.open(ApprovalJustAssetActivity.class, ApprovalJustAssetActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    private DetailApprovalJustAssetActivity openRow(int row) {
        ApprovalJustAssetActivity list = openList();
        Ui.clickRow(list.findViewById(R.id.recyclerView), row);
        return Ui.openStarted(list, DetailApprovalJustAssetActivity.class);
    }

    @Test
    public void approveAReturnAndItLeavesTheList() {
        ApprovalJustAssetActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Laptop ThinkPad T14"));

        DetailApprovalJustAssetActivity detail = openRow(0);
        assertEquals("Laptop ThinkPad T14", Ui.text(detail, R.id.detail_product));

        Ui.click(detail, R.id.approve);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("4402", server.lastRequest("asset/process-approval-asset-justification").field("id"));
        assertEquals("Finish", Ui.item(server, "asset_justification_approval", "id", "4402").get("status_approval").getAsString());

        assertEquals(1, Ui.rows(openList().findViewById(R.id.recyclerView)));
    }

    @Test
    public void rejectAsksForAReasonAfterTheConfirmation() {
        DetailApprovalJustAssetActivity detail = openRow(1);
        Ui.click(detail, R.id.reject);
        Ui.dialogClick(Ui.CONFIRM_YES);
        Ui.dialogType("Asset still needed ");
        assertEquals("reject", server.lastRequest("asset/process-approval-asset-justification").field("action"));
        assertEquals("Asset still needed", server.lastRequest("asset/process-approval-asset-justification").field("reason"));
        assertEquals("Reject", Ui.item(server, "asset_justification_approval", "id", "4401").get("status_approval").getAsString());
    }
}
